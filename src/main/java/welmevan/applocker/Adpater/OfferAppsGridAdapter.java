/*
 * Feeds the grid of offered apps from a list of OfferApp. Each getView call inflates a new cell,
 * sets the name, loads the icon from its URL with Glide and wires the tap to the callback with
 * that cell's position.
 */
package welmevan.applocker.Adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import welmevan.applocker.Models.OfferApp;
import welmevan.applocker.databinding.GridAppofferItemBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The offered apps of the settings screen's offer card, each with its icon and name.
 */
public class OfferAppsGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<OfferApp> apps;
    private ClickCallBack clickCallBack;

    public OfferAppsGridAdapter(Context context, ArrayList<OfferApp> apps) {
        this.context = context;
        this.apps = apps;
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a new cell.
        GridAppofferItemBinding binding = GridAppofferItemBinding.inflate(LayoutInflater.from(context), parent, false);
        OfferApp app = apps.get(position);
        binding.appName.setText(app.getName());
        Glide.with(context).load(app.getIconUrl()).into(binding.appImg);
        // The listener sits on the clickoverlay view, and the position is captured when the cell
        // is made.
        binding.clickoverlay.setOnClickListener(v -> {
            if (clickCallBack != null) {
                clickCallBack.onItemClick(position, v);
            }
        });
        return binding.getRoot();
    }

    public interface ClickCallBack {
        void onItemClick(int position, View view);
    }
}
