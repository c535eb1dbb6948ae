/*
 * Supplies a plain ListView-style adapter over a list of OptionBean. Each row shows the option's
 * content in a single TextView, and rows are recycled through a tagged holder.
 */
package com.evnovo.highwayplatform.adapter.overun;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.common.OptionBean;

import java.util.List;

public class OptionAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list passed in is kept by reference, so getCount and getItem read its current contents.
     */
    private List<OptionBean> datas;

    public OptionAdapter(Context context, List<OptionBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public OptionBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is offered. Otherwise the holder saved
        // in the tag gives the TextView without another findViewById.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_text,null);
            holder.textView = convertView.findViewById(R.id.tv_RoadName);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // 赋值
        OptionBean optionBean = getItem(position);
        holder.textView.setText(optionBean.getContent());
        return convertView;
    }

    /**
     * Holds the looked-up TextView so that recycled rows can reuse it.
     */
    public  static  class ViewHolder{
        public TextView textView;
    }
}
