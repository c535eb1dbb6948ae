/*
 * Binds each InvolvedCaseBean to one row of the item_case_attach layout, filling in the occur
 * time, case description, driver, plate, case number and node name. The list passed to the
 * constructor becomes the adapter's data.
 */
package com.evnovo.highwayplatform.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.caseinfo.InvolvedCaseBean;
import com.evnovo.highwayplatform.model.poptab.FilterDataGroupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆案件附件数据适配器
 *
 */
public class CarAttachCaseAdapter extends BaseQuickAdapter<InvolvedCaseBean, BaseViewHolder> {


    public CarAttachCaseAdapter(List<InvolvedCaseBean> data) {
        super(R.layout.item_case_attach, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InvolvedCaseBean temp) {

        // TimeUtils.StringFormat reformats the occur time into the year-to-seconds pattern before
        // it is displayed.
        baseViewHolder.setText(R.id.tv_time, TimeUtils.StringFormat(temp.getCaseOccurTime(), "yyyy-MM-dd HH:mm:ss"));
        baseViewHolder.setText(R.id.tv_overRun, "案情描述：" + temp.getCaseName());
        baseViewHolder.setText(R.id.tv_parties, String.format("驾驶员： %s", temp.getDriverName()));

        TextView textView;
        textView = baseViewHolder.getView(R.id.tv_carNumber);
        textView.setText(temp.getCarNumber());
        // The plate background is always the yellow drawable, whatever the vehicle.
        textView.setBackgroundResource(R.drawable.car_yellow);

        baseViewHolder.setText(R.id.tv_caseNumber, "案号：" + temp.getCaseNumber());
        // FilterDataGroupUtils turns the node id into a display name.
        baseViewHolder.setText(R.id.tv_nodeName, FilterDataGroupUtils.showNodeName(temp.getNodeId()));

    }

}
