/*
 * Shows a list of media in a RecyclerView and picks a video, photo or audio row layout from each
 * item's class. showPopupMedia builds a popup menu for one item. With isRecent false the menu
 * offers queueing, casting and playing on the phone; with isRecent true it offers only removal.
 * Queueing writes to the queue database and then opens a playlist picker whose playlists are read
 * from SharedPreference each time it opens. Removal goes through a confirmation dialog and then
 * saves either the whole recent list or the playlist chosen by static fields of
 * Recent_video_activity.
 */
package com.britevia.viewscreencast.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.StrictMode;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.base.BaseCallbackAdapter;
import com.britevia.viewscreencast.base.BaseViewHolder;
import com.britevia.viewscreencast.model.Audio;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.model.Photo;
import com.britevia.viewscreencast.model.Playlist_item;
import com.britevia.viewscreencast.model.Video;
import com.britevia.viewscreencast.utils.CommonUtils;
import com.britevia.viewscreencast.utils.SharedPreference;
import com.britevia.viewscreencast.view.activity.Recent_video_activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MediaAdapter extends BaseCallbackAdapter {
    /**
     * Inset in dp on each side of a menu icon; showMenu converts it to pixels, e.g. 16 px at a
     * display density of 2.0.
     */
    private static final int ICON_MARGIN = 8;

    /**
     * View type codes returned by getItemViewType and read back in viewHolder to choose the row
     * layout.
     */
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_PHOTO = 2;
    private static final int TYPE_AUDIO = 3;

    /**
     * Latest playlist picker and create playlist dialogs; each playlist_dialog call and each
     * create tap replace them.
     */
    Dialog Playlist_dialog, Create_playlist;
    /**
     * Fixed at construction; true makes getPopUpWindow build the remove menu instead of the video
     * menu.
     */
    boolean isRecent;

    public MediaAdapter(List<Media> list, Context context, boolean isRecent) {
        super(list, context);
        this.isRecent = isRecent;
    }

    /**
     * Maps the three known menu ids to menuItemClicked, and any other id does nothing. Returning
     * false reports the click as not consumed; dismissing the popup is left to menuItemClicked.
     */
    private boolean dispatchVideoMenuItem(PopupMenu popupMenu, Media media, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.ll_add_queue) {
            menuItemClicked(popupMenu, media, R.id.ll_add_queue);
        } else if (menuItem.getItemId() == R.id.ll_cast_to) {
            menuItemClicked(popupMenu, media, R.id.ll_cast_to);
        } else if (menuItem.getItemId() == R.id.ll_play_on_phone) {
            menuItemClicked(popupMenu, media, R.id.ll_play_on_phone);
        }
        return false;
    }

    /**
     * Queue and play-on-phone both end by dismissing the popup. Cast hands the item to mCallback
     * under the key KEY_CLICK_ITEM and returns without dismissing when no callback is set.
     */
    private void menuItemClicked(PopupMenu popupMenu, Media media, int itemId) {
        if (itemId == R.id.ll_add_queue) {
            // A path not yet queued joins the queue. The playlist dialog opens in either case.
            if (!hasQueue(media)) {
                App.getInstance().getDatabase().queueDao().addQueue(new Media(media.getPath()));
            }
            Toast.makeText(context, context.getString(R.string.added_to_queue), Toast.LENGTH_SHORT).show();
            playlist_dialog(media.getPath());
        } else if (itemId != R.id.ll_cast_to) {
            if (itemId == R.id.ll_play_on_phone) {
                executePlayMedia(media, media.getPath().endsWith(".mp4") ? "video/*" : "audio/*");
            }
        } else if (mCallback != null) {
            mCallback.callback("KEY_CLICK_ITEM", media);
        } else {
            return;
        }
        popupMenu.dismiss();
    }

    /**
     * Every item in the remove menu opens the remove confirmation for that position. The menu item
     * itself is not checked.
     */
    private boolean dispatchRecentMenuItem(int position, MenuItem menuItem) {
        remove_dialog(position);
        return false;
    }

    // Inflates the menu with its icons shown, each inset horizontally by a small margin.
    public static PopupMenu showMenu(Context context, View view, int menuRes) {
        PopupMenu popupMenu = new PopupMenu(context, view);
        MenuInflater menuInflater = new SupportMenuInflater(context);
        Menu menu = popupMenu.getMenu();
        menuInflater.inflate(menuRes, menu);
        // Optional icon visibility is a MenuBuilder feature, so a menu of any other Menu type
        // keeps its default icon handling and gets no insets.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
            for (MenuItem menuItem : menuBuilder.getVisibleItems()) {
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_MARGIN,
                        context.getResources().getDisplayMetrics());
                // Items without an icon are left as they are.
                if (menuItem.getIcon() != null) {
                    menuItem.setIcon(new InsetDrawable(menuItem.getIcon(), margin, 0, margin, 0));
                }
            }
        }
        return popupMenu;
    }

    /**
     * Reuses the disconnect dialog layout with remove texts. Confirming removes that position, and
     * cancel only closes the dialog.
     */
    public void remove_dialog(final int position) {
        final Dialog customDialog = new Dialog(context);
        customDialog.setContentView(R.layout.disconnect_dialog);
        // Full-width, content-height window with a transparent background, so only the layout's
        // own drawing shows; both playlist dialogs repeat the same window setup.
        customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().getAttributes().windowAnimations = R.style.animation;

        TextView tv_device_name = customDialog.findViewById(R.id.tv_device_name);
        TextView tv_disconnect = customDialog.findViewById(R.id.tv_disconnect);
        tv_disconnect.setText(context.getString(R.string._remove));
        customDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> customDialog.dismiss());
        tv_device_name.setText(context.getString(R.string.___Playlist_remove));

        // The given position is captured when the dialog opens. The list must not change while the
        // dialog is open.
        tv_disconnect.setOnClickListener(v -> removeItem(position, customDialog));
        customDialog.show();
    }

    // Removes the item from the recent list or from the current playlist and saves the change.
    private void removeItem(int position, Dialog dialog) {
        // For the recent list, the whole of mList is saved, so storage matches what is shown. For
        // a playlist, the stored entry with that row's path goes (rows skip files that are gone).
        if (!Recent_video_activity.isPlaylist) {
            mList.remove(position);
            SharedPreference.set_full_recent(context, new ArrayList<>(mList));
        } else {
            // Loads a fresh copy of all playlists, edits the one at
            // Recent_video_activity.position_playlist in place and writes the whole list back.
            ArrayList<Playlist_item> list = SharedPreference.get_playlists(context);
            ArrayList<Media> items = list.get(Recent_video_activity.position_playlist).getPlaylist_array();
            // Only the first entry with a matching path goes: with stored paths [a, b, a] and row
            // a, the stored list becomes [b, a]. If no entry matches, storage is unchanged but the
            // row is still removed from mList.
            for (int k = 0; k < items.size(); k++) {
                // The row's path is read here, before mList.remove below; removing first would
                // make position point at the next row.
                if (items.get(k).getPath().equals(((Media) mList.get(position)).getPath())) {
                    items.remove(k);
                    break;
                }
            }
            mList.remove(position);
            SharedPreference.set_playlists(context, list);
        }
        // Notified after the data has changed. Items after it move down by one position.
        notifyItemRemoved(position);
        dialog.dismiss();
    }

    /**
     * path is the media path handed to the playlist picker. Both dialog fields are reassigned on
     * every call, so they only ever refer to the latest dialogs.
     */
    public void playlist_dialog(final String path) {
        // A new dialog on each call. The picker adapter stores path for its row listeners.
        Playlist_dialog = new Dialog(context);
        Playlist_dialog.setContentView(R.layout.playlist_dialog);
        Playlist_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Playlist_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Playlist_dialog.getWindow().getAttributes().windowAnimations = R.style.animation;

        Playlist_dialog.findViewById(R.id.iv_close).setOnClickListener(new MediaPlaylistDismissListener(this));

        // The mirroring row swaps the picker for a create playlist dialog; the picker is dismissed
        // first so the two are not shown together.
        Playlist_dialog.findViewById(R.id.rl_mirroring).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Playlist_dialog.dismiss();
                Create_playlist = new Dialog(context);
                Create_playlist.setContentView(R.layout.create_playlist);
                Create_playlist.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Create_playlist.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Create_playlist.getWindow().getAttributes().windowAnimations = R.style.animation;

                final EditText et_playlist_new = Create_playlist.findViewById(R.id.et_playlist_new);
                Create_playlist.findViewById(R.id.iv_close).setOnClickListener(new CreatePlaylistCancelListener(MediaAdapter.this));
                Create_playlist.findViewById(R.id.tv_cancle).setOnClickListener(new CreatePlaylistCloseListener(MediaAdapter.this));
                // The name field is handed to the confirm listener together with this adapter.
                Create_playlist.findViewById(R.id.tv_new_playlist).setOnClickListener(new CreatePlaylistConfirmListener(MediaAdapter.this, et_playlist_new));
                Create_playlist.show();
            }
        });
        RecyclerView playlist_recycle = Playlist_dialog.findViewById(R.id.playlist_recycle);
        // Playlists are read again here, so the picker reflects edits made since it was last
        // opened.
        Playlist_adapter playlist_adapter = new Playlist_adapter(context, SharedPreference.get_playlists(context), path);
        playlist_recycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        playlist_recycle.setAdapter(playlist_adapter);
        Playlist_dialog.show();
    }

    /**
     * Builds the menu for this item and position, anchored to view, and shows it at once.
     */
    public void showPopupMedia(View view, Media media, int position) {
        getPopUpWindow(view, media, position).show();
    }

    /**
     * A new menu is built on every tap. Its listener captures this media and its position at build
     * time.
     */
    private PopupMenu getPopUpWindow(View view, Media media, int position) {
        PopupMenu showMenu;
        if (!isRecent) {
            showMenu = showMenu(context, view, R.menu.video_menu);
            showMenu.setOnMenuItemClickListener(item -> dispatchVideoMenuItem(showMenu, media, item));
        } else {
            showMenu = showMenu(context, view, R.menu.remove);

            showMenu.setOnMenuItemClickListener(item -> dispatchRecentMenuItem(position, item));
        }
        return showMenu;
    }

    // Relaxes the VM policy so that a file:// URI can be handed to another app.
    private void executePlayMedia(Media media, String mimeType) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(media.getPath())), mimeType);
        context.startActivity(intent);
    }

    /**
     * Reads the whole queue from the database and scans it by exact path equality; an empty queue
     * gives false.
     */
    private boolean hasQueue(Media media) {
        List<Media> mediaList = App.getInstance().getDatabase().queueDao().getMediaList();
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i).getPath().equals(media.getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Photo is checked before Video. Anything that is neither gets TYPE_AUDIO and is later bound
     * as Audio.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.get(position) instanceof Photo) {
            return TYPE_PHOTO;
        }
        if (mList.get(position) instanceof Video) {
            return TYPE_VIDEO;
        }
        return TYPE_AUDIO;
    }

    @Override
    public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than audio or photo falls through to the video layout.
        if (viewType == TYPE_AUDIO) {
            return new AudioViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_audio, viewGroup, false));
        } else if (viewType == TYPE_PHOTO) {
            return new PhotoViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_photo, viewGroup, false));
        } else {
            return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_video, viewGroup, false));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int position) {
        // The holder class, fixed by getItemViewType, decides the cast applied to the item at that
        // position.
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).loadData((Video) mList.get(position));
        } else if (holder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) holder).loadData((Photo) mList.get(position));
        } else {
            ((AudioViewHolder) holder).loadData((Audio) mList.get(position));
        }
    }

    /**
     * Listeners are attached once per holder, while loadData runs on every rebind and replaces the
     * itemView tag, so the tag holds the item currently shown.
     */
    public final class AudioViewHolder extends BaseViewHolder {

        ImageView ivMore;
        TextView tvName;
        TextView tv_duration, tv_size;

        public AudioViewHolder(View view) {
            super(view);
            ivMore = view.findViewById(R.id.iv_more);
            tvName = view.findViewById(R.id.tv_name);
            tv_size = view.findViewById(R.id.tv_size);
            tv_duration = view.findViewById(R.id.tv_duration);
            ivMore.setOnClickListener(new AudioPopupClickListener(this, MediaAdapter.this));
            itemView.setOnClickListener(new AudioItemClickListener(this, MediaAdapter.this));
        }

        public void loadData(Audio audio) {
            // Shows only the last path segment: "/sdcard/Music/song.mp3" shows as "song.mp3".
            tvName.setText(new File(audio.getPath()).getName());
            tv_size.setText(audio.getSize());
            tv_duration.setText(CommonUtils.getInstance().formatTime(audio.getDuration()));
            itemView.setTag(audio);
        }
    }

    /**
     * Thumbnail-only row; the image is loaded by Glide from the file path.
     */
    public final class PhotoViewHolder extends BaseViewHolder {
        ImageView ivThumb;

        public PhotoViewHolder(View view) {
            super(view);
            ivThumb = view.findViewById(R.id.iv_thumb);
            itemView.setOnClickListener(new PhotoItemClickListener(this, MediaAdapter.this));
        }

        public void loadData(Photo photo) {
            Glide.with(context).load(photo.getPath()).into(ivThumb);
            itemView.setTag(photo);
        }
    }

    /**
     * Same binding as the audio row, plus a Glide thumbnail loaded from the video path.
     */
    public final class VideoViewHolder extends BaseViewHolder {
        ImageView ivMore, ivThumb;
        TextView tvName, tvDuration, tv_size;

        public VideoViewHolder(View view) {
            super(view);
            ivMore = view.findViewById(R.id.iv_more);
            tvName = view.findViewById(R.id.tv_name);
            tvDuration = view.findViewById(R.id.tv_duration);
            ivThumb = view.findViewById(R.id.iv_thumb);
            tv_size = view.findViewById(R.id.tv_size);
            ivMore.setOnClickListener(new VideoPopupClickListener(this, MediaAdapter.this));
            itemView.setOnClickListener(new VideoItemClickListener(this, MediaAdapter.this));
        }

        public void loadData(Video video) {
            Glide.with(context).load(video.getPath()).into(ivThumb);
            tvName.setText(new File(video.getPath()).getName());
            tvDuration.setText(CommonUtils.getInstance().formatTime(video.getDuration()));
            tv_size.setText(video.getSize());
            itemView.setTag(video);
        }
    }

    /**
     * Lists playlist names in the picker dialog. Each row gets a listener holding this adapter,
     * the row's holder and the outer MediaAdapter, and this adapter keeps the media path.
     */
    public final class Playlist_adapter extends RecyclerView.Adapter {
        /**
         * Shadows the outer adapter's context inside this class.
         */
        Context context;
        ArrayList<Playlist_item> playlist_item;
        String path;

        public Playlist_adapter(Context context, ArrayList<Playlist_item> playlist_item, String path) {
            this.context = context;
            this.playlist_item = playlist_item;
            this.path = path;
        }

        /**
         * Returns the inner ViewHolder; the covariant return type still overrides the raw
         * adapter's method.
         */
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.playlist_item, viewGroup, false));
        }

        public void onBindViewHolder(final ViewHolder viewHolder, int position) {
            viewHolder.tv_playlist.setText(playlist_item.get(position).getPlaylist_name());

            // A new listener on each bind, tied to the holder bound at that moment.
            viewHolder.itemView.setOnClickListener(new PlaylistAddMediaListener(this, viewHolder, MediaAdapter.this));
        }

        public int getItemCount() {
            return playlist_item.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_playlist;
            LinearLayout cv_add_playlist;
            public ViewHolder(View view) {
                super(view);
                tv_playlist = view.findViewById(R.id.tv_playlist);
                cv_add_playlist = view.findViewById(R.id.cv_add_playlist);
            }
        }

        /**
         * Because the superclass is raw, this erased signature is the override RecyclerView calls;
         * it casts the holder and forwards to the typed overload above.
         */
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            onBindViewHolder(((ViewHolder) holder), position);
        }
    }
}
