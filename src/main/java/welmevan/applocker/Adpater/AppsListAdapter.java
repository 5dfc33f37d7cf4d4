/*
 * Binds each ApplicationInfo in the list to a row. It loads the icon and label through the
 * PackageManager, colours the text for the theme and marks whether the package is in the locked
 * set. Taps are passed back by adapter position to the registered callback; the adapter never
 * changes any lock itself.
 */
package welmevan.applocker.Adpater;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import welmevan.applocker.Activities.InstalledAppsList;
import welmevan.applocker.R;
import welmevan.applocker.databinding.AppsListItemBinding;
import welmevan.applocker.lib.AppUtil;

import java.util.List;

/**
 * The installed apps, each row with its icon, label, package and whether it is locked.
 */
public class AppsListAdapter extends RecyclerView.Adapter<AppsListAdapter.Holder> {
    /**
     * Held by reference; the owner must notify the adapter after changing it.
     */
    private final List<ApplicationInfo> apps;
    private final Context context;
    private final boolean isDark;
    /**
     * Fetched once in the constructor and reused for every row.
     */
    private final PackageManager packageManager;
    private ItemClickCallBack clickCallBack;

    public AppsListAdapter(List<ApplicationInfo> apps, Context context, boolean isDark) {
        this.apps = apps;
        this.context = context;
        this.isDark = isDark;
        this.packageManager = context.getPackageManager();
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(AppsListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ApplicationInfo app = apps.get(position);
        holder.binding.appIcon.setImageDrawable(app.loadIcon(packageManager));
        holder.binding.appName.setText(app.loadLabel(packageManager));
        holder.binding.appName.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 1));
        holder.binding.appPaackage.setText(app.packageName);
        holder.binding.appPaackage.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 3));
        // Reads the locked set again on each bind, so rebinding a row shows any lock change saved
        // since then.
        boolean locked = InstalledAppsList.loadLockedApp(context).contains(app.packageName);
        holder.binding.lockStatus.setImageResource(locked ? R.mipmap.lock : R.mipmap.not_lock);
        // The position is read when the tap happens, not when the row was bound, because the row
        // may have moved; it can be -1 while the row is being removed.
        holder.itemView.setOnClickListener(v -> {
            // With no callback set, taps are ignored.
            if (clickCallBack != null) {
                clickCallBack.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final AppsListItemBinding binding;

        Holder(AppsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickCallBack {
        void onItemClick(View view, int position);
    }
}
