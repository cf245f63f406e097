/*
 * Shows a read-only list of app details as key/value rows in a RecyclerView: the package name, the
 * version name, a fixed environment label, a build date and the stored base URL. onCreateView
 * inflates the view once, wires appdetailsadapter to the shared mItemList and calls getData, which
 * refills that list and notifies the adapter. Row taps go through mItemClick, and only the "Xapi
 * link" row opens a PopupView. The mItemChanged callback passed to that popup reruns getData, so
 * the row shows the current base URL setting.
 */
package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentAppmgmtXapilistBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.model.Pair;
import app.application.corebuildandroid.utils.PopupView;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.DividerItemDecoration;

import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ItemChanged and View.OnClickListener, but list reloads go through the separate
 * mItemChanged field rather than this class's own onItemChanged.
 */
public class appmgmtappdetailsfragment extends BaseFragment implements ItemChanged,View.OnClickListener {
    /**
     * Cached root view; once set, onCreateView returns it unchanged, so the adapter, the layout
     * setup and the loaded rows are built only on the first call.
     */
    View rootview;
    private FragmentAppmgmtXapilistBinding binding;
    private appdetailsadapter adapter;
    private RecyclerTouchListener onTouchListener;

    /**
     * The adapter holds this same list object, so getData edits it in place and then only has to
     * notify.
     */
    ArrayList<Pair> mItemList= new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootview == null) {


            binding = FragmentAppmgmtXapilistBinding.inflate(getLayoutInflater());
            rootview = binding.getRoot();

            // Must be created before getData runs, because getData calls
            // adapter.notifyDataSetChanged and needs a non-null adapter.
            adapter = new appdetailsadapter(applicationcorebuild.getactivity(),
                    mItemList ,mItemClick);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(applicationcorebuild.getactivity());

            binding.recyviewItem.setLayoutManager(mLayoutManager);
            binding.recyviewItem.setHasFixedSize(true);
            binding.recyviewItem.addItemDecoration(new DividerItemDecoration(applicationcorebuild.getactivity()));
            binding.recyviewItem.setAdapter(adapter);
            getData();
        }
        return rootview;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appmgmt_xapilist;
    }

    @Override
    public void onHeaderBtnClick(int btnid) {
        super.onHeaderBtnClick(btnid);

    }

    /**
     * Row click handler passed to the adapter; object is the Pair of the tapped row. The key match
     * ignores case, so only the row that getData adds under "Xapi link" opens the popup, and taps
     * on other rows do nothing.
     */
    AdapterItemClick mItemClick=new AdapterItemClick() {
        @Override
        public void onItemClicked(Object object) {
            if (object!=null) {
                Pair item=(Pair) object;

                if (item.getKeyName().equalsIgnoreCase("Xapi link")) {
                    // The popup gets the save-setting title, the row's key and current value, and
                    // mItemChanged, so a change it reports back reloads the list.
                    new PopupView(). showPopupView(
                            applicationcorebuild.getactivity(),
                            getString(R.string.save_setting),
                            "",
                            item.getKeyName(),
                            item.getKeyValue(),
                            "App Details",
                            mItemChanged);
                }
            }
        }
    };

    /**
     * Rebuilds the five rows in a fixed order. Any exception, such as the package lookup failing,
     * is caught and printed; that lookup runs before the first add, so a failure there leaves the
     * list empty.
     */
    private void getData() {
        try {
            // collect the app details shown in the list
            mItemList.clear();
            // Notifying right after the clear keeps the RecyclerView in step with the now empty
            // list before the package lookup below.
            adapter.notifyDataSetChanged();
            String packageName = applicationcorebuild.getactivity().getPackageName();
            String versionName = applicationcorebuild.getactivity().getPackageManager().getPackageInfo(applicationcorebuild.getactivity().getPackageName(), 0).versionName;
            String buildDate;
            // The build date is a fixed millisecond timestamp. It is formatted below in the
            // device's default time zone as eight digits: year, then month, then day.
            Date netDate = (new Date(Long.parseLong("1723198220944")));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            buildDate = sdf.format(netDate);
            mItemList.add(new Pair("Bundle id", packageName));
            mItemList.add(new Pair("App version", versionName));
            mItemList.add(new Pair("Env type", "prod"));
            mItemList.add(new Pair("Build date", buildDate));
            // Reads the stored base URL on each call, so running getData again after an edit picks
            // up the new value.
            mItemList.add(new Pair("Xapi link", xData.getInstance().getSetting(xData.KEY_BASE_URL)));
             adapter.notifyDataSetChanged();

        }catch (Exception ex){ex.printStackTrace();}
    }

    /**
     * Returns true when sKey matches one of the three APPMGMT keys or config.user_installed_apps,
     * ignoring case. sKey must not be null, because equalsIgnoreCase is called on it.
     */
    public boolean shouldexcludesetting(String sKey) {
        if (sKey.equalsIgnoreCase("APPMGMT_XAPI")
                || sKey.equalsIgnoreCase("APPMGMT_IMAGES")
                || sKey.equalsIgnoreCase("APPMGMT_CONFIGACTION")
                || sKey.equalsIgnoreCase(config.user_installed_apps)
        ) {
            return true;
        }
        return false;
    }

    /**
     * Binds Pair rows as key and value text and forwards row taps to the AdapterItemClick given at
     * construction. It keeps the list passed in rather than a copy, so the owner's edits show
     * after a notify call.
     */
    public class appdetailsadapter extends RecyclerView.Adapter<appdetailsadapter.MyViewHolder> {
        List<Pair> mItemList=new ArrayList<Pair>();
        Context context;
        AdapterItemClick mItemClick;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tvKeyName,tvKeyValue;
            public LinearLayout root_view;

            public MyViewHolder(View view) {
                super(view);

                tvKeyName = view.findViewById(R.id.tv_key_name);
                tvKeyValue = view.findViewById(R.id.tv_key_value);
                root_view = view.findViewById(R.id.root_view);
            }
        }

        public appdetailsadapter(Context context, List<Pair> mItemList, AdapterItemClick mItemClick) {
            this.context = context;
            this.mItemList = mItemList;
            this.mItemClick = mItemClick;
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
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_adapter_setting, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.tvKeyName.setText(mItemList.get(position).getKeyName().toString());
            holder.tvKeyValue.setText(mItemList.get(position).getKeyValue().toString());


            // click
            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each bind replaces the listener, so a recycled holder reports the Pair at
                    // the position it was last bound to.
                    mItemClick.onItemClicked(mItemList.get(position));
                }
            });


        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }

        public void removeItem(int position) {
            // Removes from the shared list itself, so the owner's list shrinks too.
            mItemList.remove(position);
            // notify the item removed by position
            // to perform recycler view delete animations
            // NOTE: don't call notifyDataSetChanged()
            notifyItemRemoved(position);
        }

        public void restoreItem(Pair item, int position) {
            // position may run from 0 to the current size; later rows shift down by one.
            mItemList.add(position, item);
            // notify item added by position
            notifyItemInserted(position);
        }
    }

    /**
     * Callback handed to PopupView; any change it reports reloads all rows through getData.
     */
    ItemChanged mItemChanged =new ItemChanged() {
        @Override
        public void onItemChanged(Object object) {
            getData();
        }
    };

    @Override
    public void onItemChanged(Object object) {

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

        }
    }
}
