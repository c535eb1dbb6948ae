/*
 * Shows a grid built from its own copy of a LocalMedia list. The item count and the view type both
 * compare list.size() with selectMax, and the position equal to list.size() is the add cell.
 * Picture cells get a delete button that edits the list and sends the matching notifications, plus
 * an item click that reports the current position. Both cell types share one layout, so binding
 * resets listeners and visibility that a recycled holder may still carry.
 */
package com.evnovo.highwayplatform.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures and videos (PictureSelector's LocalMedia). While fewer than selectMax
 * items are held, one extra "add" cell follows the last one; tapping it calls openPicture.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View type of the add cell at position list.size().
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * View type of every cell that shows a held item.
     */
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Read on each getItemCount, so a new limit shows once the grid is next laid out or notified.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    /**
     * The items are copied; later changes go through getData, which returns the held list itself.
     */
    public GridImageAdapter(Context context, List<LocalMedia> result) {
        mInflater = LayoutInflater.from(context);
        if (result != null) list.addAll(result);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Edits made through this list send no notifications; the caller has to notify the adapter
     * itself.
     */
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three items give four cells and nine items give nine cells, with no
        // add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // In a full grid no position equals list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout for both types; onBindViewHolder applies the difference.
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A recycled picture holder may still have a delete button, a duration label and an item
        // listener, so the add cell clears all three.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.compose_pic_add);
            holder.mImg.setOnClickListener(v -> {
                if (mItemClickListener != null) mItemClickListener.openPicture();
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.tvDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Making the image non-clickable removes a recycled add-cell listener and lets taps reach
        // itemView's listener.
        holder.mImg.setOnClickListener(null);
        holder.mImg.setClickable(false);
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(view -> {
            // Read at click time: earlier removals shift the cells after they were bound.
            int index = holder.getAbsoluteAdapterPosition();
            // NO_POSITION appears while a removal is pending, and the size check drops a repeated
            // tap on a cell already removed.
            if (index != RecyclerView.NO_POSITION && list.size() > index) {
                list.remove(index);
                notifyItemRemoved(index);
                // A full grid had no add cell; it comes back now.
                if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                // Rebinds the cells from index on so they show the shifted items.
                notifyItemRangeChanged(index, list.size());
            }
        });
        // Only positions below list.size() reach this point, because the add cell returned above.
        LocalMedia media = list.get(position);
        // Videos show their length; pictures hide the label.
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            holder.tvDuration.setVisibility(View.VISIBLE);
            holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
            holder.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        } else {
            holder.tvDuration.setVisibility(View.GONE);
        }
        // Shows a colour placeholder until the image loads; both the full image and its resized
        // forms go to the disk cache.
        ImageLoaderUtil.loadImage(holder.itemView.getContext(), media.getAvailablePath(), holder.mImg,
                new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.app_color_f6));
        // The position is read at tap time for the same reason as in the delete handler.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAbsoluteAdapterPosition();
            if (mItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(v, adapterPosition);
            }
        });
    }
}
