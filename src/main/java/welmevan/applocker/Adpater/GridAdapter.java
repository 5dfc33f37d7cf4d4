/*
 * Shows each intruder photo path as one grid cell loaded by Glide. Taps are reported to the
 * registered callback with the cell's current position, which is an index into paths.
 */
package welmevan.applocker.Adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import welmevan.applocker.databinding.GridItemBinding;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * The intruder photos, one image a cell, from their file paths.
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {
    /**
     * Held by reference; getItemCount and onBindViewHolder read it live.
     */
    private final List<String> paths;
    private final Context context;
    private ItemClickCallBack clickCallBack;

    public GridAdapter(List<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(GridItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Glide decodes the file off the main thread and replaces any earlier load when a recycled
        // cell is bound again.
        Glide.with(context).load(new File(paths.get(position))).into(holder.binding.image);
        holder.itemView.setOnClickListener(v -> {
            if (clickCallBack != null) {
                // The position is read when the tap happens, so it follows moves since binding; it
                // can be -1 while the cell is being removed.
                clickCallBack.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final GridItemBinding binding;

        Holder(GridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickCallBack {
        void onItemClick(int position);
    }
}
