// Stand-in for VideoHandle.OnEditorListener of the EpMedia FFmpeg wrapper (not served by the Maven registry).
package VideoHandle;

public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    // progress runs from 0 to 1.
    void onProgress(float progress);
}
