/*
 * Lists OffsiteSiteListBean stations by name and hands the tapped station to a listener. A caller
 * creates the adapter with a Context, sets the listener through SendDataBeanListener, then
 * supplies data with setNewInstance, which redraws all rows. Each row inflates
 * item_mon_waring_search_site and shows only the station name. The holder's other two bound views
 * are not written here.
 */
package com.evnovo.highwayplatform.adapter.waring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.waring.fence.OffsiteSiteListBean;

import java.util.ArrayList;
import java.util.List;

public class MonSearchSiteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OffsiteSiteListBean> offsiteSiteListBeanList = new ArrayList<>();

    private Context context;


    /**
     * Each row's click calls this, so it has to be set before the user can tap a row.
     */
    private SendDataBeanListener<OffsiteSiteListBean> sendDataBeanListener;

    public MonSearchSiteAdapter(Context context) {
        this.context = context;
    }

    public void SendDataBeanListener(SendDataBeanListener<OffsiteSiteListBean> sendDataBeanListener) {
        this.sendDataBeanListener = sendDataBeanListener;
    }

    /**
     * Stores the passed list itself and refreshes all rows; a null list gives zero rows through
     * getItemCount.
     */
    public void setNewInstance(List<OffsiteSiteListBean> siteListBeans) {
        this.offsiteSiteListBeanList = siteListBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mon_waring_search_site, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the station name is bound; the divider and image views keep what the layout gives
        // them.
        viewHolder.tvSiteName.setText(offsiteSiteListBeanList.get(position).getStationName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured at bind time, so the click sends the
                // station that sat at that index then.
                sendDataBeanListener.sendBean(offsiteSiteListBeanList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (offsiteSiteListBeanList == null) {
            return 0;
        }
        return offsiteSiteListBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_line_top)
        View viewLineTop;
        @BindView(R.id.appCompatImageView)
        AppCompatImageView appCompatImageView;
        @BindView(R.id.tv_siteName)
        AppCompatTextView tvSiteName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
