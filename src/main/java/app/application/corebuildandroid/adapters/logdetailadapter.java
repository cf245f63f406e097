package app.application.corebuildandroid.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.application.corebuildandroid.databinding.AdapterLogBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.model.Pair;
import app.application.corebuildandroid.utils.common;

/**
 * App log entries (adapter_log): each row shows the entry's detail text. A tap reports the Pair.
 */
public class logdetailadapter extends RecyclerView.Adapter<logdetailadapter.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<Pair> itemlist;
    private final AdapterItemClick itemclick;

    public logdetailadapter(Activity activity, ArrayList<Pair> itemlist, AdapterItemClick itemclick) {
        this.activity = activity;
        this.itemlist = itemlist;
        this.itemclick = itemclick;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final AdapterLogBinding binding;
        final TextView detail;

        MyViewHolder(AdapterLogBinding binding, TextView detail) {
            super(binding.getRoot());
            this.binding = binding;
            this.detail = detail;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterLogBinding binding = AdapterLogBinding.inflate(LayoutInflater.from(activity), parent, false);
        // The row layout is an empty container; the detail text is placed in it here.
        TextView detail = new TextView(activity);
        int padding = common.dpToPx(12);
        detail.setPadding(padding, padding, padding, padding);
        ((ViewGroup) binding.getRoot()).addView(detail, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(binding, detail);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Pair item = itemlist.get(position);
        holder.detail.setText(item.getKeyValue());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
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
