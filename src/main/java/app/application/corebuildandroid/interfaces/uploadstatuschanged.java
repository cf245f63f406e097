package app.application.corebuildandroid.interfaces;

/**
 * Image pick / upload progress: the final result, and progress or process codes on the way.
 */
public interface uploadstatuschanged {
    void onresult(Object result);

    void onresultchanged(int code, Object value);
}
