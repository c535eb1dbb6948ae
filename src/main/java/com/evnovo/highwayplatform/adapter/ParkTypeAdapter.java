/*
 * Supplies park names to a classic AdapterView by inflating item_text rows. Rows are reused
 * through a ViewHolder kept in the view's tag, so findViewById runs once per inflated row.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.scene.ParkBean;

import java.util.List;

public class ParkTypeAdapter extends BaseAdapter {
    private Context context;
    private List<ParkBean> datas;

    public ParkTypeAdapter(Context context, List<ParkBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public ParkBean getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change when items are inserted or removed ahead
        // of a row.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no row is free to reuse, so one is inflated and its holder
        // stored in the tag. Otherwise the holder is read back from that tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_text, null);
            viewHolder.textView = convertView.findViewById(R.id.tv_RoadName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ParkBean parkBean = getItem(position);
        viewHolder.textView.setText(parkBean.getParkName());
        return convertView;
    }

    public static class ViewHolder {
        public TextView textView;
    }
}
