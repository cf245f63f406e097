/*
 * Builds the "More" tab: a vertical list of menu entries read from numbered navigation settings
 * and shown through MoreTabAdapter. onCreateView fills mItemList with getData and then hands that
 * same list and the mItemClick handler to the adapter, so the list must be built before the
 * adapter is created. Taps are routed by entry title or action string: some push another fragment
 * through the helper, others rewrite a pipe-separated action and hand it to configutil.
 * setReloadApi separately turns the helper's load option into an API request with numbered
 * arguments.
 */
package app.application.corebuildandroid.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.adapters.MoreTabAdapter;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentSettingBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.model.Pair;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

public class morefragment extends BaseFragment {
    FragmentSettingBinding binding;
    private MoreTabAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * getData assigns a new list here rather than clearing this one; the adapter keeps whichever
     * list object exists when it is constructed.
     */
    ArrayList<Pair> mItemList = new ArrayList<>();
    /**
     * The key value holds the entry title, so these checks compare titles, ignoring case; the
     * actions "AppManagement" and "InAppPurchases" open those screens. Any other entry only acts
     * when its action is "basecontroller|table|<arg>".
     */
    AdapterItemClick mItemClick = new AdapterItemClick() {
        @Override
        public void onItemClicked(Object mObject) {
            Pair mClickPair = (Pair) mObject;
            if (mClickPair.getKeyValue().equalsIgnoreCase("Upgrade")) {
                String option = mClickPair.getKeyAction();
                // Upgrade entries pass their action through common.updateconfigaction before
                // configutil runs it.
                String optionupdate = common.updateconfigaction(option);
                configutil.configaction(optionupdate);
            } else if (mClickPair.getKeyValue().equalsIgnoreCase("How Long")) {
                String option = mClickPair.getKeyAction();
                // The action is split on a literal pipe, which the backslashes escape as a regex
                // metacharacter. For "basecontroller|x|north" the helper's load option becomes
                // "north". With fewer than three parts the load option is left as it was, yet the
                // map fragment below is still pushed.
                String[] arguments1 = option.split("\\|");
                if (arguments1.length > 2) {
                    if (arguments1[0].equalsIgnoreCase("basecontroller")) {
                        String action = arguments1[1];
                        String argument = arguments1[2];
                        getHelper().setLoadOption(argument);
                    }
                }
                MapBaseFragment mFragment = new MapBaseFragment();
                getHelper().addFragment(mFragment, false, true);
            } else if (mClickPair.getKeyValue().equalsIgnoreCase("AppManagement") || mClickPair.getKeyAction().equalsIgnoreCase("AppManagement")) {
                appmanagementfragment mFragment = new appmanagementfragment();
                getHelper().addFragment(mFragment, false, true);
            } else if (mClickPair.getKeyAction().equalsIgnoreCase("InAppPurchases")) {
                getHelper().addFragment(new inapppurchasedproductslist(), false, true);
            } else {
                String option = mClickPair.getKeyAction();
                // Only the third part is used and any later parts are dropped:
                // "basecontroller|table|orders|x" becomes "basecontroller|launch|table|orders"
                // before the rewrite and dispatch. Any other action does nothing.
                String[] arguments1 = option.split("\\|");
                if (arguments1.length > 2) {
                    if (arguments1[0].equalsIgnoreCase("basecontroller")) {
                        String action = arguments1[1];
                        if (action.equalsIgnoreCase("table")){
                            String argument = arguments1[2];
                            String newoption = "basecontroller|launch|table|"+argument;
                            option = common.updateconfigaction(newoption);
                            configutil.configaction(option);
                        }
                    }
                }
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        getHelper().updateHeader("More");
        // Must run before the adapter is built, because getData assigns a new list object to
        // mItemList.
        getData();
        mAdapter = new MoreTabAdapter(applicationcorebuild.getactivity(), mItemList, mItemClick);
        mLayoutManager = new LinearLayoutManager(applicationcorebuild.getactivity());
        binding.recyviewItem.setLayoutManager(mLayoutManager);
        binding.recyviewItem.addItemDecoration(new DividerItemDecoration(applicationcorebuild.getactivity()));
        binding.recyviewItem.setItemAnimator(new DefaultItemAnimator());
        binding.recyviewItem.setAdapter(mAdapter);
        return view;
    }


    @Override
    public void onHeaderBtnClick(int id) {
        super.onHeaderBtnClick(id);
    }

    private void getData() {
        // Six slots are scanned, nav_5 through nav_10 inclusive, in order. A slot whose title is
        // blank after trimming adds no entry, so gaps in the numbering are skipped.
        mItemList = new ArrayList<Pair>();
        boolean appmanagementpageexist = false;
        for (int i = 5; i <= 10; i++) {
            String tabnamekey = "nav_" + i + "_title";
            String tabnameval = xData.getInstance().getSetting(tabnamekey);

            String tabiconkey = "nav_" + i + "_icon";
            String tabiconkeval = xData.getInstance().getSetting(tabiconkey);

            String tabactionkey = "nav_" + i + "_action";
            String tabactionval = xData.getInstance().getSetting(tabactionkey);
            if (!tabnameval.trim().isEmpty()) {
                Pair pair = new Pair();
                pair.setKeyName(tabnameval);
                // The title is stored as both name and value, so click routing by value compares
                // against the configured title.
                pair.setKeyValue(tabnameval);
                pair.setImageIcon(tabiconkeval);
                pair.setKeyAction(tabactionval);
                mItemList.add(pair);
                if (tabactionval.equalsIgnoreCase("AppManagement")) {
                    appmanagementpageexist = true;
                }
            }
        }
        // The management entry is appended only when the setting is exactly "1" and none of the
        // six slots already carries the AppManagement action, so it never appears twice. It gets
        // no icon or action.
        if (xData.getInstance().getSetting("appmanagement_tab_enabled").equals("1") && !appmanagementpageexist) {
            Pair pair = new Pair();
            pair.setKeyName("AppManagement");
            pair.setKeyValue("AppManagement");
            mItemList.add(pair);
        }
    }

    public ApiResponseListener mListener = new ApiResponseListener() {
        @Override
        public void onResponse(TaskResult result) {
        }
    };


    /**
     * Element 0 of the helper's load option names the request, and each later element becomes argN
     * by its position. ["items", "a", "##k##"] sends "items" with arg1 = "a" and arg2 = the
     * dynamic-setting substitution of "##k##". At least one element is required because
     * arguments[0] is read unconditionally. Responses go to mListener.
     */
    public void setReloadApi() {
        String[] arguments = getHelper().getLoadOption();
        HashMap<String, String> params = new HashMap<String, String>();
        for (int i = 1; i < arguments.length; i++) {
            String value = arguments[i];
            if (value.contains("##")) {
                value = configutil.replacedynamicsetting(value);
            }
            params.put("arg" + i, value);
        }
        getHelper().xapi_send(applicationcorebuild.getactivity(), arguments[0], params, true, mListener);
    }
}
