package app.application.corebuildandroid.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.application.corebuildandroid.databinding.AdapterTwilioVideoBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.model.VideoModel;

/**
 * Grid of video-call participants (adapter_twilio_video), each tile cellheight px tall and filled
 * with the participant's colour. A tap reports the participant when a listener is given.
 */
public class TwiliovideoGridAdapter extends RecyclerView.Adapter<TwiliovideoGridAdapter.MyViewHolder> {

    private final Activity activity;
    private final int cellheight;
    private final List<VideoModel> itemlist;
    private final AdapterItemClick itemclick;

    public TwiliovideoGridAdapter(Activity activity, int cellheight, List<VideoModel> itemlist, AdapterItemClick itemclick) {
        this.activity = activity;
        this.cellheight = cellheight;
        this.itemlist = itemlist;
        this.itemclick = itemclick;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final AdapterTwilioVideoBinding binding;

        MyViewHolder(AdapterTwilioVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterTwilioVideoBinding binding = AdapterTwilioVideoBinding.inflate(LayoutInflater.from(activity), parent, false);
        binding.getRoot().getLayoutParams().height = cellheight;
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final VideoModel item = itemlist.get(position);
        holder.binding.getRoot().setBackgroundColor(Color.parseColor(item.getColor()));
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
