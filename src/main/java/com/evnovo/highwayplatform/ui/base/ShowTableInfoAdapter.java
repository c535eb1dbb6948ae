/*
 * Renders CommonTableBean rows in one of four layouts chosen by item type: 1 is a title with an
 * icon, 2 a title with text, 4 a title with an image loaded from the content URL, and 3 a title
 * with a nested file list. Tapping a file opens an image in a viewer anchored on the row's marker
 * icon. Any other path goes to the listener set through setDataBeanListener.
 */
package com.evnovo.highwayplatform.ui.base;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.utils.MediaFileUtil;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.common.CommonTableBean;
import com.evnovo.highwayplatform.widget.ImageLoader;

public class ShowTableInfoAdapter extends BaseMultiItemQuickAdapter<CommonTableBean, BaseViewHolder> {

    private final Context context;

    private SendDataBeanListener<String> sendDataBeanListener;

    public ShowTableInfoAdapter(Context context) {
        // Starts with no data; rows are supplied later through the adapter's data methods.
        super(null);
        this.context = context;
        addItemType(1, R.layout.ry_item_common_title);
        addItemType(2, R.layout.ry_item_common_txt);
        addItemType(4, R.layout.ry_item_common_img);
        addItemType(3, R.layout.ry_item_common_file);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonTableBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getTitle());
                ImageLoaderUtil.loadOriginalImage(context, item.getResId(), helper.getView(R.id.iv_title));
                break;
            case 2:
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_content, item.getContent());
                break;
            case 4:
                helper.setText(R.id.tv_title, item.getTitle());
                // Blank content hides the image view; a recycled view is made visible again once a
                // row with content is bound.
                if (StringUtils.isBlank(item.getContent())) {
                    helper.setVisible(R.id.iv_img, false);
                } else {
                    helper.setVisible(R.id.iv_img, true);
                    ImageLoaderUtil.loadImage(context, item.getContent(), helper.getView(R.id.iv_img));
                }
                break;
            case 3:
                initFileData(helper, item);
                break;
        }
    }

    public void setDataBeanListener(SendDataBeanListener<String> listener) {
        this.sendDataBeanListener = listener;
    }

    private void initFileData(BaseViewHolder helper, CommonTableBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // The layout manager and FileAdapter are created only the first time a recycled row view
        // is bound. Later binds reuse them and only swap the data.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        FileAdapter fileAdapter;
        if (recyclerView.getAdapter() == null) {
            fileAdapter = new FileAdapter();
            recyclerView.setAdapter(fileAdapter);
        } else {
            fileAdapter = (FileAdapter) recyclerView.getAdapter();
        }
        // The listener is set again on every bind so that the anchor view comes from the holder of
        // the row being bound.
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageView imageView = helper.getView(R.id.iv_mark);
            String path = fileAdapter.getItem(position);
            if (StringUtils.isBlank(path)) return;
            // Image files open in the zoom viewer. Any other path goes to sendDataBeanListener, or
            // is ignored when no listener is set.
            if (MediaFileUtil.isImageFileType(path)) {
                new XPopup.Builder(getContext())
                        .asImageViewer(imageView, path, new ImageLoader())
                        .show();
            } else if (sendDataBeanListener != null) {
                sendDataBeanListener.sendBean(path);
            }
        });
        // Replaces the nested list's data with this row's paths.
        fileAdapter.setNewInstance(item.getPaths());
    }
}
