/*
 * Fills a GridView with square thumbnails of image paths, sizing each cell from the grid's own
 * width, columns, spacing and padding. Images load through Glide with a fallback drawable on
 * error, and tapping one opens ShowImageActivity in its list mode with the tapped position and the
 * whole path list.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowImageActivity;

import java.util.List;

public class GridShowImgsAdapter extends BaseAdapter {
    private Context context;
    private List<String> datas;

    public GridShowImgsAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public String getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(context,R.layout.item_grid_image,null);
            viewHolder.iv_image = convertView.findViewById(R.id.iv_image);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The parent must be a GridView, or this cast throws. The side length divides the width
        // left after padding and column gaps: width 1080, padding 20 each side, 3 columns and
        // spacing 10 give (1080 - 20 - 40) / 3 = 340, with integer division dropping any
        // remainder.
        GridView gd=(GridView)parent;
        int w=gd.getHorizontalSpacing();
        int column=gd.getNumColumns();
        int m=(gd.getWidth()-(column-1)*w-gd.getPaddingLeft()-gd.getPaddingRight())/column;
        // Equal width and height make the cell square; this params type requires the ImageView's
        // parent in item_grid_image to be a RelativeLayout.
        RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(m, m);

        viewHolder.iv_image.setLayoutParams(relLayoutParams);

        String path = getItem(position);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.img_one_bi_one);
        Glide.with(context).load(path).apply(requestOptions).into(viewHolder.iv_image);
        viewHolder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowImageActivity.show(context, ShowImageActivity.LISTS,position,datas);
            }
        });

        return convertView;
    }

    public static class ViewHolder{
        public ImageView iv_image;
    }
}
