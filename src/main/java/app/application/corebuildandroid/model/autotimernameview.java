package app.application.corebuildandroid.model;

import android.os.Handler;
import android.view.View;

import app.application.corebuildandroid.interfaces.ItemChanged;

/**
 * State of one named auto-timer text view.
 */
public class autotimernameview {
    private String name;
    private View view;
    private Handler handler;
    private Runnable runnable;
    private boolean istimerrunning;
    private long remainingtime;
    private ItemChanged timertextviewchangelistener;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public boolean isIstimerrunning() {
        return istimerrunning;
    }

    public void setIstimerrunning(boolean istimerrunning) {
        this.istimerrunning = istimerrunning;
    }

    public long getRemainingtime() {
        return remainingtime;
    }

    public void setRemainingtime(long remainingtime) {
        this.remainingtime = remainingtime;
    }

    public ItemChanged getTimertextviewchangelistener() {
        return timertextviewchangelistener;
    }

    public void setTimertextviewchangelistener(ItemChanged timertextviewchangelistener) {
        this.timertextviewchangelistener = timertextviewchangelistener;
    }
}
