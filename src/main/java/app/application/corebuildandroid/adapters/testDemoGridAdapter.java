package app.application.corebuildandroid.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.application.corebuildandroid.databinding.AdapterTestDemoBinding;
import app.application.corebuildandroid.model.VideoModel;

/**
 * Demo grid of participant tiles (adapter_test_demo): square tiles, one column width wide, filled
 * with each entry's colour.
 */
public class testDemoGridAdapter extends RecyclerView.Adapter<testDemoGridAdapter.MyViewHolder> {

    private final Activity activity;
    private final List<VideoModel> itemlist;

    public testDemoGridAdapter(Activity activity, List<VideoModel> itemlist) {
        this.activity = activity;
        this.itemlist = itemlist;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final AdapterTestDemoBinding binding;

        MyViewHolder(AdapterTestDemoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterTestDemoBinding binding = AdapterTestDemoBinding.inflate(LayoutInflater.from(activity), parent, false);
        int columns = 1;
        if (parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() instanceof GridLayoutManager) {
            columns = ((GridLayoutManager) ((RecyclerView) parent).getLayoutManager()).getSpanCount();
        }
        binding.layoutContainer.getLayoutParams().height = parent.getWidth() / columns;
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.binding.layoutContainer.setBackgroundColor(Color.parseColor(itemlist.get(position).getColor()));
    }

    @Override
    public int getItemCount() {
        return itemlist.size();
    }
}
