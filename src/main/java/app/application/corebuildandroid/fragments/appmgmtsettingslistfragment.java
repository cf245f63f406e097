/*
 * Lists saved settings as name/value rows, with a search box, tap-to-edit and swipe-to-delete with
 * undo. getData rebuilds mItemList from xData's setting map, skipping reserved keys and blank
 * values, then applies the current search text through filter, which hands the adapter a new
 * filtered list. Tapping a row opens a PopupView for that setting, and its callback mItemChanged
 * calls getData again. Swiping removes the setting from xData and reloads, and the snackbar's undo
 * saves it back and reloads. getData must run after the adapter and binding exist, since it
 * notifies the adapter and reads the search field.
 */
package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentAppmgmtSettingslistBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.model.Pair;
import app.application.corebuildandroid.utils.PopupView;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.DividerItemDecoration;
import app.application.corebuildandroid.views.SwipeToDeleteCallback;

import com.google.android.material.snackbar.Snackbar;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class appmgmtsettingslistfragment extends BaseFragment implements ItemChanged, View.OnClickListener {
    FragmentAppmgmtSettingslistBinding binding;
    View rootview;
    private RecyclerTouchListener onTouchListener;
    private TextWatcher searchWatcher;

    /**
     * The full, unfiltered set of rows from the last reload. The adapter starts with this list,
     * but after filter it holds its own filtered list.
     */
    ArrayList<Pair> mItemList = new ArrayList<Pair>();
    private settingsadapter adapter;
    AdapterItemClick mItemClick = new AdapterItemClick() {
        @Override
        public void onItemClicked(Object item) {
            if (item != null){
                Pair pair = (Pair)item;
                new PopupView().showPopupView(applicationcorebuild.getactivity(),getString(R.string.save_setting),"",pair.getKeyName(),pair.getKeyValue(),"Settings",mItemChanged);
            }
        }
    };
    ItemChanged mItemChanged = new ItemChanged() {
        @Override
        public void onItemChanged(Object item) {
            getData();
        }
    };

    public appmgmtsettingslistfragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Sets up the view only once and keeps it in rootview. The adapter is created before
        // getData because getData notifies it and then filters into it.
        if (rootview == null){
            binding = FragmentAppmgmtSettingslistBinding.inflate(getLayoutInflater());
            rootview = binding.getRoot();
            adapter = new settingsadapter(applicationcorebuild.getactivity(),mItemList,mItemClick);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(applicationcorebuild.getactivity());
            binding.recyviewItem.setLayoutManager(mLayoutManager);
            binding.recyviewItem.setHasFixedSize(true);
            binding.recyviewItem.addItemDecoration(new DividerItemDecoration(applicationcorebuild.getactivity()));
            binding.recyviewItem.setAdapter(adapter);
            getData();
            enableSwipeToDeleteAndUndo();
        }
        return rootview;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_appmgmt_settingslist;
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
            mItemList.clear();
            adapter.notifyDataSetChanged();
            HashMap<String, String> map = xData.getInstance().getSettingArray();
            // Row order follows the map's iteration order, not the order of the key names.
            for (String key : map.keySet()) {
                if (!shouldexcludesetting(key)){
                    Pair pair = new Pair();
                    pair.setKeyName(key);
                    pair.setKeyValue(map.get(key));
                    // Settings whose value is empty or only whitespace are left out, so a key
                    // saved as "  " gets no row.
                    if (!map.get(key).trim().isEmpty()){
                        mItemList.add(pair);
                    }
                }
            }
            // the adapter may hold an earlier filtered list: show the reloaded rows under the filter
            filter(binding.edtInputdata.getText().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Each reload makes a new search watcher. Removing the previous one keeps exactly one
        // watcher on the field, so typing filters once rather than once per reload.
        if (searchWatcher != null) {
            binding.edtInputdata.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        };
        binding.edtInputdata.addTextChangedListener(searchWatcher);
        // Clearing the text fires afterTextChanged, which filters with an empty string and so
        // shows every row again.
        binding.txtBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edtInputdata.setText("");
            }
        });
    }

    /**
     * Keeps a row when its name or its value contains the text, ignoring case, and an empty text
     * matches every row. For example, "url" keeps a row named API_URL and also a row whose value
     * contains "Url". Does nothing until the adapter exists.
     */
    void filter(String text){
        if (adapter != null && mItemList != null){
            List<Pair> temp = new ArrayList();
            for(Pair d: mItemList){
                if(d.getKeyName().toLowerCase().contains(text.toLowerCase()) || d.getKeyValue().toLowerCase().contains(text.toLowerCase())){
                    temp.add(d);
                }
            }
            //update recyclerview
            adapter.updateList(temp);
        }
    }
    /**
     * These reserved keys never appear in the list, whatever their value. The comparison ignores
     * case, so "appmgmt_xapi" is hidden too.
     */
    public boolean shouldexcludesetting(String key) {
        if (key.equalsIgnoreCase("APPMGMT_XAPI") || key.equalsIgnoreCase("APPMGMT_IMAGES") || key.equalsIgnoreCase("APPMGMT_CONFIGACTION") || key.equalsIgnoreCase(config.user_installed_apps)) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void onClick(View v) {
        v.getId();
    }
    private void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(applicationcorebuild.getactivity()) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The position refers to the adapter's list, which may be filtered, so the item is
                // read from adapter.mItemList rather than from the fragment's full list.
                final int position = viewHolder.getAdapterPosition();
                final Pair item = adapter.mItemList.get(position);
                // The removed name and value stay in item after getData rebuilds the lists, so the
                // undo action can still save them back.
                xData.getInstance().removeSetting(item.getKeyName());
                getData();

                Snackbar snackbar = Snackbar
                        .make(binding.rootViewLinear, "Item was removed from the list.", Snackbar.LENGTH_LONG);
                snackbar.setAction("UNDO", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Writes the removed setting back under its old name and reloads, which
                        // also reapplies the current search filter.
                        xData.getInstance().saveSetting(item.getKeyName(),item.getKeyValue());
                        getData();
                    }
                });

                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();

            }
        };

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(binding.recyviewItem);
    }
    public class settingsadapter extends RecyclerView.Adapter<settingsadapter.MyViewHolder> {
        AdapterItemClick mItemClick;
        /**
         * The rows being shown: the fragment's full list at first, then whatever list updateList
         * was last given.
         */
        List<Pair> mItemList = new ArrayList<Pair>();
        Context context;

        public settingsadapter(Context context, List<Pair> mItemList, AdapterItemClick mItemClick) {
            this.context = context;
            this.mItemList = mItemList;
            this.mItemClick = mItemClick;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_adapter_setting, parent, false);
            return new MyViewHolder(v);
        }

        /**
         * Replaces the shown rows with arrItems; a null argument leaves the rows as they are.
         */
        public void addItems(ArrayList<Pair> arrItems) {
            if (arrItems == null) {
                return;
            }
            clear();
            mItemList.addAll(arrItems);
            notifyDataSetChanged();
        }

        public void clear() {
            mItemList.clear();
            notifyItemRangeRemoved(0, mItemList.size());
            notifyDataSetChanged();
        }
        /**
         * Swaps in the given list by reference, without copying, then redraws all rows.
         */
        public void updateList(List<Pair> list) {
            mItemList = list;
            notifyDataSetChanged();
        }
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int pos) {
            holder.tvKeyName.setText(mItemList.get(pos).getKeyName().toString());
            holder.tvKeyValue.setText(mItemList.get(pos).getKeyValue().toString());
            // The click reports the row at the position it was bound with. Any exception from the
            // handler is printed and ignored.
            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mItemClick.onItemClicked(mItemList.get(pos));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }

        /**
         * Removes one row with an item-level notice, so the change is animated rather than redrawn
         * in full.
         */
        public void removeItem(int position) {
            mItemList.remove(position);
            // notify the item removed by position
            // to perform recycler view delete animations
            // NOTE: don't call notifyDataSetChanged()
            notifyItemRemoved(position);
        }

        /**
         * Puts an item back at the given position, which must be from 0 to the current size.
         */
        public void restoreItem(Pair item, int position) {
            mItemList.add(position, item);
            // notify item added by position
            notifyItemInserted(position);
        }
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tvKeyName, tvKeyValue;
            public LinearLayout root_view;

            public MyViewHolder(View view) {
                super(view);
                tvKeyName = view.findViewById(R.id.tv_key_name);
                tvKeyValue = view.findViewById(R.id.tv_key_value);
                root_view = view.findViewById(R.id.root_view);
            }
        }
    }
}
