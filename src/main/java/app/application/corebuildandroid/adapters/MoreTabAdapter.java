package app.application.corebuildandroid.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.application.corebuildandroid.databinding.RowMoreAdapterBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.model.Pair;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.xData;

/**
 * Entries of the "More" tab (row_more_adapter): the entry's title and its icon, an image asset
 * name or URL. A tap reports the entry's Pair.
 */
public class MoreTabAdapter extends RecyclerView.Adapter<MoreTabAdapter.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<Pair> itemlist;
    private final AdapterItemClick itemclick;

    public MoreTabAdapter(Activity activity, ArrayList<Pair> itemlist, AdapterItemClick itemclick) {
        this.activity = activity;
        this.itemlist = itemlist;
        this.itemclick = itemclick;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final RowMoreAdapterBinding binding;

        MyViewHolder(RowMoreAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(RowMoreAdapterBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Pair item = itemlist.get(position);
        holder.binding.tvName.setText(item.getKeyName());
        String icon = item.getImageIcon();
        if (icon != null && !icon.trim().isEmpty()) {
            String url = common.isurl(icon) ? icon : xData.getInstance().getSetting("baseurl_imageasset") + icon;
            holder.binding.imagIcon.setVisibility(View.VISIBLE);
            Glide.with(activity).load(url).into(holder.binding.imagIcon);
        } else {
            Glide.with(activity).clear(holder.binding.imagIcon);
            holder.binding.imagIcon.setVisibility(View.GONE);
        }
        holder.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemclick != null) {
                    itemclick.onItemClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemlist.size();
    }
}
