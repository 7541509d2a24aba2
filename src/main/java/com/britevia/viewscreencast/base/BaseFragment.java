/*
 * Base fragment that inflates the subclass layout and, once the view exists, runs initView,
 * fetchData and addEvent in that order. onAttach keeps the host context for later calls, and
 * subclasses can receive an OnActionCallback through setmCallback. It also provides the pair of
 * storage permissions and a lookup that turns an image content Uri into a file path through two
 * MediaStore queries.
 */
package com.britevia.viewscreencast.base;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.britevia.viewscreencast.view.OnActionCallback;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected View rootView;
    protected Context context;
    protected OnActionCallback mCallback;

    public void fetchData() {
    }

    public abstract int getLayoutId();

    public abstract void initView(View v);

    public abstract void addEvent();

    public void updateData() {
    }

    public void setmCallback(OnActionCallback mCallback) {
        this.mCallback = mCallback;
    }

    public String[] getPermissions() {
        return new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView comes first so that fetchData and addEvent find the views already bound.
        initView(view);
        fetchData();
        addEvent();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View model factories receive no default extras.
        return CreationExtras.Empty.INSTANCE;
    }

    public void onCastStarted() {
    }

    @SuppressLint("Range")
    public String getPathFromUri(Uri uri) {

        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        // Assumes the first query returns at least one row.
        cursor.moveToFirst();

        String document_id = cursor.getString(0);
        document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
        cursor.close();

        String selection = MediaStore.Images.Media._ID + " = ?";

        String sel_args[] = {document_id};


        cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, selection, sel_args, null);

        cursor.moveToFirst();

        String path;
        try {
            // @SuppressLint covers getColumnIndex possibly returning -1; any failure here yields
            // an empty path.
            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        } catch (Exception e) {
            path = "";
        }
        cursor.close();
        return path;
    }
}
