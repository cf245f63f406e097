package app.application.corebuildandroid.interfaces;

import app.application.corebuildandroid.model.mediafile;

/**
 * Video-builder segment operations the segment editor hands on to its host.
 */
public interface videobuilderinterface {
    void loadvideofromdevice();

    void onsegmentdelete(mediafile segment, boolean isreplace);

    void onsplitvideo(String segmentpath, long first, long second);

    void onmergevideo(mediafile firstvideoobj, mediafile secondvideoobj);

    void onduplicatesegment(String segmentpath);

    void onupdatesegmentduration(String segmentpath, String duration);

    void onupdatesegmenttype(mediafile segment, String path);
}
