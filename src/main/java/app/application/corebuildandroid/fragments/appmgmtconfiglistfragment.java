/*
 * Keeps a user-editable list of config action strings, stored as one comma-separated setting under
 * APPMGMT_CONFIGACTION, and runs an action when a string is entered or tapped. getData splits that
 * setting into Pair rows in mItemList, which AppmgmtConfigListAdapter shares and draws. The header
 * button appends typed text to the setting when no row already holds it, then reloads the rows. In
 * either case it passes the text through common.updateconfigaction to configutil.configaction. A
 * confirmed single tap on a row sends that row's value through the same two calls.
 */
package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentXapiconfiglistBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.model.Pair;
import app.application.corebuildandroid.utils.PopupView;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class appmgmtconfiglistfragment
        extends BaseFragment {
    /**
     * Cached root view; setup and the first load happen only on the first onCreateView.
     */
    View rootview;
    FragmentXapiconfiglistBinding binding;
    ArrayList<Pair> mItemList= new ArrayList<>();

    RecyclerView.LayoutManager mLayoutManager ;
    private AppmgmtConfigListAdapter mAdapter;
    PopupView popupView;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_xapiconfiglist;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootview == null) {
            binding = FragmentXapiconfiglistBinding.inflate(getLayoutInflater());
            rootview = binding.getRoot();

            getHelper().updateHeader("");


            mAdapter = new AppmgmtConfigListAdapter(getActivity(), mItemList, mItemClick);
            mLayoutManager = new LinearLayoutManager(applicationcorebuild.getactivity());

            binding.recyviewItem.setLayoutManager(mLayoutManager);
            binding.recyviewItem.addItemDecoration(new DividerItemDecoration(getActivity()));
            binding.recyviewItem.setItemAnimator(new DefaultItemAnimator());
            binding.recyviewItem.setAdapter(mAdapter);

            // The button ignores blank input and appends the trimmed text only when checkExistance
            // finds no row holding it, ignoring case. It then runs the action and clears the box.
            // With the setting "a,b" and input "c", the setting becomes "a,b,c"; input "B" saves
            // nothing but still runs the action.
            binding.relativeHeader.txtBtnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.relativeHeader.edtInputdata.getText().toString().trim().length() > 0) {
                        if (!checkExistance(binding.relativeHeader.edtInputdata.getText().toString().trim())) {
                            // append to the stored comma separated list
                            String sData = xData.getInstance().getSetting("APPMGMT_CONFIGACTION").trim();
                            // An empty setting gets the text alone, so the stored value does not
                            // start with a comma.
                            if (sData.trim().isEmpty()) {
                                sData = binding.relativeHeader.edtInputdata.getText().toString().trim();
                            } else {
                                sData = sData + "," + binding.relativeHeader.edtInputdata.getText().toString().trim();
                            }
                            xData.getInstance().saveSetting("APPMGMT_CONFIGACTION", sData);
                            // Reloading right after saving keeps mItemList, which checkExistance
                            // reads, in step with the stored setting.
                            getData();

                        }
                        configutil.configaction(common.updateconfigaction(binding.relativeHeader.edtInputdata.getText().toString().trim()));
                        binding.relativeHeader.edtInputdata.setText("");
                    }
                }
            });
            getData();
        }
        return rootview;
    }


    @Override
    public void onHeaderBtnClick(int btnid) {
        super.onHeaderBtnClick(btnid);

    }

    public class AppmgmtConfigListAdapter extends RecyclerView.Adapter<AppmgmtConfigListAdapter.MyViewHolder> {
        List<Pair> mItemList=new ArrayList<Pair>();
        Context context;
        AdapterItemClick mItemClick;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout root_view;
            public TextView txtName;

            public MyViewHolder(View view) {
                super(view);

                root_view = view.findViewById(R.id.root_view);
                txtName = view.findViewById(R.id.txt_name);
            }
        }

        public AppmgmtConfigListAdapter(Context context, List<Pair> mItemList, AdapterItemClick mItemClick) {
            this.context = context;
            this.mItemList = mItemList;
            this.mItemClick = mItemClick;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_appmgmt_configlist, parent, false);

            return new MyViewHolder(view);
        }

        public void addItems(ArrayList<Pair> items) {
            if (items == null) {
                return;
            }
            clear();
            mItemList.addAll(items);
            notifyDataSetChanged();
        }

        public void clear() {
            mItemList.clear();
            notifyItemRangeRemoved(0, mItemList.size());
            notifyDataSetChanged();
        }
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // Only the value is shown; rows built by getData set no key.
            holder.txtName.setText(mItemList.get(position).getKeyValue());
            // Selectable text takes over touch handling on the TextView. Taps are therefore
            // detected through a GestureDetectorCompat fed from onTouch instead of a click
            // listener.
            holder.txtName.setTextIsSelectable(true);


            // A new detector is made on each bind, tied to that bind's position.
            GestureDetectorCompat mDetector = new GestureDetectorCompat(applicationcorebuild.getactivity(), new GestureDetector.SimpleOnGestureListener());
            // onSingleTapConfirmed fires only when no second tap follows within the double-tap
            // timeout, so a double tap does not also run the action.
            mDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    mItemClick.onItemClicked(mItemList.get(position));
                    return false;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    return false;
                }
            });

            // Returning false passes every event on to the TextView, so selection still works
            // while the detector watches the same events.
            holder.txtName.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mDetector.onTouchEvent(event);
                    return false;
                }
            });

        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }
    }

    /**
     * Runs the tapped row's value, trimmed, through common.updateconfigaction and
     * configutil.configaction; nothing is saved or reloaded here.
     */
    AdapterItemClick mItemClick=new AdapterItemClick() {
        @Override
        public void onItemClicked(Object object) {
            if (object!=null) {
                Pair item=(Pair) object;
                if (item!=null) {
                    configutil.configaction(common.updateconfigaction(item.getKeyValue().toString().trim()));
                }
            }
        }
    };

    /**
     * Rebuilds the rows from the setting on every call. The empty check matters, because splitting
     * an empty string gives one empty element, which would show as a blank row. split also drops
     * trailing empty parts, so "a,b," yields two rows. Parts are not trimmed, so "a, b" yields "a"
     * and " b". A typed value containing a comma comes back as several rows.
     */
    private void getData() {
        mItemList.clear();
        mAdapter.notifyDataSetChanged();

        if (!xData.getInstance().getSetting("APPMGMT_CONFIGACTION").trim().isEmpty())
        {
            String[] arraydata = xData.getInstance().getSetting("APPMGMT_CONFIGACTION").split(",");

            for (int i = 0; i < arraydata.length; i++) {

                Pair obj = new Pair();
                obj.setKeyValue(arraydata[i]);
                mItemList.add(obj);

            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Linear scan over the loaded rows, ignoring case. It compares against mItemList, so it
     * matches the stored setting only after getData has run.
     */
    private boolean checkExistance(String sKeyValue){
        for (int i = 0; i < mItemList.size(); i++) {
            if (mItemList.get(i).getKeyValue().equalsIgnoreCase(sKeyValue)) {
                return true;
            }
        }
        return false;
    }
}
