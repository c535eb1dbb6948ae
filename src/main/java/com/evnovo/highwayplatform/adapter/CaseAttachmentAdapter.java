/*
 * Lists case attachments, with each row showing a title and an image that Glide loads from the
 * item's path. A fallback picture is shown when loading fails. The adapter starts with an empty
 * list that callers fill through the library's data methods.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.AttachImageBean;

import java.util.ArrayList;

/**
 * 案件附件
 */
public class CaseAttachmentAdapter extends BaseQuickAdapter<AttachImageBean, BaseViewHolder> {

    private Context context;

    public CaseAttachmentAdapter(Context context) {
        super(R.layout.item_attachview, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AttachImageBean temp) {

        baseViewHolder.setText(R.id.tv_content, temp.getTitle());
        ImageView imageView = baseViewHolder.getView(R.id.iv_attchView);
        RequestOptions options = new RequestOptions();
        // The error drawable appears only when a load with a non-empty path fails.
        options.error(R.drawable.img_one_bi_one);
        // With an empty path no load starts, so any earlier request and drawable are cleared.
        if (!TextUtils.isEmpty(temp.getPath()))
            Glide.with(context)
                    .load(temp.getPath())
                    .apply(options)
                    .into(imageView);
        else {
            // Clearing the Glide request stops a recycled view from later receiving an image
            // requested for its previous row.
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
        }

    }


}
