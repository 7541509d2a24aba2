/*
 * Shows the saved playlists in a vertical list, lets the user open, rename or delete one, and
 * creates new ones through the same name dialog. Each pass through onResume reloads the playlists
 * from SharedPreference and builds a new Playlist_adapter over that list, so the activity's data
 * field and the adapter's playlist_item field are the same list object. Edits are written to
 * storage first. They are then shown either by calling onResume again (create, rename) or by
 * removing the row from the shared list and notifying the adapter (delete). Opening a non-empty
 * playlist hands its items, name and index to Recent_video_activity as intent extras.
 */
package com.britevia.viewscreencast.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.base.BaseCallbackAdapter;
import com.britevia.viewscreencast.model.Playlist_item;
import com.britevia.viewscreencast.utils.SharedPreference;

import java.util.ArrayList;
import java.util.List;

public class Playlist_activity extends BaseActivity {
    Playlist_adapter playlist_adapter;
    /**
     * Set to this in initView and passed to each adapter, which uses it to start screens and to
     * reach rename_playList and data.
     */
    Playlist_activity playlist_activity;
    Dialog rename_playlist;
    RecyclerView recent_recycle;
    /**
     * Loaded from storage in onResume; positions in this list are used as indexes into the stored
     * list when renaming or removing, so both must keep the same order.
     */
    ArrayList<Playlist_item> data;
    LinearLayout ll_nodata;
    ProgressBar progress_circular;
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from storage each time, so edits saved by rename_playList show up when it calls
        // onResume directly.
        data = SharedPreference.get_playlists(this);
        // Passing data itself is what lets removeItem shrink the adapter's rows by removing from
        // the activity's data field.
        playlist_adapter = new Playlist_adapter(data, this,playlist_activity);
        recent_recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recent_recycle.setAdapter(playlist_adapter);
        progress_circular.setVisibility(View.GONE);
        // The empty-state layout is shown when the loaded playlist count is 0 and hidden
        // otherwise; its visibility is set only here.
        if (playlist_adapter.getItemCount()==0){
            ll_nodata.setVisibility(View.VISIBLE);
        }else{
            ll_nodata.setVisibility(View.GONE);
        }

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_playlist;
    }

    @Override
    public void initView() {
        playlist_activity = this;
        findViewById(R.id.iv_back).setOnClickListener(view -> goBack(view));
        findViewById(R.id.iv_add_list).setOnClickListener(view -> addPlaylist(view));
        ll_nodata = findViewById(R.id.ll_nodata);
        recent_recycle = findViewById(R.id.recent_recycle);
        progress_circular = findViewById(R.id.progress_circular);
        // Stays visible until onResume hides it after the adapter is attached.
        progress_circular.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCastEnded() {

    }

    @Override
    public void onCastStarted() {

    }

    /**
     * Binds each Playlist_item to an edit_playlist row showing its name and item count, and routes
     * row taps and the overflow menu back to the owning activity.
     */
    public static final class Playlist_adapter extends BaseCallbackAdapter {
        Context context;
        Playlist_activity playlist_activity;
        private static final int ICON_MARGIN = 8;
        /**
         * The same list object as the activity's data field, so a removal made through either
         * reference changes what getItemCount returns.
         */
        List<Playlist_item> playlist_item;

        public Playlist_adapter(List<Playlist_item> list, Context context, Playlist_activity playlist_activity) {
            super(list, context);
            this.context = context;
            this.playlist_item = list;
            this.playlist_activity = playlist_activity;
        }

        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(context)
                                .inflate(R.layout.edit_playlist, parent, false);
            return new PlaylistItemViewHolder(this, view);
        }

        @Override
        public void onBindView(RecyclerView.ViewHolder holder, int position) {

            var itemHolder = (PlaylistItemViewHolder) holder;

            itemHolder.tv_name.setText(playlist_item.get(position).getPlaylist_name());
            // The count is joined with an empty string because setText with a bare int would be
            // read as a string resource id.
            itemHolder.tv_size.setText(playlist_item.get(position).getPlaylist_array().size()+"");
            // Each lambda keeps the position given to this bind, which stays correct only until
            // rows above it are removed.
            itemHolder.iv_more.setOnClickListener(v -> openItemMenu(position, v));
            itemHolder.itemView.setOnClickListener(v -> openPlaylistItem(position, v));


        }

        @Override
        public int getItemCount() {
            return playlist_item.size();
        }

        /**
         * Menu choices act on the bind-time position: rename opens the activity's dialog in rename
         * mode (check false), and remove asks for confirmation first.
         */
        void openItemMenu(int position, View v) {
            PopupMenu popup = showMenu(context, v, R.menu.playlist_menu);
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.rename_)
                {
                    playlist_activity.rename_playList(position, false);
                } else if (item.getItemId() == R.id.remove_)
                {
                    remove_dialog(position);
                }
                return false;
            });
            popup.show();//showing popup menu
        }

        /**
         * Inflates menuRes into a PopupMenu and, when the menu is a MenuBuilder, forces item icons
         * to show and pads each icon with ICON_MARGIN dp on its left and right. For example, at a
         * density of 2.0 the 8 dp margin becomes 16 px on each side. Items without an icon are
         * left unchanged.
         */
        public static PopupMenu showMenu(@NonNull Context context, @NonNull View view, @MenuRes int menuRes) {
            PopupMenu popup = new PopupMenu(context, view);

            MenuInflater inflater = new SupportMenuInflater(context);
            Menu menu = popup.getMenu();
            inflater.inflate(menuRes, menu);
            if (menu instanceof MenuBuilder) {
                MenuBuilder menuBuilder = (MenuBuilder) menu;
                menuBuilder.setOptionalIconsVisible(true);
                for (MenuItem item : menuBuilder.getVisibleItems()) {
                    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_MARGIN, context.getResources().getDisplayMetrics());
                    if (item.getIcon() != null) {
                        item.setIcon(new InsetDrawable(item.getIcon(), margin, 0, margin, 0));
                    }
                }

            }
            return popup;
        }

        /**
         * A playlist with no items only shows a toast. Otherwise Recent_video_activity receives
         * the items under "playlist", the name under "playlist_name" and this index under
         * "position", and it treats the presence of the name as playlist mode.
         */
        void openPlaylistItem(int position, View v) {
            if (playlist_item.get(position).getPlaylist_array().size()>0){
                context.startActivity(new Intent(playlist_activity, Recent_video_activity.class).putExtra("playlist",playlist_item.get(position).getPlaylist_array()).putExtra("playlist_name",playlist_item.get(position).getPlaylist_name()).putExtra("position",position));
            }else{
                Toast.makeText(context, context.getString(R.string._Empty_Playlist), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Reuses the disconnect_dialog layout, replacing its device-name and disconnect texts with
         * the playlist-removal message and a remove label. Only the remove button deletes; cancel
         * just dismisses.
         */
        public void remove_dialog(final int position) {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.disconnect_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
            TextView tv_device = dialog.findViewById(R.id.tv_device_name);
            TextView tv_remove = dialog.findViewById(R.id.tv_disconnect);
            tv_remove.setText(context.getString(R.string._remove));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> closeDialog(dialog, view));
            tv_device.setText(context.getString(R.string.___Playlist_remove));
            tv_remove.setOnClickListener(v -> removeItem(position, dialog, v));
            dialog.show();
        }

        private static void closeDialog(Dialog dialog, View v) {
            dialog.dismiss();
        }

        /**
         * Deletes the entry from storage and from the in-memory list at the same index, so both
         * must still be in the order onResume loaded. For example, with 5 playlists and position 1
         * the list drops to 4, and rows 1 to 3 (a count of 3) are rebound.
         */
        private void removeItem(int position, Dialog dialog, View v) {
            ArrayList<Playlist_item> data = SharedPreference.get_playlists(playlist_activity);
            data.remove(position);
            SharedPreference.set_playlists(playlist_activity,data);
            // Because data is the adapter's playlist_item list, this is the removal the adapter
            // sees, and playlist_item.size() below is already the reduced size.
            playlist_activity.data.remove(position);
            notifyItemRemoved(position);
            // rebind the following rows so their click handlers use the shifted positions
            notifyItemRangeChanged(position, playlist_item.size() - position);
            dialog.dismiss();
        }

    }

    /**
     * Builds the create/rename dialog. When check is true it creates a new playlist and ignores
     * position; when check is false it renames the playlist at position in data. Each call makes a
     * fresh Dialog and stores it in rename_playlist, which closeRename dismisses.
     */
    public void rename_playList(int position, boolean check) {
        rename_playlist = new Dialog(this);
        rename_playlist.setContentView(R.layout.create_playlist);
        rename_playlist.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rename_playlist.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rename_playlist.getWindow().getAttributes().windowAnimations = R.style.animation;

        TextView tv_title = rename_playlist.findViewById(R.id.tv_title);
        EditText et_playlist_new = rename_playlist.findViewById(R.id.et_playlist_new);

        String title = getString(R.string.Create_Playlist);
        if (check)
        {
            tv_title.setText(title);
        } else
        {
            title = getString(R.string._rename_plalist);
            tv_title.setText(title);
        }


        rename_playlist.findViewById(R.id.iv_close).setOnClickListener(view -> closeRename());
        rename_playlist.findViewById(R.id.tv_cancle).setOnClickListener(view -> closeRename());
        rename_playlist.findViewById(R.id.tv_new_playlist).setOnClickListener(v -> {
            // Only an empty string is rejected, so any other text, including spaces alone, is
            // accepted as the name.
            if (TextUtils.isEmpty(et_playlist_new.getText().toString()))
            {
                Toast.makeText(this, getString(R.string._enter_playlist_name), Toast.LENGTH_SHORT).show();
            } else
            {
                if (check)
                {
                    Playlist_item playlist_item = new Playlist_item();
                    playlist_item.setPlaylist_name(et_playlist_new.getText().toString());
                    playlist_item.setPlaylist_array(new ArrayList<>());

                    // The list returned by add_playlist is what gets saved; onResume then reloads
                    // and redraws from storage.
                    SharedPreference.set_playlists(this, SharedPreference.add_playlist(this, playlist_item));

                    onResume();
                } else
                {
                    // The rename is made on the in-memory list, and the whole list is then written
                    // back over the stored playlists.
                    data.get(position).setPlaylist_name(et_playlist_new.getText().toString());
                    SharedPreference.set_playlists(this, data);
                    onResume();
                }
                rename_playlist.dismiss();
            }
        });
        rename_playlist.show();
    }

    private void closeRename() {
        rename_playlist.dismiss();
    }

    private void addPlaylist(View v) {
        // The 0 is not used in create mode.
        rename_playList(0, true);
    }

    private void goBack(View v) {
        onBackPressed();
    }
}
