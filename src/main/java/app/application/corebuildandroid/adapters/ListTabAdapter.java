package app.application.corebuildandroid.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.application.corebuildandroid.databinding.RowListTabBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.model.ListConfigModel;

/**
 * Rows of a list tab (row_list_tab): the front row rl_row over the swipe background rowBG with its
 * "add" option. A row shows its tap action; a tap reports the row's ListConfigModel.
 */
public class ListTabAdapter extends RecyclerView.Adapter<ListTabAdapter.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<ListConfigModel> itemlist;
    private final AdapterItemClick itemclick;

    public ListTabAdapter(Activity activity, ArrayList<ListConfigModel> itemlist, AdapterItemClick itemclick) {
        this.activity = activity;
        this.itemlist = itemlist;
        this.itemclick = itemclick;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final RowListTabBinding binding;

        MyViewHolder(RowListTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(RowListTabBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ListConfigModel item = itemlist.get(position);
        holder.binding.tvName.setText(item.getOnclick_configaction());
        holder.binding.rlRow.setOnClickListener(new View.OnClickListener() {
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
