/*
 * Looks up the card view and the native ad template view of an ad row once, in the constructor,
 * and keeps them in package-visible fields for code in this package.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.britevia.viewscreencast.ViewIdRes;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    CardView cardView;
    TemplateView my_template2;

    public AdViewHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(ViewIdRes.cardView);
        my_template2 = itemView.findViewById(ViewIdRes.my_template2);
    }
}
