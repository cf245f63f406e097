package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.model.autotimernameview;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract base for screen fragments. It builds views from JSON descriptions and keeps the
 * per-fragment timer state: named auto timers and a single countdown.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener
{
    /**
     * Builds a text view from a JSON element description; tapping it asks for the contacts
     * permission and then opens the contact list.
     */
    public TextView getcontactphones(Context mContext, final JSONObject jsonobject, int cellHeight)
    {
        TextView mTextview = null;
        try
        {
            {
                    int width = 0;
                    int height = 0;
                    if (jsonobject.has("width"))
                        width = common.getxwidth(jsonobject.getString("width"), 0);
                    if (jsonobject.has("height"))
                        if (!jsonobject.getString("height").equalsIgnoreCase("auto"))
                            height = common.getyheight(jsonobject.getString("height"), 0);
                    // A missing height, "auto", or a value that resolves to 0 all fall back to the
                    // caller's cell height. Width has no such fallback and stays 0.
                    if (height == 0)
                        height = cellHeight;

                    if (jsonobject.has("elementid") || jsonobject.has("cellid"))
                    {
                        String elementid = "";
                        if (jsonobject.has("elementid"))
                            elementid = jsonobject.getString("elementid");
                        // When both keys are present, "cellid" wins because it is read last.
                        if (jsonobject.has("cellid"))
                            elementid = jsonobject.getString("cellid");
                        // Records the resolved width and height under the id in the activity-wide
                        // list. Height is recorded after the cellHeight fallback.
                        baseactivity.getInstance().itempositionarray.add(new itemposition(elementid, width, height));
                    }
                    RelativeLayout.LayoutParams layoutParams = setLayoutHeightWidthWrapParams(width, height);

                    int left = 0;
                    int right = 0;
                    int top = 0;
                    int bottom = 0;

                    if (jsonobject.has("left"))
                        left = common.getxwidth(jsonobject.getString("left"), 0);
                    if (jsonobject.has("right"))
                        right = common.getxwidth(jsonobject.getString("right"), 0);
                    // Vertical margins resolve against cellHeight, while horizontal ones pass 0.
                    if (jsonobject.has("top"))
                        top = common.getyheight(jsonobject.getString("top"), cellHeight);
                    if (jsonobject.has("bottom"))
                        bottom = common.getyheight(jsonobject.getString("bottom"), cellHeight);

                    layoutParams.setMargins(left, top, right, bottom);
                    mTextview = new TextView(mContext);

                    mTextview.setLayoutParams(layoutParams);

                    if (jsonobject.has("text"))
                        mTextview.setText(jsonobject.getString("text"));
                    if (jsonobject.has("bold"))
                        if (jsonobject.getString("bold").equalsIgnoreCase("1"))
                            mTextview.setTypeface(null, Typeface.BOLD);

                    if (jsonobject.has("fontsize"))
                        if (!jsonobject.getString("fontsize").equalsIgnoreCase("null"))
                        {
                            // Sets the size in sp first, because the next line reads it back in
                            // pixels through getTextSize(). Swapping or dropping this line changes
                            // what parseTextSize receives.
                            mTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("fontsize")));
                            mTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, mTextview.getTextSize()));
                        }

                    // Set after "text", so "value" replaces it when both keys are present.
                    if (jsonobject.has("value"))
                        mTextview.setText(jsonobject.getString("value"));

                    String fontcolor = "#FFFFFF";
                    if (jsonobject.has("fontcolor"))
                        fontcolor = jsonobject.getString("fontcolor");
                    mTextview.setTextColor(common.colorparser(fontcolor));

                    // Any other "align" value keeps the TextView's default gravity.
                    if (jsonobject.has("align"))
                    {
                        switch (jsonobject.getString("align"))
                        {
                            case "left":
                                mTextview.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                break;
                            case "right":
                                mTextview.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                break;
                            case "center":
                                mTextview.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    mTextview.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            try
                            {
                                baseactivity.getInstance().checkreadcontactpermission(new ItemChanged()
                                {
                                    @Override
                                    public void onItemChanged(Object response)
                                    {
                                        // The contact list opens only when the permission callback
                                        // delivers a non-null response.
                                        if (response != null)
                                        {
                                            String onselect_configaction = "";
                                            if (jsonobject.has("onselect_configaction"))
                                                try
                                                {
                                                    onselect_configaction = jsonobject.getString("onselect_configaction");
                                                } catch (JSONException e)
                                                {
                                                    e.printStackTrace();
                                                }
                                            // Without a "value" key, the contact list gets an
                                            // empty number.
                                            String number = "";
                                            if (jsonobject.has("value"))
                                            {
                                                try
                                                {
                                                    number = jsonobject.getString("value");
                                                } catch (JSONException e)
                                                {
                                                    e.printStackTrace();
                                                }
                                            }
                                            fragmentcontactlist fragment = new fragmentcontactlist();
                                            fragment.setData(onselect_configaction, number);
                                            BaseFragment.this.getHelper().addFragment(fragment, false, true);
                                        }
                                    }
                                });
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    });
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return mTextview;
    }

    long autotimertriggertime = 0;
    String persecondupdateconfigaction = "";
    private ArrayList<autotimernameview> arrayautotimernameview = new ArrayList<>();
    private Handler autotimerhandler;
    private Runnable autotimerrunnable;

    public void startautotimer(String name, String seconds, String persecondupdateconfigaction)
    {
        try
        {
            this.persecondupdateconfigaction = persecondupdateconfigaction;
            // Reset first, so a blank or unparsable seconds string leaves the trigger time at 0.
            autotimertriggertime = 0;
            if (!seconds.trim().isEmpty())
                this.autotimertriggertime = Integer.parseInt(seconds) * 1000L;
            // Only the first case-insensitive name match is acted on. The loop breaks even if that
            // entry's view, handler or runnable is null.
            for (int i = 0; i < arrayautotimernameview.size(); i++)
            {
                if (arrayautotimernameview.get(i).getName().equalsIgnoreCase(name))
                {
                    View view = arrayautotimernameview.get(i).getView();
                    final Handler handler = arrayautotimernameview.get(i).getHandler();
                    Runnable runnable = arrayautotimernameview.get(i).getRunnable();
                    ItemChanged timertextviewchangelistener = arrayautotimernameview.get(i).getTimertextviewchangelistener();
                    if (view != null)
                        if (handler != null)
                            if (runnable != null)
                            {
                                // Removing before posting keeps a restart from queueing the
                                // runnable twice.
                                handler.removeCallbacks(runnable);
                                timertextviewchangelistener.onItemChanged(1); // 1 = for start timer
                                // The first tick runs one second after the start notification.
                                handler.postDelayed(runnable, 1000);
                            }
                    break;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void stopautotimer(String name, boolean shouldresettimer)
    {
        // A blank name returns without touching any timer.
        if (name.trim().isEmpty()) return;
        try
        {
            for (int i = 0; i < arrayautotimernameview.size(); i++)
            {
                if (arrayautotimernameview.get(i).getName().equalsIgnoreCase(name))
                {
                    final Handler handler = arrayautotimernameview.get(i).getHandler();
                    Runnable runnable = arrayautotimernameview.get(i).getRunnable();
                    ItemChanged timertextviewchangelistener = arrayautotimernameview.get(i).getTimertextviewchangelistener();
                    if (handler != null)
                        if (runnable != null)
                        {
                            handler.removeCallbacks(runnable);
                        }
                    // Pause (2) is always sent before reset (3), so a reset timer also passes
                    // through the paused state.
                    if (timertextviewchangelistener != null)
                        timertextviewchangelistener.onItemChanged(2); // 2 = for pause timer
                    if (timertextviewchangelistener != null)
                        if (shouldresettimer)
                            timertextviewchangelistener.onItemChanged(3); // 3 = for reset timer
                    break;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean isautotimerrunning(String name)
    {
        if (name.trim().isEmpty()) return false;
        try
        {
            for (int i = 0; i < arrayautotimernameview.size(); i++)
            {
                if (arrayautotimernameview.get(i).getName().equalsIgnoreCase(name))
                {
                    // Returns false for a blank or unregistered name.
                    return arrayautotimernameview.get(i).isIstimerrunning();
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public String getautotimerremainingtime(String name)
    {
        if (name.trim().isEmpty()) return "0";
        try
        {
            for (int i = 0; i < arrayautotimernameview.size(); i++)
            {
                if (arrayautotimernameview.get(i).getName().equalsIgnoreCase(name))
                {
                    // Converts milliseconds to whole seconds as a string, truncating, for example
                    // 4500 becomes "4". A blank or unknown name gives "0".
                    return arrayautotimernameview.get(i).getRemainingtime() / 1000 + "";
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return "0";
    }

    private Handler countdownhandler;
    private Runnable countdownrunnable;

    /**
     * Restarts the single countdown. The cancel and the restart sit in separate try blocks, so a
     * failure while cancelling still lets the timer start.
     */
    public void startcountdowntimer()
    {
        try
        {
            if (countdownhandler != null)
                if (countdownrunnable != null)
                    countdownhandler.removeCallbacks(countdownrunnable);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // Listeners hear "start" before the first tick is posted one second later.
            if (timertextviewchangelistener != null)
                timertextviewchangelistener.onItemChanged(1); // 1 = for start timer
            if (countdownhandler != null)
                if (countdownrunnable != null)
                    countdownhandler.postDelayed(countdownrunnable, 1000);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void stopcountdowntimer()
    {
        try
        {
            if (countdownhandler != null)
                if (countdownrunnable != null)
                    countdownhandler.removeCallbacks(countdownrunnable);
            // Also cancels the autotimer runnable held in this fragment's field. Named timers in
            // arrayautotimernameview keep running.
            if (autotimerhandler != null)
                if (autotimerrunnable != null)
                    autotimerhandler.removeCallbacks(autotimerrunnable);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the reset code (3), with no pause (2) first, unlike stopautotimer with a reset.
     */
    public void resetcountdowntimer()
    {
        try
        {
            if (countdownhandler != null)
                if (countdownrunnable != null)
                    countdownhandler.removeCallbacks(countdownrunnable);
            if (timertextviewchangelistener != null)
                timertextviewchangelistener.onItemChanged(3); // 3 = for reset timer
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Receives 1 for start and 3 for reset from the countdown methods. When null, the countdown
     * still runs but nothing is notified.
     */
    ItemChanged timertextviewchangelistener;

    private View view;
}
