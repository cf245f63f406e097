// Stand-in for com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener of the RecyclerView-enhanced library (not served by the Maven registry).
// A RecyclerView.OnItemTouchListener for row clicks, row long clicks and swipe options: swiping a
// row's foreground view to the left slides it over its background view and uncovers the option
// views there (it stays open past half their width). A tap on an uncovered option reports the
// option's id and the row. A touch anywhere else, or a scroll, closes an open row.
package com.nikhilpanju.recyclerviewenhanced;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnRowClickListener {
        void onRowClicked(int position);

        void onIndependentViewClicked(int independentViewID, int position);
    }

    public interface OnRowLongClickListener {
        void onRowLongClicked(int position);
    }

    public interface OnSwipeOptionsClickListener {
        void onSwipeOptionClicked(int viewID, int position);
    }

    private final int touchslop;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnRowClickListener rowclicklistener;
    private boolean longclickable;
    private OnRowLongClickListener rowlongclicklistener;
    private Integer[] swipeoptionviews = new Integer[0];
    private boolean swipeable;
    private int fgviewid;
    private int bgviewid;
    private OnSwipeOptionsClickListener swipeoptionslistener;

    // The row the current gesture started on, and its adapter position.
    private View touchedrow;
    private int touchedposition = RecyclerView.NO_POSITION;
    private float downx;
    private float downy;
    private float startx;
    private boolean moved;
    private boolean longpressed;
    // The gesture only closed an open row, so it clicks nothing.
    private boolean closedonly;
    // The row whose swipe options are uncovered.
    private View openrow;

    private final Runnable longpress = new Runnable() {
        @Override
        public void run() {
            longpressed = true;
            rowlongclicklistener.onRowLongClicked(touchedposition);
        }
    };

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView) {
        this.touchslop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public RecyclerTouchListener setClickable(OnRowClickListener listener) {
        this.rowclicklistener = listener;
        return this;
    }

    public RecyclerTouchListener setLongClickable(boolean longclickable, OnRowLongClickListener listener) {
        this.longclickable = longclickable;
        this.rowlongclicklistener = listener;
        return this;
    }

    public RecyclerTouchListener setSwipeOptionViews(Integer... viewIds) {
        this.swipeoptionviews = viewIds;
        return this;
    }

    public RecyclerTouchListener setSwipeable(int foregroundID, int backgroundID, OnSwipeOptionsClickListener listener) {
        this.swipeable = true;
        this.fgviewid = foregroundID;
        this.bgviewid = backgroundID;
        this.swipeoptionslistener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downx = e.getX();
                downy = e.getY();
                moved = false;
                longpressed = false;
                closedonly = false;
                touchedrow = rv.findChildViewUnder(downx, downy);
                touchedposition = touchedrow == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(touchedrow);
                if (openrow != null && openrow != touchedrow) {
                    closerow();
                    closedonly = true;
                }
                if (touchedposition != RecyclerView.NO_POSITION && longclickable && openrow == null && !closedonly) {
                    handler.postDelayed(longpress, ViewConfiguration.getLongPressTimeout());
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downx;
                float dy = e.getY() - downy;
                if (!moved && (Math.abs(dx) > touchslop || Math.abs(dy) > touchslop)) {
                    moved = true;
                    handler.removeCallbacks(longpress);
                    View fg = touchedrow == null ? null : touchedrow.findViewById(fgviewid);
                    if (swipeable && fg != null && !longpressed && !closedonly && touchedposition != RecyclerView.NO_POSITION
                            && Math.abs(dx) > Math.abs(dy) && (dx < 0 || openrow == touchedrow)) {
                        startx = fg.getTranslationX();
                        View bg = touchedrow.findViewById(bgviewid);
                        if (bg != null) {
                            bg.setVisibility(View.VISIBLE);
                        }
                        rv.requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    if (openrow != null) {
                        closerow();
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longpress);
                if (!moved && !longpressed && !closedonly && touchedposition != RecyclerView.NO_POSITION) {
                    tap(e);
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longpress);
                return false;
        }
        return false;
    }

    // Called only while a row is being swiped (after onInterceptTouchEvent returned true).
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        View fg = touchedrow.findViewById(fgviewid);
        float width = optionswidth(touchedrow);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                fg.setTranslationX(Math.max(-width, Math.min(0, startx + e.getX() - downx)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (fg.getTranslationX() < -width / 2) {
                    fg.animate().translationX(-width).setDuration(150).start();
                    openrow = touchedrow;
                } else {
                    fg.animate().translationX(0).setDuration(150).start();
                    openrow = null;
                }
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    // A tap on an open row hits an option or closes the row; on any other row it is a row click.
    private void tap(MotionEvent e) {
        if (openrow != null && openrow == touchedrow) {
            for (Integer id : swipeoptionviews) {
                View option = touchedrow.findViewById(id);
                if (option != null && option.getVisibility() == View.VISIBLE && contains(option, e)) {
                    int position = touchedposition;
                    closerow();
                    swipeoptionslistener.onSwipeOptionClicked(id, position);
                    return;
                }
            }
            closerow();
            return;
        }
        rowclicklistener.onRowClicked(touchedposition);
    }

    private void closerow() {
        View fg = openrow.findViewById(fgviewid);
        if (fg != null) {
            fg.animate().translationX(0).setDuration(150).start();
        }
        openrow = null;
    }

    // The width the foreground may slide: the option views side by side, or else the background.
    private float optionswidth(View row) {
        float width = 0;
        for (Integer id : swipeoptionviews) {
            View option = row.findViewById(id);
            if (option != null && option.getVisibility() != View.GONE) {
                width += option.getWidth();
            }
        }
        if (width == 0) {
            View bg = row.findViewById(bgviewid);
            width = bg == null ? row.getWidth() : bg.getWidth();
        }
        return width;
    }

    private boolean contains(View view, MotionEvent e) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight())
                .contains((int) e.getRawX(), (int) e.getRawY());
    }
}
