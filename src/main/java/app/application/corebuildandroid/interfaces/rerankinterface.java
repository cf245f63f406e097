package app.application.corebuildandroid.interfaces;

import com.google.android.exoplayer2.ExoPlayer;

import app.application.corebuildandroid.model.mediafile;

/**
 * Callbacks from the video-builder segment adapter to its fragment.
 */
public interface rerankinterface {
    void ondelete(Object object);

    void onsplitvideo(String segmentpath, long first, long second);

    void onvideoplay(ExoPlayer exoplayer, int position);

    void onmergevideo(mediafile firstvideoobj, mediafile secondvideoobj);

    void onduplicatesegment(String segmentpath);

    void onreplacesegment(mediafile modal);

    void onupdatesegmentduration(String segmentpath, String duration);

    void onresetadapter();

    void onclicktoadd(mediafile modal);

    void onremovecurrent();
}
