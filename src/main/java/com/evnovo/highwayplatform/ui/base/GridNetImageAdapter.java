/*
 * Shows an editable grid of attached pictures backed by a list of AttachFileBean, with one
 * trailing add cell while fewer than selectMax items are held. getItemCount and isShowAddItem
 * together make the cell at index list.size() the add cell, which onBindViewHolder wires to the
 * add-picture callback. Every other cell loads its path and offers delete, click and long-click.
 * Removal through delete or a cell's delete icon tells the RecyclerView about the removed cell.
 * When the count drops to selectMax - 1 it also reports the add cell coming back, so the view's
 * count matches getItemCount.
 */
package com.evnovo.highwayplatform.ui.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.listener.OnItemClickListener;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;

import java.util.ArrayList;
import java.util.List;

public class GridNetImageAdapter extends RecyclerView.Adapter<GridNetImageAdapter.ViewHolder> {

    public static final String TAG = "PictureSelector";
    private final LayoutInflater mInflater;
    /**
     * View type for the trailing add cell; TYPE_PICTURE marks cells bound to list items.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private List<AttachFileBean> list = new ArrayList<>();
    /**
     * Upper bound on pictures: once the list holds this many, the add cell disappears. It is 9
     * until setSelectMax changes it.
     */
    private int selectMax = 9;

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public GridNetImageAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public GridNetImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    private onAddPicClickListener mOnAddPicClickListener;

    public void setOnAddPicClickListener(onAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private onRemoveClickListener mOnRemoveClickListener;

    public void setOnRemoveClickListener(onRemoveClickListener mOnRemoveClickListener) {
        this.mOnRemoveClickListener = mOnRemoveClickListener;
    }

    public interface onRemoveClickListener {
        void onRemove(AttachFileBean item);
    }

    /**
     * Removes the item at position and keeps the RecyclerView in step. Example with selectMax 9: 9
     * items show 9 cells; deleting index 2 leaves 8 items and 9 cells, so a removal at 2 plus an
     * insertion at index 8 for the returning add cell balances the count. NO_POSITION or an
     * out-of-range index does nothing, and any exception is printed rather than thrown.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                if (list.size() == selectMax - 1) notifyItemInserted(list.size());   // the add cell is back
                // Rebinds the cells from position onward so each shows the item now at its index.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the limit and issues no notify, so set it before the data is shown or refresh
     * afterwards.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list object itself, so later changes through either reference are shared;
     * no notify is issued here.
     */
    public void setList(List<AttachFileBean> list) {
        this.list = list;
    }

    public List<AttachFileBean> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Unlike delete, drops the item without any notification, so the caller has to refresh the
     * view.
     */
    public void remove(int position) {
        if (null != list && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one extra cell for adding while below the limit: 3 items with selectMax 9 give 4
        // cells, and 9 items give 9.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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

    /**
     * True only for the index just past the last item, which exists only while getItemCount adds
     * the extra cell.
     */
    private boolean isShowAddItem(int position) {
        return position == (list.size() == 0 ? 0 : list.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.compose_pic_add);
            holder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE rather than GONE, so the hidden delete icon still keeps its space in the
            // cell.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(view -> {
                // Reads the position when the click happens rather than using the bound position,
                // which can be stale after earlier removals.
                int index = holder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    if (mOnRemoveClickListener != null) {
                        // The listener receives the item before it is taken out of the list.
                        mOnRemoveClickListener.onRemove(list.get(index));
                    }
                    list.remove(index);
                    notifyItemRemoved(index);
                    if (list.size() == selectMax - 1) notifyItemInserted(list.size());   // the add cell is back
                    notifyItemRangeChanged(index, list.size());
                }
            });

            String path;
            path = list.get(position).getPath();
            // A cell with an empty path gets no image load and no click listeners.
            if (path != null && !TextUtils.isEmpty(path)) {
                holder.tvDuration.setVisibility(View.GONE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
                ImageLoaderUtil.loadImage(holder.itemView.getContext(), path, holder.mImg,
                        new RequestOptions()
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.color.app_color_f6));

                // Click and long-click are wired only if a listener was registered before binding,
                // and they pass the holder's position at the time of the tap.
                if (mItemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> {
                        int adapterPosition = holder.getAbsoluteAdapterPosition();
                        mItemClickListener.onItemClick(v, adapterPosition);
                    });
                }

                if (mItemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> {
                        int adapterPosition = holder.getAbsoluteAdapterPosition();
                        mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                        // Returning true consumes the long press, so no plain click follows it.
                        return true;
                    });
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener
                                               mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener
                                                 mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }
}
