package app.application.corebuildandroid.spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Drop-down selector. It shows the selected item's text with a small arrow at its end; a tap opens
 * a list of all items (the adapter's drop-down views) under it, at most setDropdownMaxHeight
 * pixels high and scrolling beyond that. Choosing an item shows it, closes the list and tells the
 * OnItemSelectedListener. setSelectedIndex selects an item from code without telling the listener.
 */
public class MaterialSpinner extends AppCompatTextView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    private final Paint arrowpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrowpath = new Path();
    private final int arrowsize;
    private final int sidepadding;
    private final ListView listview;
    private final PopupWindow popupwindow;
    private SpinnerAdapter adapter;
    private OnItemSelectedListener onitemselectedlistener;
    private int selectedindex = 0;
    private int dropdownmaxheight = 0;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrowsize = Math.round(10 * density);
        sidepadding = Math.round(12 * density);
        setPadding(sidepadding, 0, sidepadding + arrowsize + sidepadding / 2, 0);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        setMaxLines(1);
        setClickable(true);
        arrowpaint.setStyle(Paint.Style.FILL);
        arrowpaint.setColor(getCurrentTextColor());

        listview = new ListView(context);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedindex = position;
                Object item = adapter.getItem(position);
                setText(item.toString());
                popupwindow.dismiss();
                if (onitemselectedlistener != null) {
                    onitemselectedlistener.onItemSelected(MaterialSpinner.this, position, id, item);
                }
            }
        });
        popupwindow = new PopupWindow(context);
        popupwindow.setContentView(listview);
        popupwindow.setOutsideTouchable(true);
        popupwindow.setFocusable(true);
        popupwindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupwindow.setElevation(8 * density);
    }

    /** The items; the list shows each item's drop-down view and the spinner its text. */
    public void setAdapter(final SpinnerAdapter adapter) {
        this.adapter = adapter;
        listview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public Object getItem(int position) {
                return adapter.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return adapter.getItemId(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return adapter.getDropDownView(position, convertView, parent);
            }
        });
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            selectedindex = position;
            setText(adapter.getItem(position).toString());
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onitemselectedlistener = listener;
    }

    public void setArrowColor(int color) {
        arrowpaint.setColor(color);
        invalidate();
    }

    public void setDropdownMaxHeight(int height) {
        dropdownmaxheight = height;
    }

    /** "left", "center" or "right": where the selected text sits in the spinner. */
    public void setTextAlign(String textalign) {
        if (textalign.equalsIgnoreCase("left")) {
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else if (textalign.equalsIgnoreCase("center")) {
            setGravity(Gravity.CENTER);
        } else if (textalign.equalsIgnoreCase("right")) {
            setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isEnabled() && isClickable()) {
            if (popupwindow.isShowing()) {
                popupwindow.dismiss();
            } else {
                expand();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A small downward triangle at the end, centred vertically.
        float right = getWidth() - sidepadding;
        float left = right - arrowsize;
        float top = (getHeight() - arrowsize / 2f) / 2f;
        arrowpath.reset();
        arrowpath.moveTo(left, top);
        arrowpath.lineTo(right, top);
        arrowpath.lineTo((left + right) / 2f, top + arrowsize / 2f);
        arrowpath.close();
        canvas.drawPath(arrowpath, arrowpaint);
    }

    private void expand() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int maxheight = dropdownmaxheight > 0 ? dropdownmaxheight : getResources().getDisplayMetrics().heightPixels / 2;
        listview.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(maxheight, MeasureSpec.AT_MOST));
        popupwindow.setWidth(getWidth());
        popupwindow.setHeight(listview.getMeasuredHeight());
        listview.setSelection(selectedindex);
        popupwindow.showAsDropDown(this);
    }
}
