/*
 * Groups the paths from AllVideosFragment.videoPaths by parent directory and lists each
 * directory's name once; a tap refills the same ListView with that directory's videos through
 * AllVideosFragment.showVideos, whose own listener then replaces this one, so later taps play
 * videos.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;

/** The folder tab: the folders holding videos; a tap lists that folder's videos. */
public class FolderVideosFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<String> all = AllVideosFragment.videoPaths(requireContext());
        ArrayList<String> folders = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (String path : all) {
            File folder = new File(path).getParentFile();
            // Uniqueness is tested on full paths while names holds display names: /a/Movies/x.mp4
            // and /b/Movies/y.mp4 give two rows both named Movies.
            if (folder != null && !folders.contains(folder.getPath())) {
                folders.add(folder.getPath());
                names.add(folder.getName());
            }
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> inFolder = new ArrayList<>();
            for (String path : all) {
                // Matches the exact parent path, so videos in subfolders are left out.
                if (folders.get(position).equals(new File(path).getParent())) {
                    inFolder.add(path);
                }
            }
            AllVideosFragment.showVideos(list, inFolder);
        });
        return list;
    }
}
