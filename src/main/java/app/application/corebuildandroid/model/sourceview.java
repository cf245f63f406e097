package app.application.corebuildandroid.model;

import android.view.View;

/**
 * A replaceable "source" view of a table screen: the source id, whether its cells were fetched and
 * found, and the view that shows them.
 */
public class sourceview {
    private String id;
    private boolean hasfetched;
    private boolean hasfound;
    private View view;

    public sourceview(String id, boolean hasfetched, boolean hasfound, View view) {
        this.id = id;
        this.hasfetched = hasfetched;
        this.hasfound = hasfound;
        this.view = view;
    }

    public String getId() {
        return id;
    }

    public boolean isHasfetched() {
        return hasfetched;
    }

    public void setHasfetched(boolean hasfetched) {
        this.hasfetched = hasfetched;
    }

    public boolean isHasfound() {
        return hasfound;
    }

    public void setHasfound(boolean hasfound) {
        this.hasfound = hasfound;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
