/*
 * Lists the entries found in the media folder under the movies directory, one row per entry name,
 * and opens the file list for a chosen entry. getData clears the rows and, only when storage
 * permission is granted, reads the folder with listFiles and adds each entry's name. The adapter
 * shares mItemList, so notifying it is enough to show the new rows. Tapping a row creates an
 * appmgmtvideolistfragment, passes the row's name through setvideokey, and replaces this screen
 * with it through the helper. Unlike the settings screen, the view and the list are rebuilt on
 * every onCreateView.
 */
package app.application.corebuildandroid.fragments;

import android.content.Context;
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
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentAppmgmtvideolistBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.model.Pair;
import app.application.corebuildandroid.utils.PopupView;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.views.DividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class appmgmtvideokeysfragment extends BaseFragment {
    FragmentAppmgmtvideolistBinding binding;
    RecyclerView.LayoutManager mLayoutManager;
    PopupView popupView;

    /**
     * Rows shown by the adapter. Each Pair holds only an entry name as its value and has no key
     * name.
     */
    ArrayList<Pair> mItemList = new ArrayList<Pair>();

    AdapterItemClick mItemClick = new AdapterItemClick() {
        @Override
        public void onItemClicked(Object item) {
            // setvideokey is called before the fragment is shown, because that fragment builds its
            // folder path from the key in onCreateView.
            if (item != null){
                Pair pair = (Pair)item;
                appmgmtvideolistfragment fragment = new appmgmtvideolistfragment();
                fragment.setvideokey(pair.getKeyValue());
                getHelper().replaceFragment(fragment, false, true);
            }
        }
    };
    private AppmgmtConfigListAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_appmgmtvideolist;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppmgmtvideolistBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // The adapter gets this fragment's list object itself, so getData's changes to mItemList
        // only need a notify to appear.
        mAdapter = new AppmgmtConfigListAdapter(getActivity(), mItemList, mItemClick);
        mLayoutManager = new LinearLayoutManager(applicationcorebuild.getactivity());
        binding.recyviewItem.setLayoutManager(mLayoutManager);
        binding.recyviewItem.addItemDecoration(new DividerItemDecoration(getActivity()));
        binding.recyviewItem.setItemAnimator(new DefaultItemAnimator());
        binding.recyviewItem.setAdapter(mAdapter);
        getData();
        return view;
    }

    @Override
    public void onHeaderBtnClick(int id) {
        super.onHeaderBtnClick(id);
    }
    private void getData() {
        // Clearing and notifying first means the list stays empty if permission is missing, the
        // folder is absent or reading fails.
        mItemList.clear();
        mAdapter.notifyDataSetChanged();
        try {
            if (baseactivity.getinstance().isstoragepermissionenabled(applicationcorebuild.getactivity())){
                // The folder read is the movies directory with "media" appended, that is <movies
                // dir>/media.
                String path = common.getmoviesdir() + File.separator + "media";
                File mediafile = new File(path);
                try {
                    if (mediafile.exists()){
                        // listFiles returns null when the path is not a directory or cannot be
                        // read, and the next check skips that case. Entries come in the order the
                        // file system returns them, and both files and folders are listed.
                        File[] mediakeyfile = mediafile.listFiles();
                        if (mediakeyfile != null){
                            for (File mediaobj : mediakeyfile) {
                                Pair pair = new Pair();
                                pair.setKeyValue(mediaobj.getName());
                                mItemList.add(pair);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAdapter.notifyDataSetChanged();
   }

    public class AppmgmtConfigListAdapter extends RecyclerView.Adapter<AppmgmtConfigListAdapter.MyViewHolder> {
        AdapterItemClick mItemClick;
        List<Pair> mItemList = new ArrayList<Pair>();
        Context context;


        public AppmgmtConfigListAdapter(Context context, List<Pair> mItemList, AdapterItemClick mItemClick) {
            this.context = context;
            this.mItemList = mItemList;
            this.mItemClick = mItemClick;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_appmgmt_configlist, parent, false);

            return new MyViewHolder(v);
        }

        /**
         * Replaces the rows with arrItems and redraws; a null argument is ignored.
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

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int pos) {

            holder.txtName.setText(mItemList.get(pos).getKeyValue());
            // The listener captures the position at bind time and hands that row's Pair to the
            // fragment's click handler.
            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClick.onItemClicked(mItemList.get(pos));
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
