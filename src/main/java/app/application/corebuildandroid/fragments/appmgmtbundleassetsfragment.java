/*
 * Lists the app's bundled resources for browsing. Drawable and raw resource names are read by
 * reflection from the generated R classes, and file names come from the fonts asset folder. Each
 * group is preceded by a header row, all in one flat arraylist that rvlistadapter draws: headers
 * grey and unindented, entries white and indented. Typing in the input box calls filter, which
 * hands the adapter a new filtered list. The action button clears the text and so brings back
 * every row.
 */
package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentAppmgmtSettingslistBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.model.bundleassetitem;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.views.DividerItemDecoration;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class appmgmtbundleassetsfragment
        extends BaseFragment {
    /**
     * Cached root view; the list is filled only on the first onCreateView, and later calls return
     * this view unchanged.
     */
    View rootview;
    FragmentAppmgmtSettingslistBinding binding;
    private rvlistadapter adapter;
    /**
     * Full, unfiltered list of headers and entries. filter always reads from here, while the
     * adapter may hold a filtered copy.
     */
    ArrayList<bundleassetitem> arraylist = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_appmgmt_settingslist;
    }

    @Override
    public void initViews(View parent, Bundle savedInstanceState) {
        super.initViews(parent, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (rootview == null) {
            binding = FragmentAppmgmtSettingslistBinding.inflate(getLayoutInflater());
            rootview = binding.getRoot();

            adapter = new rvlistadapter(applicationcorebuild.getactivity(),
                    arraylist, mItemClick);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(applicationcorebuild.getactivity());

            binding.recyviewItem.setLayoutManager(mLayoutManager);
            binding.recyviewItem.setHasFixedSize(true);

            binding.recyviewItem.addItemDecoration(new DividerItemDecoration(applicationcorebuild.getactivity()));
            binding.recyviewItem.setAdapter(adapter);


            arraylist.clear();
            adapter.notifyDataSetChanged();


            // Order matters: each header is added just before the call that appends its group,
            // because a header is only a flagged row in a flat list.
            arraylist.add(new bundleassetitem(applicationcorebuild.getactivity().getResources()
                    .getString(R.string.images_xml), true));
            accessalldrawableres();

            arraylist.add(new bundleassetitem(applicationcorebuild.getactivity().getResources()
                    .getString(R.string.sounds_video), true));
            accessallrawres();
            arraylist.add(new bundleassetitem(applicationcorebuild.getactivity().getResources()
                    .getString(R.string.fonts), true));
            accessassetsfonts("fonts");

            // A single notify after all three groups are in redraws the whole list at once.
            adapter.notifyDataSetChanged();

            // filter runs after every edit, on the whole current text.
            binding.edtInputdata.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    filter(text);

                }
            });

            binding.txtBtnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting empty text fires afterTextChanged, so filter runs with an empty
                    // string and the full list comes back.
                    binding.edtInputdata.setText("");
                }
            });


        }
        return rootview;
    }
    /**
     * Builds a new list from arraylist. With blank text every row is kept. Otherwise only
     * non-header rows whose value contains the text are kept, with both sides lowercased. For
     * example, "IC" keeps an entry named ic_launcher but drops every header. Returns without
     * change until onCreateView has made the adapter.
     */
    void filter(String text){

        if (adapter==null || arraylist==null)
            return;

        List<bundleassetitem> temp = new ArrayList<>();
        for(bundleassetitem d: arraylist){
            // empty filter keeps everything, otherwise headers are hidden
            if (text.trim().isEmpty()) {
                temp.add(d);
            }else {
                if (!d.isHeader()) {
                    if (d.getValue().toLowerCase().contains(text.toLowerCase())) {
                        temp.add(d);
                    }
                }
            }
        }
        //update recyclerview
        adapter.updateList(temp);
    }

    /**
     * Draws bundleassetitem rows, styling each one by its header flag.
     */
    public class rvlistadapter extends RecyclerView.Adapter<rvlistadapter.MyViewHolder> {
        List<bundleassetitem> mItemList=new ArrayList<bundleassetitem>();
        Context context;
        AdapterItemClick mItemClick;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_value ;
            public LinearLayout root_view;

            public MyViewHolder(View view) {
                super(view);
                tv_value = view.findViewById(R.id.tv_value);
                root_view = view.findViewById(R.id.root_view);

            }
        }

        public rvlistadapter(Context context, List<bundleassetitem> mItemList, AdapterItemClick mItemClick) {
            this.context = context;
            this.mItemList = mItemList;
            this.mItemClick = mItemClick;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_adapter_bundleassets, parent, false);

            return new MyViewHolder(view);
        }
        public void addItems(ArrayList<bundleassetitem> items) {
            if (items == null) {
                return;
            }
            clear();
            mItemList.addAll(items);
            notifyDataSetChanged();
        }

        public void clear() {
            mItemList.clear();
            notifyItemRangeRemoved(0, mItemList.size());
            notifyDataSetChanged();
        }

        /**
         * Replaces the adapter's list reference rather than copying into it. After a filter the
         * adapter no longer shares arraylist, so later changes to arraylist show only after the
         * next filter call.
         */
        public void updateList(List<bundleassetitem> list){
            mItemList = list;
            notifyDataSetChanged();
        }


        /**
         * Padding and background are set in both branches because holders are recycled. If they
         * were set only for headers, an entry row reusing a header's view would keep its grey,
         * unindented look.
         */
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            holder.tv_value.setText(mItemList.get(holder.getAbsoluteAdapterPosition()).getValue());

            if( mItemList.get(holder.getAbsoluteAdapterPosition()).isHeader()){
                // Headers get 2dp padding on every side; entries below get 20dp on the left, so
                // they read as nested under their header.
                holder.tv_value.setPadding(common.dpToPx(2),
                        common.dpToPx(2),
                        common.dpToPx(2),
                        common.dpToPx(2));

                // From API 23 the color is resolved through the theme-aware getColor overload;
                // older versions use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.tv_value.setBackgroundColor(applicationcorebuild.getactivity().getResources().getColor(R.color.grey, applicationcorebuild.getactivity().getTheme()));
                } else {
                    holder.tv_value.setBackgroundColor(applicationcorebuild.getactivity().getResources().getColor(R.color.grey));
                }


            }else{
                holder.tv_value.setPadding(common.dpToPx(20),
                        common.dpToPx(2),
                        common.dpToPx(2),
                        common.dpToPx(2));

                holder.tv_value.setBackgroundColor(Color.WHITE);
            }

            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }
    }


    AdapterItemClick mItemClick=new AdapterItemClick() {
        @Override
        public void onItemClicked(Object object) {

        }
    };

    /**
     * Lists every field declared on the generated R.drawable class. Each field name is a drawable
     * resource name, added as a non-header row and printed to standard output.
     */
    public void accessalldrawableres() {

        Class res = R.drawable.class;
        Field[] fields = res.getDeclaredFields();
        for (Field field : fields) {
            try {
                System.out.println("R.drawable." + field.getName());
                arraylist.add(new bundleassetitem(field.getName(), false));



            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same walk over R.raw, adding each raw resource name as a non-header row.
     */
    public void accessallrawres() {

        Class res = R.raw.class;
        Field[] fields = res.getDeclaredFields();
        for (Field field : fields) {
            try {
                System.out.println("RAW -->> " + field.getName());
                arraylist.add(new bundleassetitem(field.getName(), false));



            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    //get file names from assets
    private boolean accessassetsfonts(String path) {

        // Walks the asset folder depth first. AssetManager.list returns an empty array for a plain
        // file, so a file ends the recursion with true, and the caller then adds its name. For
        // fonts/x/b.ttf, the call on fonts/x adds b.ttf and then the call on fonts adds x, so a
        // folder's name follows its contents. An IOException returns false, which makes each
        // caller up the chain stop its loop and return false too, keeping the names added so far.
        try {
            String wallpapers[] = applicationcorebuild.getactivity().getAssets().list(path);
            if (wallpapers.length > 0) {
                // This is a folder
                for (String file : wallpapers) {
                    if (!accessassetsfonts(path + "/" + file))
                        return false;
                    arraylist.add(new bundleassetitem(file, false));
                }
            }

        } catch (IOException e) {
            return false;
        }


        return true;


    }

    /**
     * Builds a TextView with RelativeLayout params for full width and wrapped height. It has 20dp
     * left padding and black text at 18sp in the NunitoSans-Regular typeface from
     * common.getfonttypeface.
     */
    public  TextView generatetextview(String str){
        TextView txtview = new TextView(applicationcorebuild.getactivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        txtview.setPadding(common.dpToPx(20),
                common.dpToPx(2),
                common.dpToPx(2),
                common.dpToPx(2));
        txtview.setLayoutParams(layoutParams);
        txtview.setTextColor(Color.BLACK);
        txtview.setTextSize(18);
        txtview.setTypeface(common.getfonttypeface(applicationcorebuild.getactivity(),"NunitoSans-Regular"));
        txtview.setText(str);
        return txtview;
    }
}
