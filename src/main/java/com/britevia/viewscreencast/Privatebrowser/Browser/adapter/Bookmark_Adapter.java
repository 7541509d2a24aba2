/*
 * Binds Bookmark_Data entries to item_bookmark rows. It also provides two static helpers the
 * history list reuses: showIcon turns a stored Base64 string into the row icon, and open loads a
 * url into the browser's shared WebView and pops the fragment back stack. The caller's list is
 * held by reference, so the caller's changes appear after a notify call.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.Privatebrowser.Bookmark_Data;
import com.britevia.viewscreencast.Privatebrowser.Browser.Browser_Fragment;
import com.britevia.viewscreencast.ViewIdRes;

import java.util.ArrayList;

/**
 * Bookmark rows; a tap opens the page in the browser and closes the bookmark screen.
 */
public class Bookmark_Adapter extends RecyclerView.Adapter<Bookmark_Adapter.Holder> {
    private final Activity activity;
    private final ArrayList<Bookmark_Data> list;

    public Bookmark_Adapter(Activity activity, ArrayList<Bookmark_Data> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(LayoutRes.item_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Bookmark_Data data = list.get(position);
        holder.title.setText(data.getName());
        holder.url.setText(data.getUrl());
        showIcon(holder.image, data.getImage());
        // Captures data rather than position, so after recycling the click stays with the item the
        // row now shows.
        holder.itemView.setOnClickListener(v -> open(activity, data.getUrl()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shows a stored page icon (Base64 PNG), or the placeholder when there is none.
     */
    static void showIcon(ImageView view, String image) {
        // Treats a real null the same as the stored text "null".
        if (image == null || image.equals("null")) {
            view.setImageResource(R.drawable.ic_page_placeholder);
            return;
        }
        // Base64.decode throws IllegalArgumentException on malformed text. decodeByteArray returns
        // null for bytes that are not an image, which leaves the view empty.
        byte[] png = Base64.decode(image, Base64.DEFAULT);
        view.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
    }

    /**
     * Loads the url in the browser's web view and goes back to it.
     */
    static void open(Activity activity, String url) {
        // Loads into whichever tab was shown last, through Browser_Fragment's static web_view.
        Browser_Fragment.web_view.loadUrl(url);
        ((FragmentActivity) activity).getSupportFragmentManager().popBackStack();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView url;

        /**
         * Views are looked up once per holder, not on every bind.
         */
        Holder(View view) {
            super(view);
            image = view.findViewById(ViewIdRes.bookmark_image);
            title = view.findViewById(ViewIdRes.bookmark_title);
            url = view.findViewById(ViewIdRes.bookmark_url);
        }
    }
}
