package app.application.corebuildandroid.model;

/**
 * A build-time feature: name, description and requirements.
 */
public class buildtimefeature {
    private String name;
    private String description;
    private String requirements;

    public buildtimefeature(String name, String description, String requirements) {
        this.name = name;
        this.description = description;
        this.requirements = requirements;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getRequirements() {
        return requirements;
    }
}
