/*
 * Shows ImageItem entries as a grid of thumbnails built in code. Each cell is a plain ImageView
 * whose height is fixed at a third of the screen width; the cell width comes from the layout
 * manager. Glide fills each cell from the item's path, and a tap passes that same path to the
 * display screen.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.Image.ImageDisplayActivity;
import com.britevia.viewscreencast.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import models.ImageItem;

/** Square thumbnails; a tap opens the photo in ImageDisplayActivity ("imgurl"). */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<ImageItem> images;

    public ImageGridAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(activity);
        // Integer division: on a 1080-pixel-wide screen every cell is 360 pixels high, whatever
        // the column width turns out to be.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageItem item = images.get(position);
        // The black color shows until the file is decoded. Glide is bound to the activity, so
        // pending loads follow that activity's lifecycle.
        Glide.with(activity).load(item.path).placeholder(R.color.black).into((ImageView) holder.itemView);
        holder.itemView.setContentDescription(item.name);
        // The listener captures item and is replaced on every bind, so a recycled holder always
        // opens the row it now shows.
        holder.itemView.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, ImageDisplayActivity.class).putExtra("imgurl", item.path)));
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so changes to it appear only after the matching notify
        // call.
        return images.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(ImageView view) {
            super(view);
        }
    }
}
