/*
 * Shows the first guide page by inflating a fixed layout, with no state, arguments or event
 * handling of its own.
 */
package com.britevia.viewscreencast.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.britevia.viewscreencast.LayoutRes;

public class GuidePageOneFragment extends Fragment {
   @Override
   public CreationExtras getDefaultViewModelCreationExtras() {
      return CreationExtras.Empty.INSTANCE;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {

      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(LayoutRes.fragment_guide_page_1, container, false);
   }
}
