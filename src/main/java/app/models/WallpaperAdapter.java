/*
 * Feeds a RecyclerView from a list of Wallpaper items. onCreateViewHolder inflates one item layout
 * and keeps its image and title views in a Holder, and onBindViewHolder fills them from the item
 * at the given position. The item count is the list's size, read on each call, so changes to the
 * shared list appear only after the adapter is notified.
 */
package app.models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.NorneNex.hanumanchalisa.R;

import java.util.ArrayList;

/**
 * Shows each wallpaper's image with its title.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    public final Context context;
    public final ArrayList<Wallpaper> wallpapers;

    public WallpaperAdapter(Context context, ArrayList<Wallpaper> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the view itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.wallpaper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Wallpaper wallpaper = wallpapers.get(position);
        holder.image.setImageResource(wallpaper.image);
        holder.title.setText(wallpaper.title);
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public Holder(View item) {
            super(item);
            image = item.findViewById(R.id.wallpaper_image);
            title = item.findViewById(R.id.wallpaper_title);
        }
    }
}
