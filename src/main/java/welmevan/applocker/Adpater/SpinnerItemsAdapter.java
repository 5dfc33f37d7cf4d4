/*
 * Backs the spinner sheet's list with plain strings and styles each row with App.sans and the
 * theme's text colour. It also holds the sheet's list view and its "nothing found" text, so
 * removeFilter can show the list again and rebind every row. A row tap sends the row's current
 * position to the registered callback.
 */
package welmevan.applocker.Adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import welmevan.applocker.App;
import welmevan.applocker.databinding.ItemSpinnerRowBinding;
import welmevan.applocker.lib.AppUtil;

import java.util.List;

/**
 * The rows of the spinner sheet (DialogMaker.SpinnerDialog); a tap reports the row's position.
 */
public class SpinnerItemsAdapter extends RecyclerView.Adapter<SpinnerItemsAdapter.Holder> {
    private final List<String> items;
    private final AppCompatActivity activity;
    private final boolean isDark;
    /**
     * The sheet's empty-result text. In this adapter it is only ever hidden.
     */
    private final TextView notFound;
    /**
     * The RecyclerView this adapter fills; removeFilter makes it visible again.
     */
    private final RecyclerView list;
    private ItemClickCallBack clickCallBack;

    public SpinnerItemsAdapter(List<String> items, AppCompatActivity activity, boolean isDark, TextView notFound, RecyclerView list) {
        this.items = items;
        this.activity = activity;
        this.isDark = isDark;
        this.notFound = notFound;
        this.list = list;
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /** Shows every item again, with the list in place of the "nothing found" text. */
    public void removeFilter() {
        notFound.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemSpinnerRowBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.title.setText(items.get(position));
        // App.sans starts as the default typeface and is replaced only when the bundled font
        // loads, so it is never null here.
        holder.binding.title.setTypeface(App.sans);
        holder.binding.title.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 4));
        holder.itemView.setOnClickListener(v -> {
            if (clickCallBack != null) {
                // The position is read when the tap happens, so it stays correct after rows move;
                // it can be -1 while a row is being removed.
                clickCallBack.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemSpinnerRowBinding binding;

        Holder(ItemSpinnerRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickCallBack {
        void onItemClick(int position);
    }
}
