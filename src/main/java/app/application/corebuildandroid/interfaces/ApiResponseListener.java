package app.application.corebuildandroid.interfaces;

import app.application.corebuildandroid.utils.TaskResult;

/**
 * Completion callback of a server (xapi) request.
 */
public interface ApiResponseListener {
    void onResponse(TaskResult result);
}
