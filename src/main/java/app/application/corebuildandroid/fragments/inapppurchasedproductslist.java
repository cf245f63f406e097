/*
 * Lists in-app purchased products read from the helper, one row per product with its title, price
 * and description. onCreateView fetches the list each time the view is created. A null or empty
 * list hides the RecyclerView and shows the no-record text instead. The nested adapter holds the
 * same list the fragment stores in mItemList, so its addItems and clear change that list. Row
 * clicks go to the AdapterItemClick it is given, and here that handler has an empty body.
 */
package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentAllContactBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.model.InAppInfo;

import java.util.ArrayList;
import java.util.List;

public class inapppurchasedproductslist extends BaseFragment {
    FragmentAllContactBinding binding;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Replaced by the helper's list in onCreateView, and may become null if the helper returns
     * null.
     */
    ArrayList<InAppInfo> mItemList = new ArrayList<InAppInfo>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_contact;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllContactBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        // The no-record text is set on every view creation, but it is made visible only in the
        // empty branch.
        binding.txtNoRecord.setText(applicationcorebuild.getactivity().getResources().getString(R.string.no_record));
        ArrayList<InAppInfo> inappitemlist  = this.getHelper().getInappPurchasedItemList();
        mItemList = inappitemlist ;

        if (inappitemlist != null && inappitemlist.size() > 0) {
            mLayoutManager = new LinearLayoutManager(applicationcorebuild.getactivity());
            binding.rvContacts.setLayoutManager(mLayoutManager);
            binding.rvContacts.setItemAnimator(new DefaultItemAnimator());
            // The adapter gets mItemList itself, not a copy, so adapter edits show up in the
            // fragment's field.
            inAppListAdapter myadapter = new inAppListAdapter(applicationcorebuild.getactivity(), mItemList, new AdapterItemClick() {
                @Override
                public void onItemClicked(Object object) {

                }
            });
            binding.rvContacts.setAdapter(myadapter);
        } else {
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.rvContacts.setVisibility(View.GONE);
        }
        return root;
    }

    /**
     * Binds InAppInfo items to row_inapp_list rows. It reads from the list it was given on every
     * bind, so changes to that list show only after a notify call.
     */
    public class inAppListAdapter extends RecyclerView.Adapter<inAppListAdapter.MyViewHolder> {
        Context context;
        List<InAppInfo> mItemList = null;
        AdapterItemClick mItemClick;
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txt_title, txt_price, txt_description;
            public RelativeLayout root_view;

            public MyViewHolder(View view) {
                super(view);
                txt_title = view.findViewById(R.id.txt_title);
                txt_price = view.findViewById(R.id.txt_price);
                txt_description = view.findViewById(R.id.txt_description);
                root_view = view.findViewById(R.id.root_view);
            }
        }

        public inAppListAdapter(Context context, List<InAppInfo> mItemList, AdapterItemClick mItemClick) {

            this.context = context;
            this.mItemList = mItemList;
            this.mItemClick = mItemClick;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_inapp_list, parent, false);
            return new MyViewHolder(itemView);
        }

        // function for adding items in recyclerview
        public void addItems(ArrayList<InAppInfo> fileArrayList) {
            if (fileArrayList == null)
                return;
            clear();
            mItemList.addAll(fileArrayList);
            notifyDataSetChanged();
        }

        /**
         * Empties the shared list, then redraws every row through notifyDataSetChanged.
         */
        public void clear() {
            mItemList.clear();
            notifyItemRangeRemoved(0, mItemList.size());
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.txt_title.setText(mItemList.get(position).getProductTitle());
            holder.txt_price.setText(mItemList.get(position).getProductPrice());
            holder.txt_description.setText(mItemList.get(position).getProductDescription());
            // The listener captures the bound position and looks up the item only when the row is
            // tapped.
            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClick.onItemClicked(mItemList.get(position));
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list, so it is zero after clear.
            return mItemList.size();
        }

    }


}
