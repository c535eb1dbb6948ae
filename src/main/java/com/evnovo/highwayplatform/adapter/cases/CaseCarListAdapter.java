/*
 * Lists vehicles to choose from when linking a vehicle to a case, drawing each into item_case_car
 * with load-more paging. The parking status and parking site names are not in the bean. They are
 * looked up on every bind from the local category table through DbDao, keyed by a category name
 * and the item's code.
 */
package com.evnovo.highwayplatform.adapter.cases;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.model.bean.casecar.CaseCarItemBean;

import java.util.List;

/**
 * @description 选择案件关联车辆
 */
public class CaseCarListAdapter extends BaseQuickAdapter<CaseCarItemBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public CaseCarListAdapter(Context context) {
        super(R.layout.item_case_car, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CaseCarItemBean data) {
        TextView tvCar = holder.getView(R.id.tv_carNumber);
        tvCar.setText(data.getCarNo());
        // As in the weight list, the plate icon is one fixed drawable for every row.
        ImageLoaderUtil.loadImage(mContext, R.drawable.ico_chepai_y,holder.getView(R.id.iv_carColor));
        // The parking status code is turned into a display name through the local category table.
        // Only the first match is used, and an empty result clears the text.
        List<CategoryData> result29 = DbDao.getCategoryCodeName("停车状态",data.getParkingStatus());
        if(result29.size()>0){
            holder.setText(R.id.tv_nodeName,result29.get(0).getName());
        }else{
            holder.setText(R.id.tv_nodeName,"");
        }
        // The entry and exit dates are concatenated as given, so a null date prints the word null
        // after its label.
        holder.setText(R.id.tv_enterTime,"进场时间："+data.getParkingInDate());
        holder.setText(R.id.tv_exitTime,"出场时间："+data.getParkingOutDate());
        // This is the same lookup as the status above, done for the parking site code. Both
        // queries run on each bind, which happens on the UI thread as rows scroll into view.
        List<CategoryData> result = DbDao.getCategoryCodeName("停车场地",data.getParkingNo());
        if(result.size()>0){
            holder.setText(R.id.tv_siteName,result.get(0).getName());
        }else{
            holder.setText(R.id.tv_siteName,"");
        }
    }
}
