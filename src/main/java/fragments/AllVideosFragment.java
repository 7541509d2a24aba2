/*
 * Queries MediaStore for every video file path and shows each file name in a ListView built in
 * code; a tapped row starts VideoPlayerActivity with that row's path. FolderVideosFragment shares
 * both static helpers, using videoPaths to build its folders and showVideos to refill its list
 * with one folder's videos.
 */
package fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.britevia.viewscreencast.Video.Activity.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;

/** The "All" tab: every video on the phone, newest first; a tap plays it. */
public class AllVideosFragment extends Fragment {

    public static ArrayList<String> videoPaths(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        // Only the DATA column is requested, so column 0 of each row is the file path; DATE_ADDED
        // DESC puts the newest first.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // query can return null, in which case an empty list is returned.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        return paths;
    }

    /** Shows the videos' file names in the list; a tap opens VideoPlayerActivity ("list" = path). */
    public static void showVideos(ListView list, ArrayList<String> paths) {
        ArrayList<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        // names and paths share indices, so a row's position picks its path: paths [/a/x.mp4,
        // /b/y.mp4] show rows x.mp4 and y.mp4, and row 1 plays /b/y.mp4.
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, names));
        // Replaces any earlier adapter and click listener on the list, which is how
        // FolderVideosFragment swaps in a single folder's videos.
        list.setOnItemClickListener((parent, view, position, id) -> list.getContext().startActivity(
                new Intent(list.getContext(), VideoPlayerActivity.class).putExtra("list", paths.get(position))));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        showVideos(list, videoPaths(requireContext()));
        return list;
    }
}
