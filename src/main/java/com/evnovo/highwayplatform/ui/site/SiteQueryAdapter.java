/*
 * Adapter for station search results. Each row shows the station name, the station code, a status
 * label looked up in DbDao under the station-status category, a status icon and a status colour.
 * Implementing LoadMoreModule lets BaseQuickAdapter add load-more paging to this list.
 */
package com.evnovo.highwayplatform.ui.site;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.model.bean.search.SiteQueryBean;

public class SiteQueryAdapter extends BaseQuickAdapter<SiteQueryBean, BaseViewHolder> implements LoadMoreModule {

    public SiteQueryAdapter() {
        super(R.layout.item_site_query, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SiteQueryBean bean) {
        TextView tvStatus = holder.getView(R.id.tv_status);
        holder.setText(R.id.tv_name, bean.getStationName());
        holder.setText(R.id.tv_code, bean.getStationCode());
        tvStatus.setText(DbDao.getCategoryCodeOneName("站点状态", String.valueOf(bean.getStationStatus())));
        int status = bean.getStationStatus();
        // Status 1 gives a view that is disabled and not selected, with the ico_zd_ty icon. Status
        // 3 gives one that is enabled and selected, with ico_zd_wx. Any other value, such as 2,
        // gives one that is enabled and not selected, with ico_zd_qy. So each case sets a
        // different pair of view flags.
        if (status == 1) {
            tvStatus.setSelected(false);
            tvStatus.setEnabled(false);
            ImageLoaderUtil.loadImage(getContext(), Integer.valueOf(R.drawable.ico_zd_ty), holder.getView(R.id.iv_mark));
        } else if (status == 3) {
            tvStatus.setEnabled(true);
            tvStatus.setSelected(true);
            ImageLoaderUtil.loadImage(getContext(), Integer.valueOf(R.drawable.ico_zd_wx), holder.getView(R.id.iv_mark));
        } else {
            tvStatus.setSelected(false);
            tvStatus.setEnabled(true);
            ImageLoaderUtil.loadImage(getContext(), Integer.valueOf(R.drawable.ico_zd_qy), holder.getView(R.id.iv_mark));
        }
        // The text colour comes from JsonStatusCode for the same status value, on top of the flags
        // set above.
        holder.setTextColorRes(R.id.tv_status, JsonStatusCode.INSTANCE.getSiteStatusColor(status));
    }

}
