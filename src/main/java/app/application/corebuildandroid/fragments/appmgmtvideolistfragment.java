/*
 * Lists the files in one subfolder of the movies media folder and opens each one: MP4 files
 * through a webview config action, anything else as a config.json alert showing that file's
 * content. The subfolder name comes from setvideokey, which must be called before onCreateView
 * because getData builds the path from videokey. getData clears the shared mItemList and fills it
 * with each entry's absolute path as the key name and its file name as the value. It then notifies
 * the adapter, which shows the names and passes the tapped Pair back to mItemClick.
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
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.views.DividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class appmgmtvideolistfragment extends BaseFragment {
    FragmentAppmgmtvideolistBinding binding;
    RecyclerView.LayoutManager mLayoutManager;
    PopupView popupView;

    ArrayList<Pair> mItemList = new ArrayList<Pair>();
    /**
     * Name of the subfolder to list. If it is never set it stays empty, and the path then points
     * at the media folder itself.
     */
    String videokey = "";

    AdapterItemClick mItemClick = new AdapterItemClick() {
        @Override
        public void onItemClicked(Object item) {
            if (item != null){
                Pair pair = (Pair)item;
                // The absolute path set by getData is what gets opened, not the displayed name.
                if (pair.getKeyName() != null){
                    // Only the all-lower-case and all-upper-case suffixes match, so a name ending
                    // in ".Mp4" goes to the alert branch. For /m/a.mp4 the action string is
                    // "webview|/m/a.mp4|close".
                    if (pair.getKeyName().endsWith(".mp4") || pair.getKeyName().endsWith(".MP4")) {
                        configutil.configaction("webview|" + pair.getKeyName()+"|close");
                     }
                    else {
                        // Any entry that is not MP4, folders included, is shown with the content
                        // that getconfigjsonfilecontent reads for its path.
                        configutil.showAlert("config.json Alert",common.getconfigjsonfilecontent(pair.getKeyName()),"","","","");
                    }
                }
            }
        }
    };
    private AppmgmtConfigListAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_appmgmtvideolist;
    }

    public void setvideokey(String key){
        videokey = key;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppmgmtvideolistBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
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
        // Emptying the list first means a missing permission, a missing folder or a read error
        // leaves an empty screen rather than stale rows.
        mItemList.clear();
        mAdapter.notifyDataSetChanged();
        try {
            if (baseactivity.getinstance().isstoragepermissionenabled(applicationcorebuild.getactivity())){
                // For videokey "abc" this is <movies dir>/media/abc.
                String path = common.getmoviesdir() + File.separator + "media" + File.separator +  videokey;
                File mediafile = new File(path);
                try {
                    if (mediafile.exists()){
                        File[] mediakeyfile = mediafile.listFiles();
                        if (mediakeyfile != null){
                            for (File mediaobj : mediakeyfile) {
                                Pair pair = new Pair();
                                // The full path is stored for the click handler, while the adapter
                                // shows only the file name.
                                pair.setKeyName(mediaobj.getAbsolutePath());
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
         * Replaces the rows with arrItems and redraws; a null argument leaves the rows unchanged.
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
            // The Pair passed on is the one at the position bound here, so its key name carries
            // the full path to mItemClick.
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
