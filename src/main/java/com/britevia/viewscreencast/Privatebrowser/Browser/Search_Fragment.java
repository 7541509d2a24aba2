/*
 * Provides a search screen with a query field and the list of saved searches. initView loads the
 * saved list from App as JSON, binds the views and shows either the list or the empty layout. It
 * also prefills the field with url, focuses it, forces the keyboard open and attaches the
 * editor-action listener that performs the search. initListener then wires the cancel, clear-field
 * and clear-history buttons to onClick. search and search_list are package-visible so that
 * listener can read the query and append to the list.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.Privatebrowser.Browser.adapter.Search_Adapter;
import com.britevia.viewscreencast.R;

import java.util.ArrayList;
import java.util.List;

public class Search_Fragment extends Fragment implements View.OnClickListener {

    /**
     * This list is handed to the adapter; clear-history empties it and then notifies the adapter.
     */
    ArrayList<String> search_list = new ArrayList<>();
    EditText search;
    /**
     * url is the initial field text: empty from the open button, the current address from the
     * address field, and null with the no-argument constructor.
     */
    public String url;

    private View view;
    private ImageView clear_search;
    private TextView cancel_search;
    private TextView clear_search_history;
    private RecyclerView search_history;
    private LinearLayout no_search;
    private LinearLayout ll_search;

    private Search_Adapter search_adapter;

    /**
     * Android recreates fragments through a public no-argument constructor; a fragment made this
     * way starts with url set to null.
     */
    public Search_Fragment() {
    }

    public Search_Fragment(String url) {
        this.url = url;
    }

    private void initListener() {

        clear_search.setOnClickListener(this);
        cancel_search.setOnClickListener(this);
        clear_search_history.setOnClickListener(this);
    }

    private void initView() {

        // Clearing first means each initView call starts from the saved history alone.
        search_list.clear();
        List<String> list = new Gson().fromJson(App.getSearchHistory(), new TypeToken<List<String>>() {
        }.getType());

        // If the stored JSON deserialises to null, the list stays empty and the empty layout is
        // shown.
        if (list != null) {
            search_list.addAll(list);
        }

        search = view.findViewById(R.id.search);
        clear_search = view.findViewById(R.id.clear_search);
        cancel_search = view.findViewById(R.id.cancel_search);
        clear_search_history = view.findViewById(R.id.clear_search_history);
        search_history = view.findViewById(R.id.search_history);
        no_search = view.findViewById(R.id.no_search);
        ll_search = view.findViewById(R.id.ll_search);


        if (search_list.size() > 0) {
            search_history.setVisibility(View.VISIBLE);
            no_search.setVisibility(View.GONE);
            ll_search.setVisibility(View.VISIBLE);

            // The adapter is built only when history exists, so search_adapter can remain null;
            // onClick checks for that.
            search_adapter = new Search_Adapter(getActivity(), search_list);
            search_history.setLayoutManager(new LinearLayoutManager(getActivity()));
            search_history.setAdapter(search_adapter);
        } else {
            search_history.setVisibility(View.GONE);
            no_search.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.GONE);
        }

        search.setText(url);

        // This puts the cursor after the prefilled text. For example, a 14-character link gives
        // position 14.
        search.setSelection(search.getText().length());

        search.requestFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard as soon as the screen appears, without waiting for a tap
        // on the field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        // The listener reads search and search_list from this fragment, so both must be set
        // before any editor action.
        search.setOnEditorActionListener(new SearchEditorActionListener(this, imm));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search, container, false);

        initView();
        initListener();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_search) {

            getParentFragmentManager().popBackStack();

        } else if (v.getId() == R.id.clear_search) {

            // Only the field text is cleared; the saved search history is untouched.
            search.setText("");
        } else if (v.getId() == R.id.clear_search_history) {

            search_list.clear();
            // The now-empty list is saved as JSON, so the next initView finds no history.
            App.putSearchHistory(new Gson().toJson(search_list));
            search_history.setVisibility(View.GONE);
            no_search.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.GONE);

            // The adapter exists only if history was present when the screen loaded.
            if (search_adapter != null) {
                search_adapter.notifyDataSetChanged();
            }
        }
    }
}
