/*
 * Lists the app features switched on for this build and lets the user search and open them.
 * onCreateView takes each name in config.appfeaturesarray, keeps those whose stored setting is
 * "1", and shows them in a RecyclerView through the inner itemadapter. The search box feeds
 * filter, which always scans the fragment's full list and hands the adapter a new filtered list,
 * so the full set stays intact for later searches. Tapping a row opens
 * buildtimefeaturedetailfragment for that feature.
 */
package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import app.application.corebuildandroid.databinding.FragmentBuildtimefeatureBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.model.buildtimefeature;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class buildenabledfeaturelistfragment extends BaseFragment {

    FragmentBuildtimefeatureBinding binding;
    itemadapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Full list of enabled features; filter always reads it, and the adapter shares this same list
     * until its first updateList call.
     */
    ArrayList<buildtimefeature> mItemList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buildtimefeature;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentBuildtimefeatureBinding.inflate(getLayoutInflater());
        View rootview = binding.getRoot();

        binding.txtNoRecord.setText(getActivity().getResources().getString(R.string.no_record));

        // The field outlives the view, so it is emptied before being refilled, which keeps rows
        // from doubling when the view is created again.
        mItemList.clear();
        mLayoutManager = new LinearLayoutManager(applicationcorebuild.getactivity());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given mItemList itself, so adding to that list below followed by
        // notifyDataSetChanged is enough to show the rows.
        mAdapter = new itemadapter(applicationcorebuild.getactivity(), mItemList, new AdapterItemClick() {

            @Override
            public void onItemClicked(Object object) {
                if (object != null) {
                    buildtimefeature model = (buildtimefeature) object;
                    // The clicked row's feature is handed to a new detail fragment before that
                    // fragment replaces this one.
                    buildtimefeaturedetailfragment obj = new buildtimefeaturedetailfragment();
                    obj.setdata(model);
                    getHelper().replaceFragment(obj, false, true);
                }
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        String[] br = config.appfeaturesarray;
        if (br != null && br.length > 0) {
            // Sorts the shared config array in place, so rows appear in String natural order of
            // their names, with uppercase letters before lowercase.
            Arrays.sort(br);
            for (int i = 0; i < br.length; i++) {
                String res = xData.getInstance().getSetting(br[i]);
                // Only features whose stored setting equals "1", ignoring case, are listed; each
                // row also carries the description and requirements looked up by feature name.
                if (res.equalsIgnoreCase("1")) {
                    mItemList.add(new buildtimefeature(br[i], common.getappfeaturedescription(br[i]),common.getappfeaturerequirements(br[i])));
                }
            }
        }


        // With no enabled features, the list and search header are hidden and the no-record text
        // is shown instead.
        if (mItemList != null && mItemList.size() > 0) {
            mAdapter.notifyDataSetChanged();
        } else {
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.relativeSearchHeader.setVisibility(View.GONE);
        }


        binding.txtBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which filters with an empty string and
                // so restores every row.
                binding.edtSearch.setText("");
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                filter(text);
            }
        });


        return rootview;
    }

    /**
     * Matches are case-insensitive substring checks on name or description; e.g. "LOG" matches a
     * feature named "debuglog". An empty text matches every item, since every string contains "".
     */
    void filter(String text) {
        if (mAdapter != null && mItemList != null) {
            List<buildtimefeature> temp = new ArrayList();
            for (buildtimefeature d : mItemList) {
                if (d.getName().toLowerCase().contains(text.toLowerCase()) || d.getDescription().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(d);
                }
            }
            mAdapter.updateList(temp);
        }
    }

    /**
     * Binds each feature's name and description into adapter_buildtimefeature rows and reports row
     * taps to the AdapterItemClick callback.
     */
    public class itemadapter extends RecyclerView.Adapter<itemadapter.MyViewHolder> {

        Context context;
        List<buildtimefeature> mItemList = new ArrayList<>();
        AdapterItemClick mItemClick;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txt_title, txt_description;
            public LinearLayout root_view;

            public MyViewHolder(View view) {
                super(view);
                txt_title = view.findViewById(R.id.txt_title);
                txt_description = view.findViewById(R.id.txt_description);
                root_view = view.findViewById(R.id.root_view);
            }
        }

        public itemadapter(Context context, List<buildtimefeature> mItemList, AdapterItemClick itemclick) {
            this.context = context;
            this.mItemList = mItemList;
            this.mItemClick = itemclick;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_buildtimefeature, parent, false);
            return new MyViewHolder(itemView);
        }

        public void addItems(ArrayList<buildtimefeature> mItemList1) {
            if (mItemList1 == null)
                return;

            clear();
            mItemList.addAll(mItemList1);
            notifyDataSetChanged();
        }

        /**
         * Swaps the reference instead of copying, so from here on the adapter holds the filtered
         * list, not the fragment's mItemList.
         */
        public void updateList(List<buildtimefeature> list) {
            mItemList = list;
            notifyDataSetChanged();
        }

        public void clear() {
            mItemList.clear();
            notifyItemRangeRemoved(0, mItemList.size());
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.txt_title.setText(mItemList.get(position).getName());
            holder.txt_description.setText(mItemList.get(position).getDescription());
            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time picks the item passed to the callback.
                    mItemClick.onItemClicked(mItemList.get(position));
                }
            });


        }

        @Override
        public int getItemCount() {
            // Counts whichever list the adapter currently holds, the full one or a filtered one.
            return mItemList.size();
        }
    }
}
