/*
 * Supplies user names to a classic list or spinner widget, one text row per user. The list is held
 * by reference, so changes to it show once the widget is told to refresh, and rows are recycled
 * through a view holder kept in each view's tag.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;

import java.util.List;

public class UserSpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<UserInfo> datas;

    public UserSpinnerAdapter(Context context, List<UserInfo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public UserInfo getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids do not follow a user if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when no recycled view is given; otherwise the cached holder
        // avoids another view lookup.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_text, null);
            viewHolder.textView = convertView.findViewById(R.id.tv_RoadName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UserInfo item = getItem(position);
        viewHolder.textView.setText(item.getName());
        return convertView;
    }

    public static class ViewHolder {
        public TextView textView;
    }
}
