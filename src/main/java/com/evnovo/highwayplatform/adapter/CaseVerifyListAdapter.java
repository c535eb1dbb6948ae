/*
 * Paged list of cases awaiting review. Each CaseVerifyBean row shows occur time, a cause category
 * derived from the power name, party, plate, fine, case number, node name, investigators and
 * handlers. LoadMoreModule lets the screen append further pages.
 */
package com.evnovo.highwayplatform.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.CaseVerifyBean;
import com.evnovo.highwayplatform.model.poptab.FilterDataGroupUtils;

import java.util.ArrayList;

/**
 * 案件审核适配器
 *
 */
public class CaseVerifyListAdapter extends BaseQuickAdapter<CaseVerifyBean, BaseViewHolder> implements LoadMoreModule {

    public CaseVerifyListAdapter() {
        super(R.layout.item_caseverify, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CaseVerifyBean temp) {

        baseViewHolder.setText(R.id.tv_time, TimeUtils.StringFormat(temp.getOccrTime(), "yyyy-MM-dd HH:mm:ss"));
        // A null power name leaves the category blank. Otherwise the first matching marker wins: a
        // name holding both markers shows 重量超限, and one with neither shows 非超限.
        if (temp.getPowerName() == null) {
            baseViewHolder.setText(R.id.tv_overRun, "");
        }else if(temp.getPowerName().contains("案由01")){
            baseViewHolder.setText(R.id.tv_overRun, "重量超限");
        }else if(temp.getPowerName().contains("案由02")){
            baseViewHolder.setText(R.id.tv_overRun, "几何超限");

        }else {
            baseViewHolder.setText(R.id.tv_overRun, "非超限");

        }

        baseViewHolder.setText(R.id.tv_parties, String.format("公司/当事人： %s", temp.getPartyName()));

        TextView textView;
        textView = baseViewHolder.getView(R.id.tv_carNumber);
        textView.setText(temp.getCarNumber());
        textView.setBackgroundResource(R.drawable.car_yellow);

        // The fine goes through Double.valueOf before the fine_money format string from resources
        // is applied.
        baseViewHolder.setText(R.id.tv_aFine, String.format(getContext().getResources().getString(R.string.fine_money), Double.valueOf(temp.getFineMoney())));
        baseViewHolder.setText(R.id.tv_caseNumber, "案号：" + temp.getCaseNumber());
        baseViewHolder.setText(R.id.tv_nodeName, FilterDataGroupUtils.showNodeName(temp.getNodeid()));

        // With no second investigator, only the first is shown, or 无 when that is empty too. With
        // a second, both are joined by a comma even if the first is empty, so first empty and
        // second B gives 调查人：,B.
        if (TextUtils.isEmpty(temp.getDcr2())) {
            baseViewHolder.setText(R.id.tv_investigators, "调查人："+ (TextUtils.isEmpty(temp.getDcr1()) ? "无" : temp.getDcr1()));

        } else {
            baseViewHolder.setText(R.id.tv_investigators, "调查人："+ temp.getDcr1() + "," + temp.getDcr2());
        }

        // Handlers follow the same rule as investigators, and the text opens with a bar separator.
        if (TextUtils.isEmpty(temp.getClr2())) {
            baseViewHolder.setText(R.id.tv_handler, " | 处理人：" + (!TextUtils.isEmpty(temp.getClr1()) ? temp.getClr1() : "无"));

        } else {
            baseViewHolder.setText(R.id.tv_handler, " | 处理人：" + temp.getClr1() + "," + temp.getClr2());
        }
    }
}
