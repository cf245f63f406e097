/*
 * Shows the details of one logged API call: request time, elapsed time, action, request parameters
 * and result. setdata must be called before the view is first created, because onCreateView builds
 * and fills the view only once and then reuses it.
 */
package app.application.corebuildandroid.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.databinding.FragmentAppmgmtXpidetailsBinding;
import app.application.corebuildandroid.model.appmgmgtxapi;

public class appmgmtxapidetailsfragment extends BaseFragment {

    View rootview;
    FragmentAppmgmtXpidetailsBinding binding;
    appmgmgtxapi model;

    public void setdata(appmgmgtxapi model) {
        this.model = model;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appmgmt_xpidetails;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in rootview, so later calls return it unchanged, and data
        // passed to setdata after the first build is never shown.
        if (rootview == null) {
            binding = FragmentAppmgmtXpidetailsBinding.inflate(getLayoutInflater());
            rootview = binding.getRoot();

            if (model != null) {
                binding.tvRequestTime.setText("Request time: " + model.getRequesttime());
                binding.tvElapsedTime.setText("Elapsed time: " + model.getElapsedtime());
                binding.tvAction.setText("Action: " + model.getAction());

                // The query string is split on '&' so each parameter gets its own line, e.g.
                // "a=1&b=2" becomes "a=1\nb=2\n".
                String[] params = model.getRequestparams().split("&");
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < params.length; i++) {
                    builder.append(params[i]+"\n");
                }
                binding.tvParams.setText("Parameters: \n"+builder.toString());
                binding.tvResult.setText(model.getResult());
            }
        }
        return rootview;
    }

    @Override
    public void onHeaderBtnClick(int btnid){
        super.onHeaderBtnClick(btnid);
    }
}
