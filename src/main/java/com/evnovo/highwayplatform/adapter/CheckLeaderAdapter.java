/*
 * Check list of people in which tapping a row toggles its UserInfo selected flag, and the check
 * box is redrawn from that flag. With type 1 the adapter keeps one selected row, tracked by
 * mSelectedPos. Other types let any number of rows be selected.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;

import java.util.ArrayList;

/**
 * 人员勾选适配器
 */
public class CheckLeaderAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    private Context mContext;
    private int type;//1：单选 其他：多选
    /**
     * Index of the single selected row for type 1. It starts at 0 whether or not row 0 is flagged.
     */
    private int mSelectedPos = 0;


    public CheckLeaderAdapter(Context context, int type) {
        super(R.layout.check_item_single, new ArrayList<>());
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo bean) {
        CheckBox ckBoxSelect = helper.getView(R.id.ckBoxSelect);
        View item = helper.getView(R.id.rl_check);
        // A fresh listener is set on each bind, so it captures the current bean and holder.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    // The old row is cleared by index before the tapped position is recorded, so
                    // tapping the already selected row leaves it selected.
                    getData().get(mSelectedPos).setSeleted(false);
                    mSelectedPos = helper.getAdapterPosition();
                    getData().get(mSelectedPos).setSeleted(true);
                } else {
                    if (bean.isSeleted()) {
                        bean.setSeleted(false);
                    } else {
                        bean.setSeleted(true);
                    }
                }
                // Every row is rebound so that both the cleared and the newly checked boxes
                // repaint.
                notifyDataSetChanged();
            }
        });
        helper.setText(R.id.tvName, bean.getName());
        ckBoxSelect.setChecked(bean.isSeleted());
    }

}
