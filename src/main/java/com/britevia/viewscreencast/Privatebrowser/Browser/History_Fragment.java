/*
 * Shows the stored browsing history, grouped under date headers, in a RecyclerView, or an
 * empty-state layout when there is none. onCreateView inflates the layout, opens the Database and
 * binds the views in initView. It then fills the list with initAdapter. initAdapter is public and
 * rebuilds everything from the database on each call, so it can be run again after the history
 * changes.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.Privatebrowser.Browser.adapter.History_Adapter;
import com.britevia.viewscreencast.Privatebrowser.Database.Database;
import com.britevia.viewscreencast.R;

import java.util.ArrayList;
import java.util.Collections;

public class History_Fragment extends Fragment {

    /**
     * This holds the entries from the latest load, in the reverse of the order getAllHistory
     * returned them.
     */
    ArrayList<History_Data> history_data = new ArrayList<>();
    Database database;

    private View view;
    private Toolbar toolbar_history;
    private RecyclerView recycler_history;
    private LinearLayout no_history;
    private ImageView clear_history;


    private void initView() {

        toolbar_history = view.findViewById(R.id.toolbar_history);
        toolbar_history.setTitle("History");
        toolbar_history.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_vector__24_));
        // The back and clear listeners both receive this fragment so they can act on it.
        toolbar_history.setNavigationOnClickListener(new HistoryBackListener(this));

        recycler_history = view.findViewById(R.id.recycler_history);
        no_history = view.findViewById(R.id.no_history);
        clear_history = view.findViewById(R.id.clear_history);

        clear_history.setOnClickListener(new ClearHistoryListener(this));

    }

    public void initAdapter() {

        // Clearing first keeps a second call from appending the same entries twice.
        history_data.clear();

        history_data.addAll(database.getAllHistory());

        if (history_data.size() > 0) {

            clear_history.setVisibility(View.VISIBLE);

            recycler_history.setVisibility(View.VISIBLE);
            no_history.setVisibility(View.GONE);

            // Reversing before grouping decides both the order of the date headers and the order
            // of entries under each one.
            Collections.reverse(history_data);

            ArrayList<String> date = new ArrayList<>();

            // Dates are collected once each, in first-seen order. For example, entry dates B, A, B
            // give the headers B, A.
            date.clear();
            for (int i = 0; i < history_data.size(); i++) {
                if (!date.contains(history_data.get(i).getDate())) {
                    date.add(history_data.get(i).getDate());
                }
            }

            // Each date header is followed by the history entries of that date
            ArrayList<Object> combo_history = new ArrayList<>();

            combo_history.clear();
            // Each header is followed by every entry with the same date. For example, e1(B),
            // e2(A), e3(B) become [B, e1, e3, A, e2].
            for (int i = 0; i < date.size(); i++) {
                combo_history.add(date.get(i));
                for (int j = 0; j < history_data.size(); j++) {
                    if (date.get(i).equals(history_data.get(j).getDate())) {
                        combo_history.add(history_data.get(j));
                    }
                }
            }


            // The adapter gets a mixed list of String headers and History_Data entries, plus this
            // fragment.
            History_Adapter history_adapter = new History_Adapter(getActivity(), combo_history, this);
            recycler_history.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler_history.setAdapter(history_adapter);

        } else {
            clear_history.setVisibility(View.GONE);
            recycler_history.setVisibility(View.GONE);
            no_history.setVisibility(View.VISIBLE);
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_history, container, false);
        database = new Database(getActivity());

        // initView must run first, because initAdapter uses the clear button, recycler and empty
        // layout that it binds.
        initView();
        initAdapter();

        return view;
    }
}
