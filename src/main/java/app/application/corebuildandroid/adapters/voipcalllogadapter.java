package app.application.corebuildandroid.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.application.corebuildandroid.databinding.AdapterVoipcalllogBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.model.voipcalllog;

/**
 * VoIP call log (adapter_voipcalllog): remote user, time and an incoming / outgoing call icon. A
 * tap reports the entry, whose text form is the remote user to dial.
 */
public class voipcalllogadapter extends RecyclerView.Adapter<voipcalllogadapter.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<voipcalllog> itemlist;
    private final AdapterItemClick itemclick;

    public voipcalllogadapter(Activity activity, ArrayList<voipcalllog> itemlist, AdapterItemClick itemclick) {
        this.activity = activity;
        this.itemlist = itemlist;
        this.itemclick = itemclick;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final AdapterVoipcalllogBinding binding;

        MyViewHolder(AdapterVoipcalllogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(AdapterVoipcalllogBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final voipcalllog item = itemlist.get(position);
        holder.binding.txtFromusername.setText(item.getRemoteusername());
        holder.binding.txtDatetime.setText(item.getDatetime());
        holder.binding.imgCalldirection.setImageResource(item.isIncoming()
                ? android.R.drawable.sym_call_incoming
                : android.R.drawable.sym_call_outgoing);
        holder.binding.relativeParent.setOnClickListener(new View.OnClickListener() {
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
