/*
 * Lists PowerBean entries as numbered text rows and keeps a check position that setCheckItem
 * updates.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.PowerBean;

import java.util.List;

public class GirdNodeDropDownAdapter extends BaseQuickAdapter<PowerBean, BaseViewHolder> {
    private Context context;

    private int checkItemPosition = 0;

    public GirdNodeDropDownAdapter(Context context, List<PowerBean> mResult) {
        super(R.layout.item_list_drop_down,mResult);
        this.context = context;
    }


    /**
     * Rows are numbered from the holder's adapter position plus one, so the first item reads "1."
     * before its tab name and the third reads "3.".
     */
    @Override
    protected void convert(BaseViewHolder helper, PowerBean item) {
        ((TextView) helper.getView(R.id.text)).setText((helper.getAdapterPosition()+1)+"."+item.getTab_name());
    }

    /**
     * Records the position and rebinds all rows through notifyDataSetChanged.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }
}
