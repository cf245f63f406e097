package app.application.corebuildandroid.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-delete for RecyclerView rows: a row can be swiped to the left (rows are not dragged).
 * While it moves, a red strip with a delete icon shows in the space it uncovers. What a completed
 * swipe does is left to the subclass (onSwiped).
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private final ColorDrawable background = new ColorDrawable(Color.parseColor("#F44336"));
    private final Drawable deleteicon;

    public SwipeToDeleteCallback(Context context) {
        super(0, ItemTouchHelper.LEFT);
        deleteicon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemview = viewHolder.itemView;
        if (dX < 0) {
            background.setBounds(itemview.getRight() + (int) dX, itemview.getTop(), itemview.getRight(), itemview.getBottom());
            background.draw(c);

            int iconheight = deleteicon.getIntrinsicHeight();
            int iconwidth = deleteicon.getIntrinsicWidth();
            int itemheight = itemview.getBottom() - itemview.getTop();
            int icontop = itemview.getTop() + (itemheight - iconheight) / 2;
            int iconmargin = (itemheight - iconheight) / 2;
            int iconright = itemview.getRight() - iconmargin;
            deleteicon.setBounds(iconright - iconwidth, icontop, iconright, icontop + iconheight);
            // The icon shows only once the uncovered strip is wide enough for it.
            if (-dX > iconwidth + iconmargin) {
                deleteicon.draw(c);
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
