/*
 * Supplies CategoryData names to an AdapterView as one text row each, using the holder pattern so
 * a reused row skips inflation and view lookup.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.db.CategoryData;

import java.util.List;

public class EventTypeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list show after
     * notifyDataSetChanged; a null list fails on the first getCount.
     */
    private List<CategoryData> datas;

    public EventTypeAdapter(Context context, List<CategoryData> data) {
        this.context = context;
        this.datas = data;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CategoryData getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewhandler = null;
        // A new row is inflated and its holder stored in the view's tag; a recycled row gets its
        // holder back from that tag.
        if (convertView == null) {
            viewhandler = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_text, null);
            viewhandler.textView = convertView.findViewById(R.id.tv_RoadName);
            convertView.setTag(viewhandler);
        } else {
            viewhandler = (ViewHolder) convertView.getTag();
        }
        CategoryData bean = getItem(position);
        viewhandler.textView.setText(bean.getName());
        return convertView;
    }


    public static class ViewHolder {
        public TextView textView;
    }
}
