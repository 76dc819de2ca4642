/*
 * Shows a list of upload-video rows and turns a tap on a row into a callback carrying that row's
 * position. The list starts with one empty model added in the constructor. Binding does nothing,
 * so each row shows only its inflated layout. A tap is passed on only when a listener is set and
 * the row's video view reports a duration of -1.
 */
package com.telmerio.features.matchCentre.scoring.video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.telmerio.components.BaseRecyclerAdapter;
import com.telmerio.manager.R;

public class VideoUploadAdapter extends BaseRecyclerAdapter<VideoUploadViewModel, VideoUploadViewHolder> {

    private OnVideoUploadClickListener onVideoUploadClickListener;

    public VideoUploadAdapter(Context context) {
        super(context);
        // Seeds one model so the list shows a single upload row from the start.
        add(new VideoUploadViewModel());
    }

    @Override
    public void onBindViewHolder(VideoUploadViewHolder holder, int position) {

    }

    @Override
    public VideoUploadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.row_upload_video, parent);
        final VideoUploadViewHolder viewHolder = new VideoUploadViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoView videoView = viewHolder.itemView.findViewById(R.id.video_view);
                // only react while no video has been loaded into the view
                if (onVideoUploadClickListener != null && videoView.getDuration() == -1) {
                    // Read at click time because holders are created once and reused, and it can
                    // be RecyclerView.NO_POSITION while a layout update is pending.
                    final int position = viewHolder.getAdapterPosition();
                    onVideoUploadClickListener.onVideoUploadClick(position);
                }
            }
        });
        return viewHolder;
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being reported.
     */
    public void setOnVideoUploadClickListener(OnVideoUploadClickListener onVideoUploadClickListener) {
        this.onVideoUploadClickListener = onVideoUploadClickListener;
    }

    public interface OnVideoUploadClickListener {
        void onVideoUploadClick(int position);
    }
}
