package app.application.corebuildandroid.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentAppmgmtBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.model.Pair;
import app.application.corebuildandroid.views.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The App Management menu: each row opens one of the developer screens (app details, settings,
 * config-action console, log, server calls, bundle assets, build-enabled features, video keys).
 */
public class appmanagementfragment extends BaseFragment {

    private static final String APP_DETAILS = "App details";
    private static final String SETTINGS = "Settings";
    private static final String CONFIG_ACTIONS = "Config actions";
    private static final String LOG = "Log";
    private static final String XAPI_CALLS = "Xapi calls";
    private static final String BUNDLE_ASSETS = "Bundle assets";
    private static final String BUILD_FEATURES = "Build enabled features";
    private static final String VIDEO_KEYS = "Video keys";

    FragmentAppmgmtBinding binding;
    ArrayList<Pair> mItemList = new ArrayList<>();

    AdapterItemClick mItemClick = new AdapterItemClick() {
        @Override
        public void onItemClicked(Object object) {
            Pair item = (Pair) object;
            BaseFragment fragment = null;
            String name = item.getKeyName();
            if (name.equals(APP_DETAILS)) {
                fragment = new appmgmtappdetailsfragment();
            } else if (name.equals(SETTINGS)) {
                fragment = new appmgmtsettingslistfragment();
            } else if (name.equals(CONFIG_ACTIONS)) {
                fragment = new appmgmtconfiglistfragment();
            } else if (name.equals(LOG)) {
                fragment = new appmgmtlogfragment();
            } else if (name.equals(XAPI_CALLS)) {
                fragment = new appmgmtxapilistfragment();
            } else if (name.equals(BUNDLE_ASSETS)) {
                fragment = new appmgmtbundleassetsfragment();
            } else if (name.equals(BUILD_FEATURES)) {
                fragment = new buildenabledfeaturelistfragment();
            } else if (name.equals(VIDEO_KEYS)) {
                fragment = new appmgmtvideokeysfragment();
            }
            if (fragment != null) {
                getHelper().addFragment(fragment, false, true);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appmgmt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppmgmtBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        getHelper().updateHeader("App Management");
        getData();
        menuadapter adapter = new menuadapter(mItemList, mItemClick);
        binding.recyviewItem.setLayoutManager(new LinearLayoutManager(applicationcorebuild.getactivity()));
        binding.recyviewItem.addItemDecoration(new DividerItemDecoration(applicationcorebuild.getactivity()));
        binding.recyviewItem.setItemAnimator(new DefaultItemAnimator());
        binding.recyviewItem.setAdapter(adapter);
        return view;
    }

    private void getData() {
        mItemList.clear();
        String[] rows = {APP_DETAILS, SETTINGS, CONFIG_ACTIONS, LOG, XAPI_CALLS, BUNDLE_ASSETS, BUILD_FEATURES, VIDEO_KEYS};
        for (String row : rows) {
            mItemList.add(new Pair(row, row));
        }
    }

    /**
     * One text row per entry (its key value).
     */
    public class menuadapter extends RecyclerView.Adapter<menuadapter.MyViewHolder> {
        List<Pair> mItemList;
        AdapterItemClick mItemClick;

        public menuadapter(List<Pair> mItemList, AdapterItemClick mItemClick) {
            this.mItemList = mItemList;
            this.mItemClick = mItemClick;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_appmgmt_configlist, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.txtName.setText(mItemList.get(position).getKeyValue());
            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClick.onItemClicked(mItemList.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txtName;
            public LinearLayout root_view;

            public MyViewHolder(View view) {
                super(view);
                root_view = view.findViewById(R.id.root_view);
                txtName = view.findViewById(R.id.txt_name);
            }
        }
    }
}
