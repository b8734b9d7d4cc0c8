/*
 * Feeds a RecyclerView one 100 dp tall image cell per picked image, plus a trailing add cell while
 * the count is below maxImgCount. Taps go to one listener with the image's index, or with
 * IMAGE_ITEM_ADD for the add cell. The list passed in is held as given, and getImages returns that
 * same list.
 */
package com.syvono.carRental.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ctrl.car.cloud.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.syvono.carRental.ui.Util.GlideUtils;

import java.util.List;

/** Shows the picked images, then an "add" cell while fewer than the maximum are picked. */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {

    /** Position reported for a click on the "add" cell. */
    public static final int IMAGE_ITEM_ADD = -1;

    private Context mContext;
    private List<ImageItem> mData;
    private int maxImgCount;
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.mData = data;
        this.maxImgCount = maxImgCount;
    }

    public void setImages(List<ImageItem> data) {
        mData = data;
        // Rebinds every cell, so the add cell appears or disappears as the new count crosses
        // maxImgCount.
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        return mData;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With a maximum of 3: 0 images give 1 cell (only the add cell), 2 give 3 cells, and 3
        // give 3 cells with no add cell.
        return mData.size() < maxImgCount ? mData.size() + 1 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        // The cell is 100 dp tall and takes its width from the parent; the padding is a twentieth
        // of the height, 5 dp on every side.
        int size = (int) (100 * mContext.getResources().getDisplayMetrics().density);
        int padding = size / 20;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Kept as a final copy so the click listener reports the position this cell was bound for.
        final int clickPosition;
        if (position < mData.size()) {
            GlideUtils.loadImageView(mContext, mData.get(position).path, holder.imageView, R.drawable.default_image);
            clickPosition = position;
        } else {
            // Cancels any image load still pending on a recycled view, so a late image cannot
            // replace the add icon.
            Glide.clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.addpic);
            clickPosition = IMAGE_ITEM_ADD;
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, clickPosition);
                }
            }
        });
    }

    /**
     * position is an index into getImages(), or IMAGE_ITEM_ADD for the add cell.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
