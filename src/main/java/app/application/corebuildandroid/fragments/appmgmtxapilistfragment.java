package app.application.corebuildandroid.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.AdapterXapilistBinding;
import app.application.corebuildandroid.databinding.FragmentAppmgmtXapilistBinding;
import app.application.corebuildandroid.model.appmgmgtxapi;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.DividerItemDecoration;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The server calls the app made (setting APPMGMT_XAPI, newest first), one row per call with its
 * action and request time. A tap opens the call's details.
 */
public class appmgmtxapilistfragment extends BaseFragment {
    FragmentAppmgmtXapilistBinding binding;
    ArrayList<appmgmgtxapi> mItemList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appmgmt_xapilist;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppmgmtXapilistBinding.inflate(getLayoutInflater());
        getData();
        binding.recyviewItem.setLayoutManager(new LinearLayoutManager(applicationcorebuild.getactivity()));
        binding.recyviewItem.addItemDecoration(new DividerItemDecoration(applicationcorebuild.getactivity()));
        binding.recyviewItem.setAdapter(new xapilistadapter());
        return binding.getRoot();
    }

    private void getData() {
        mItemList.clear();
        try {
            String setting = xData.getInstance().getSetting("APPMGMT_XAPI").trim();
            JSONArray calls = setting.isEmpty() ? new JSONArray() : new JSONArray(setting);
            for (int i = calls.length() - 1; i >= 0; i--) {
                JSONObject call = calls.getJSONObject(i);
                mItemList.add(new appmgmgtxapi(call.optString("requesttime"), call.optString("elapsedtime"),
                        call.optString("action"), call.optString("requestparams"), call.optString("result")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class xapilistadapter extends RecyclerView.Adapter<xapilistadapter.MyViewHolder> {

        public class MyViewHolder extends RecyclerView.ViewHolder {
            AdapterXapilistBinding binding;

            public MyViewHolder(AdapterXapilistBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(AdapterXapilistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            final appmgmgtxapi call = mItemList.get(position);
            holder.binding.tvKeyValue.setText(call.getAction());
            holder.binding.tvRequestTime.setText(call.getRequesttime());
            holder.binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    appmgmtxapidetailsfragment fragment = new appmgmtxapidetailsfragment();
                    fragment.setdata(call);
                    getHelper().addFragment(fragment, false, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }
    }
}
