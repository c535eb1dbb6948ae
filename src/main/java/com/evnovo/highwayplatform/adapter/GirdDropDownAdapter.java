/*
 * Lists StationBean entries as single text rows showing each tab name, and keeps a check position
 * that setCheckItem updates.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.StationBean;

import java.util.List;

public class GirdDropDownAdapter extends BaseQuickAdapter<StationBean, BaseViewHolder> {
    private Context context;

    private int checkItemPosition = 0;

    public GirdDropDownAdapter(Context context, List<StationBean> mResult) {
        super(R.layout.item_list_drop_down,mResult);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, StationBean item) {
        ((TextView) helper.getView(R.id.text)).setText(item.getTab_name());
    }

    /**
     * Stores the position and calls notifyDataSetChanged, which rebinds every row rather than only
     * the old and new ones.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }
}
