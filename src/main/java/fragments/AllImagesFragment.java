/*
 * Builds its grid in code, without a layout file: a RecyclerView with a 3-column
 * GridLayoutManager, whose adapter receives the images list that FImageDataService holds
 * statically, loading it first if no earlier screen has.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.Image.service.FImageDataService;

import adapters.ImageGridAdapter;

/** The "All" tab: every photo on the phone in a 3-column grid. */
public class AllImagesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loads only while images is still null, so a list already loaded by another tab is
        // reused.
        if (FImageDataService.images == null) {
            FImageDataService.load(requireContext());
        }
        RecyclerView recycler = new RecyclerView(requireContext());
        recycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recycler.setAdapter(new ImageGridAdapter(requireActivity(), FImageDataService.images));
        return recycler;
    }
}
