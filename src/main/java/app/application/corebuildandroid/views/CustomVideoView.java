package app.application.corebuildandroid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that tells a listener when playback is started or paused, whether from code or from
 * its MediaController.
 */
public class CustomVideoView extends VideoView {

    public interface PlayPauseListener {
        void onPlay();

        void onPause();
    }

    private PlayPauseListener playpauselistener;

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayPauseListener(PlayPauseListener listener) {
        playpauselistener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (playpauselistener != null) {
            playpauselistener.onPlay();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (playpauselistener != null) {
            playpauselistener.onPause();
        }
    }
}
