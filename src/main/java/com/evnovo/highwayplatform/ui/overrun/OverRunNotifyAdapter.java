/*
 * Binds notification items into rows of item_overrun_notify, with the adapter's load-more module
 * available to the list owner. convert splits the creation time into a date part and a time part.
 * It resolves the type name through DbDao and formats status, name and phone. It also wires an
 * expand and collapse toggle that shows or hides an icon group and swaps the arrow image between
 * down and up.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.model.bean.overrun.NotifyItemBean;

import java.util.List;

public class OverRunNotifyAdapter extends BaseQuickAdapter<NotifyItemBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Context passed to ImageLoaderUtil for every image load in convert.
     */
    private Context mContext;

    public OverRunNotifyAdapter(Context context, List<NotifyItemBean> data) {
        super(R.layout.item_overrun_notify, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyItemBean item) {
        ImageLoaderUtil.loadImage(mContext, Integer.valueOf(R.drawable.ico_time), helper.getView(R.id.iv_carColor));
        if (StringUtils.isNotBlank(item.getCreateTime())) {
            // The time is split on spaces. For example, "A B" puts "A" in tv_dateTime and "B" in
            // tv_minuteTime. A value with no space leaves the time text empty, and parts after the
            // second are dropped. If createTime is blank, neither view is set, so a recycled row
            // keeps its old text.
            String[] dateTimeArray = item.getCreateTime().split(" ");
            helper.setText(R.id.tv_dateTime, dateTimeArray[0]);
            helper.setText(R.id.tv_minuteTime, dateTimeArray.length > 1 ? dateTimeArray[1] : "");
        }

        // Each bind resets the group to hidden and the arrow to down, because the recycled holder
        // may have been expanded for a different item.
        Group mIconGroup = helper.getView(R.id.icon_group);
        mIconGroup.setVisibility(View.GONE);
        ImageLoaderUtil.loadImage(mContext, Integer.valueOf(R.drawable.ico_down), helper.getView(R.id.iv_move_up), new RequestOptions());
        // A new listener replaces the old one on every bind. It captures this holder's group and
        // arrow, so a tap only toggles the row it belongs to.
        helper.getView(R.id.constraintLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIconGroup.getVisibility() == View.VISIBLE) {
                    mIconGroup.setVisibility(View.GONE);
                    ImageLoaderUtil.loadImage(mContext, Integer.valueOf(R.drawable.ico_down), helper.getView(R.id.iv_move_up), new RequestOptions());
                } else {
                    mIconGroup.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadImage(mContext, Integer.valueOf(R.drawable.ico_up), helper.getView(R.id.iv_move_up), new RequestOptions());
                }
            }
        });

        // The type code is mapped to a display name through the local category table under the key
        // passed here.
        helper.setText(R.id.tv_type, DbDao.getCategoryCodeOneName("短信类型",item.getType()));
        helper.setText(R.id.tv_status, StringUtils.getCompletionStatus(item.getStatus()));
        // String.format with "%s" turns a null name or phone into the text "null" rather than
        // passing null to setText.
        helper.setText(R.id.tv_person, String.format("%s", item.getName()));
        helper.setText(R.id.tv_phoneName, String.format("%s", item.getPhone()));

    }

}
