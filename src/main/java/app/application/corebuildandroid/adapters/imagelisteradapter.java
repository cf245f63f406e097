package app.application.corebuildandroid.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.databinding.RowImagelisterBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;

/**
 * Grid of images (row_imagelister) from file paths or URLs. A tap reports the image's path.
 */
public class imagelisteradapter extends RecyclerView.Adapter<imagelisteradapter.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<String> itemlist;
    private final AdapterItemClick itemclick;

    public imagelisteradapter(Activity activity, ArrayList<String> itemlist, AdapterItemClick itemclick) {
        this.activity = activity;
        this.itemlist = itemlist;
        this.itemclick = itemclick;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final RowImagelisterBinding binding;

        MyViewHolder(RowImagelisterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(RowImagelisterBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final String path = itemlist.get(position);
        Glide.with(activity).load(path).error(R.drawable.icon_img_loaderror).into(holder.binding.imgImage);
        holder.binding.imgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemclick != null) {
                    itemclick.onItemClicked(path);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemlist.size();
    }
}
