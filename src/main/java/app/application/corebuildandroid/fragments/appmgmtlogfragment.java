/*
 * Shows the stored log entries as a read-only list. getData parses the APPMGMT_LOG setting as a
 * JSON array and fills mItemList, which logdetailadapter then displays in the RecyclerView. The
 * view is inflated and filled once and kept in rootview, so later onCreateView calls return the
 * same view without reading the setting again. Row clicks, item changes and view clicks are
 * received but do nothing.
 */
package app.application.corebuildandroid.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.adapters.logdetailadapter;
import app.application.corebuildandroid.databinding.FragmentAppmgmtXapilistBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.model.Pair;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.DividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class appmgmtlogfragment extends BaseFragment implements ItemChanged, View.OnClickListener {
    FragmentAppmgmtXapilistBinding binding;
    View rootview;

    /**
     * Rows to show. Each Pair carries one log entry's detail text as its value, and the adapter is
     * given this same list.
     */
    ArrayList<Pair> mItemList = new ArrayList<Pair>();
    AdapterItemClick mItemClick = new AdapterItemClick() {
        @Override
        public void onItemClicked(Object item) {
        }
    };
    private logdetailadapter mControllerAdapter;

    public appmgmtlogfragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built only on the first call. getData runs before the adapter is made, so
        // the list is already full when it is attached and needs no change notice.
        if (rootview == null) {
            binding = FragmentAppmgmtXapilistBinding.inflate(getLayoutInflater());
            rootview = binding.getRoot();
            getData();
            mControllerAdapter = new logdetailadapter(getActivity(), mItemList, mItemClick);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            binding.recyviewItem.setLayoutManager(mLayoutManager);
            binding.recyviewItem.setHasFixedSize(true);
            binding.recyviewItem.addItemDecoration(new DividerItemDecoration(getActivity()));
            binding.recyviewItem.setAdapter(mControllerAdapter);
        }
        return rootview;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appmgmt_xapilist;
    }

    @Override
    public void onItemChanged(Object item) {
    }

    @Override
    public void onHeaderBtnClick(int id) {
        super.onHeaderBtnClick(id);
    }

    private void getData() {
        try {
            JSONArray arrloglistArray = new JSONArray();
            // A blank or whitespace-only setting leaves the array empty, which gives an empty list
            // instead of a parse error.
            if (!xData.getInstance().getSetting("APPMGMT_LOG").trim().isEmpty()) {
                arrloglistArray = new JSONArray(xData.getInstance().getSetting("APPMGMT_LOG").trim());
            }
            Log.e("DATA", "DATA>>" + arrloglistArray.toString());
            if (arrloglistArray.length() > 0) {
                // Walks the array from its last element down to index 0, so the last entry stored
                // is shown first; with three entries the rows come out as index 2, 1, 0.
                for (int i = arrloglistArray.length() - 1; i >= 0; i--) {
                    JSONObject jsonObject = arrloglistArray.getJSONObject(i);
                    Pair pair = new Pair();
                    pair.setKeyValue(jsonObject.getString("detail"));
                    mItemList.add(pair);
                }
            }
        } catch (Exception ex) {
            // A malformed setting, or an entry without a detail string, stops the loop here and
            // keeps any rows already added.
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


}
