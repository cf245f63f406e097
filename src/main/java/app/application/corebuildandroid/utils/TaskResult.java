package app.application.corebuildandroid.utils;

/**
 * Result of a server request: whether it succeeded, the reply data (usually a JSONObject) and an
 * error text (null when there is none).
 */
public class TaskResult {
    public Object data;
    private boolean success;
    private String message;

    public TaskResult(boolean success, Object data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
