/*
 * Shows a selectable list of power entries in item_station_drop_down rows. Each title is the
 * sequence number, a dot, then the power name, so seq 3 with name X reads "3.X". The check box and
 * the title highlight both follow each bean's own selected flag. The stored selected position is
 * kept separately for callers to set and read.
 */
package com.evnovo.highwayplatform.adapter.cases;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.casev.CasePowerBean;

public class CasePowerAdapter extends BaseQuickAdapter<CasePowerBean, BaseViewHolder> {

    private int mSelectedPos = 0;
    private Context context;

    public CasePowerAdapter(Context context) {
        super(R.layout.item_station_drop_down, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CasePowerBean data) {
        CheckBox imageView = helper.getView(R.id.ckBoxSelect);
        TextView textView = helper.getView(R.id.tvTitle);
        textView.setText(String.format("%s.%s", data.getSeq(), data.getPowername()));
        textView.setSelected(data.isSeleted());
        imageView.setChecked(data.isSeleted());
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }


    public void setSelectedPos(int pos) {
        this.mSelectedPos = pos;
    }

}
