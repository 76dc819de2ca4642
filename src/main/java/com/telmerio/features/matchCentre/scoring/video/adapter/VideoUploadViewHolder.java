/*
 * Wraps an upload row's view with no extra fields; the adapter finds child views itself on each
 * tap.
 */
package com.telmerio.features.matchCentre.scoring.video.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class VideoUploadViewHolder extends RecyclerView.ViewHolder {

    public VideoUploadViewHolder(View itemView) {
        super(itemView);
    }
}
