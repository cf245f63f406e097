package app.application.corebuildandroid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import java.util.ArrayList;
import java.util.List;

import app.application.corebuildandroid.model.cellelements;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

/** What the element tests share: opening a server screen, finding its cells and views, touching them. */
public abstract class ElementsTestBase extends AppTestBase {

    /** Opens a screen of the server as a button's action would, and waits for one of its texts. */
    protected void openscreen(String screen, String expectedText) {
        configutil.configaction("basecontroller|launch|table|" + screen);
        waitFor(() -> texts().contains(expectedText));
    }

    protected static String setting(String key) {
        return xData.getInstance().getSetting(key);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the newest cell with this cell id on the current screen. */
    protected View cell(String cellid) {
        for (int i = activity.cellelementsitemarray.size() - 1; i >= 0; i--) {
            cellelements each = activity.cellelementsitemarray.get(i);
            if (each.getId().equals(cellid)) return each.getView();
        }
        throw new AssertionError("no cell " + cellid);
    }

    /** The visible views of a type inside a view (the view itself included). */
    protected static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    protected <T extends View> T first(String cellid, Class<T> type) {
        List<T> found = find(cell(cellid), type);
        if (found.isEmpty()) throw new AssertionError("no " + type.getSimpleName() + " in cell " + cellid);
        return found.get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** The visible text view of the window that shows exactly this text. */
    protected TextView withtext(String text) {
        for (TextView view : find(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().equals(text)) return view;
        }
        throw new AssertionError("no view shows " + text);
    }

    /** A finger put down on the view and lifted again; moved by dx on the way when dx is not 0. */
    protected static void touch(View view, float dx) {
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f - dx / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 4, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }
}
