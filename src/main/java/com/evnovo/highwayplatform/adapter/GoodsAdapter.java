/*
 * Supplies each GoodsBean's carried-goods text to an AdapterView as a single text row, reusing
 * rows through a holder kept in the view tag.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.GoodsBean;

import java.util.List;

public class GoodsAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is kept by reference, so edits to it appear after notifyDataSetChanged;
     * getCount needs it to be non-null.
     */
    private List<GoodsBean> datas;

    public GoodsAdapter(Context context, List<GoodsBean> data) {
        this.context = context;
        this.datas = data;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public GoodsBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewhandler = null;
        // Only a fresh row is inflated and searched for its TextView; reused rows take back the
        // holder stored by setTag.
        if (convertView == null) {
            viewhandler = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_text, null);
            viewhandler.textView = convertView.findViewById(R.id.tv_RoadName);
            convertView.setTag(viewhandler);
        } else {
            viewhandler = (ViewHolder) convertView.getTag();
        }
        GoodsBean bean = getItem(position);
        viewhandler.textView.setText(bean.getCarryGoods());
        return convertView;
    }


    public static class ViewHolder {
        public TextView textView;
    }
}
