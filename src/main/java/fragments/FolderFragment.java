/*
 * Lists photo folders by name in a ListView built in code, taking them from FImageDataService's
 * static folders list and loading it first if it is still null; a tapped row opens AllImageDisplay
 * with that folder's name and path as the "folderName" and "folderPath" extras.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.britevia.viewscreencast.Image.AllImageDisplay;
import com.britevia.viewscreencast.Image.service.FImageDataService;

import java.util.ArrayList;

import models.ImageItem;

/** The "Folder" tab: the folders holding photos; a tap opens that folder's grid. */
public class FolderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (FImageDataService.folders == null) {
            FImageDataService.load(requireContext());
        }
        ArrayList<ImageItem> folders = FImageDataService.folders;
        ArrayList<String> names = new ArrayList<>();
        // names is filled in the same order as folders, so a row position indexes both lists.
        for (ImageItem folder : folders) {
            names.add(folder.name);
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // The lambda reads the captured local folders list, so row positions keep matching the
        // names shown.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(getActivity(), AllImageDisplay.class)
                .putExtra("folderName", folders.get(position).name)
                .putExtra("folderPath", folders.get(position).path)));
        return list;
    }
}
