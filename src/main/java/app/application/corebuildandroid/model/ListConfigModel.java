package app.application.corebuildandroid.model;

/**
 * Config actions of one row of a list tab.
 */
public class ListConfigModel {
    private String onclick_configaction;
    private String slideleft_configaction;

    public ListConfigModel(String onclick_configaction, String slideleft_configaction) {
        this.onclick_configaction = onclick_configaction;
        this.slideleft_configaction = slideleft_configaction;
    }

    public String getOnclick_configaction() {
        return onclick_configaction;
    }

    public String getSlideleft_configaction() {
        return slideleft_configaction;
    }
}
