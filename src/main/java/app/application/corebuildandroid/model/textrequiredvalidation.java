package app.application.corebuildandroid.model;

/**
 * A required text field (its setting name) and the message shown when it is empty.
 */
public class textrequiredvalidation {
    private String name;
    private String message;

    public textrequiredvalidation(String name, String message) {
        this.name = name;
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
