/*
 * One adapter serves three pick lists of SimpleSearchBean; the type fixed at construction chooses
 * which field each row shows.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.SimpleSearchBean;

import java.util.ArrayList;

/**
 * 查处路线、移交部门、处罚部门适配器
 */
public class CaseOccurAddressAdapter extends BaseQuickAdapter<SimpleSearchBean, BaseViewHolder> {

    private Context context;
    private final int type;

    public CaseOccurAddressAdapter(Context context, int type) {
        super(R.layout.item_case_address, new ArrayList<>());
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SimpleSearchBean temp) {
        // Type 1 shows the occur address and type 2 the transfer department. Any other value, such
        // as 0 or 3, shows the punishing department.
        if (type == 1) {
            baseViewHolder.setText(R.id.tvName, temp.getCase_occur_address());
        } else if (type == 2) {
            baseViewHolder.setText(R.id.tvName, temp.getTransfer_dept());
        } else {
            baseViewHolder.setText(R.id.tvName, temp.getPunish_dept());
        }
    }

}
