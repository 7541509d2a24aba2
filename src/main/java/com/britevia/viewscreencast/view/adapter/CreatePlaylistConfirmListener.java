package com.britevia.viewscreencast.view.adapter;

import android.view.View;
import android.widget.EditText;

import com.britevia.viewscreencast.base.BaseCallbackAdapter;
import com.britevia.viewscreencast.model.Playlist_item;
import com.britevia.viewscreencast.utils.SharedPreference;

import java.util.ArrayList;

public final class CreatePlaylistConfirmListener implements View.OnClickListener {
  final MediaAdapter parent;
  final EditText et_playlist_new;

  public CreatePlaylistConfirmListener(MediaAdapter parent, EditText et_playlist_new) {
    super();
    this.parent = parent;
    this.et_playlist_new = et_playlist_new;
  }

  @Override
  public void onClick(View view) {
    // Reads the stored list, appends one entry, then writes the whole list back. The name is taken
    // as typed, so an empty or duplicate name is still added.
    ArrayList<Playlist_item> playlists = SharedPreference.get_playlists(((BaseCallbackAdapter) parent).context);
    playlists.add(new Playlist_item(et_playlist_new.getText().toString(), new ArrayList<>()));
    SharedPreference.set_playlists(((BaseCallbackAdapter) parent).context, playlists);
    parent.Create_playlist.dismiss();
  }
}
