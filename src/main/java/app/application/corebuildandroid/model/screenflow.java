package app.application.corebuildandroid.model;

import java.util.ArrayList;

/**
 * One screen-flow page: type, transition, config actions before and after, and its items.
 */
public class screenflow {
    private String type;
    private String transition;
    private String configactionbefore;
    private String configactionafter;
    private ArrayList<screenflowitem> imagelist = new ArrayList<>();

    public void setType(String type) {
        this.type = type;
    }

    public void setTransition(String transition) {
        this.transition = transition;
    }

    public void setConfigactionbefore(String configactionbefore) {
        this.configactionbefore = configactionbefore;
    }

    public void setConfigactionafter(String configactionafter) {
        this.configactionafter = configactionafter;
    }

    public ArrayList<screenflowitem> getImagelist() {
        return imagelist;
    }

    public void setImagelist(ArrayList<screenflowitem> imagelist) {
        this.imagelist = imagelist;
    }
}
