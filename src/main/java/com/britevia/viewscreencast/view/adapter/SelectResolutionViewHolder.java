/*
 * Fills one row of a resolution list from a VideoWebModel and routes taps on it to the adapter.
 * The constructor finds the four views once. bind then loads a preview with Glide, tied to the
 * activity the adapter returns, and sets three texts. The Object overrides inherited from the base
 * holder cast to VideoWebModel and delegate to the typed overloads, so any other item type throws
 * ClassCastException.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.dao.ItemViewHolder;
import com.britevia.viewscreencast.model.VideoWebModel;

public final class SelectResolutionViewHolder extends ItemViewHolder {
    ImageView ivPreview;
    TextView tv_content;
    TextView tv_format;
    TextView tvNumberResolution;

    final SelectResolutionAdapter outerAdapter;
    final SelectResolutionAdapter selectResolutionAdapter;

    public void bind(VideoWebModel videoWebModel) {
        RequestManager requestManager;
        String link;
        // Falls back to the video link when no preview image is set
        if (videoWebModel.getImage() == null) {
            requestManager = Glide.with(selectResolutionAdapter.getActivity());
            link = videoWebModel.getLink();
        } else {
            requestManager = Glide.with(selectResolutionAdapter.getActivity());
            link = videoWebModel.getImage();
        }
        // For example, a model with a null image and a set link loads the link into the preview.
        requestManager.load(link).into(ivPreview);
        // tvNumberResolution gets the format string, tv_content the name and tv_format the type.
        tvNumberResolution.setText(videoWebModel.getFormat());
        tv_content.setText(videoWebModel.getName());
        tv_format.setText(videoWebModel.getType());
    }

    public void onItemClickListener(VideoWebModel videoWebModel) {
        // The typed model of this row is passed to the function returned by the adapter's
        // getOnItemClick().
        selectResolutionAdapter.getOnItemClick().invoke(videoWebModel);
    }

    @Override
    public void bind(Object item) {
        bind((VideoWebModel) item);
    }

    @Override
    public void onItemClickListener(Object item) {
        onItemClickListener((VideoWebModel) item);
    }

    public SelectResolutionViewHolder(SelectResolutionAdapter outerAdapter, SelectResolutionAdapter adapter, View view) {
        super(outerAdapter, adapter, view);
        this.outerAdapter = outerAdapter;
        ivPreview = view.findViewById(ViewIdRes.iv_preview);
        tv_content = view.findViewById(ViewIdRes.tv_content);
        tv_format = view.findViewById(ViewIdRes.tv_format);
        tvNumberResolution = view.findViewById(ViewIdRes.tv_number_resolution);
        this.selectResolutionAdapter = adapter;
    }
}
