/*
 * Inflates the bookmark screen, reads every bookmark from the database into a list, and shows the
 * list in a vertical RecyclerView, or shows an empty-state layout when there are none.
 * onCreateView fixes the order of steps: it inflates the view, opens the database, looks up the
 * views and sets up the toolbar, and only then fills the list.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.ColorRes;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.Privatebrowser.Bookmark_Data;
import com.britevia.viewscreencast.Privatebrowser.Browser.adapter.Bookmark_Adapter;
import com.britevia.viewscreencast.Privatebrowser.Database.Database;
import com.britevia.viewscreencast.ViewIdRes;

import java.util.ArrayList;

public class Bookmark_Fragment extends Fragment {

    private View view;
    private Toolbar toolbar_bookmark;
    private Database database;
    /**
     * Held by the fragment, so it outlives the view; initAdapter clears it first, so a recreated
     * view never shows the same entries twice.
     */
    ArrayList<Bookmark_Data> bookmark_data = new ArrayList<>();
    private RecyclerView recycle_bookmark;
    private LinearLayout no_bookmark;

    /**
     * Hands no default extras to view model factories.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(LayoutRes.fragment_bookmark, container, false);
        database = new Database(getActivity()); // Initialize the Database instance
        initView();
        initAdapter();

        return view;
    }

    /**
     * Requires initView and the database to be set up first, since it uses both views it toggles;
     * if the database returns no bookmarks, no adapter is set and only the empty-state layout is
     * shown.
     */
    private void initAdapter() {
        bookmark_data.clear();
        bookmark_data.addAll(database.getAllBookmark());
        if (bookmark_data.size() > 0) {
            recycle_bookmark.setVisibility(View.VISIBLE);
            no_bookmark.setVisibility(View.GONE);

            Bookmark_Adapter adapter = new Bookmark_Adapter(getActivity(),bookmark_data );
            recycle_bookmark.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycle_bookmark.setAdapter(adapter);
        }else{
            recycle_bookmark.setVisibility(View.GONE);
            no_bookmark.setVisibility(View.VISIBLE);
        }


    }

    private void initView() {
        toolbar_bookmark = view.findViewById(ViewIdRes.toolbar_bookmark);
        no_bookmark = view.findViewById(ViewIdRes.no_bookmark);

        toolbar_bookmark.setTitle("Bookmark");
        toolbar_bookmark.setTitleTextColor(getContext().getColor(ColorRes.headertext));
        toolbar_bookmark.setNavigationOnClickListener(new BookmarkBackClickListener(this));

        recycle_bookmark = view.findViewById(ViewIdRes.recycle_bookmark);
    }


}
