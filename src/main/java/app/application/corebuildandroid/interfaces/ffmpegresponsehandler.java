package app.application.corebuildandroid.interfaces;

/**
 * Outcome of an FFmpeg job.
 */
public interface ffmpegresponsehandler {
    void onsuccess(Object result);

    void onfailed(Object error);
}
