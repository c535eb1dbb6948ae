/*
 * Lists LawPeopleListBean people by name and passes the tapped person to a listener. It is built
 * with a Context, given its listener through SendDataBeanListener, and filled by setNewInstance,
 * which replaces the list and redraws every row. Rows inflate item_mon_waring_search_user and show
 * only the name.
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
import com.evnovo.highwayplatform.model.bean.waring.LawPeopleListBean;

import java.util.ArrayList;
import java.util.List;

public class MonSearchUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so the adapter reports zero rows until setNewInstance is called.
     */
    private List<LawPeopleListBean> lawPeopleListBeanList = new ArrayList<>();

    private Context context;


    /**
     * Must be set before rows are tapped; each row click calls it directly.
     */
    private SendDataBeanListener<LawPeopleListBean> sendDataBeanListener;

    public MonSearchUserAdapter(Context context) {
        this.context = context;
    }

    public void SendDataBeanListener(SendDataBeanListener<LawPeopleListBean> sendDataBeanListener) {
        this.sendDataBeanListener = sendDataBeanListener;
    }

    /**
     * Keeps the passed list object itself and refreshes all rows; null yields zero rows.
     */
    public void setNewInstance(List<LawPeopleListBean> siteListBeans) {
        this.lawPeopleListBeanList = siteListBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mon_waring_search_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The person's name goes into the view with id tv_siteName; the other bound views are left
        // as inflated.
        viewHolder.tvSiteName.setText(lawPeopleListBeanList.get(position).getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the person at the index captured when this row was bound.
                sendDataBeanListener.sendBean(lawPeopleListBeanList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Handles a null list passed to setNewInstance by reporting no rows.
        if (lawPeopleListBeanList == null) {
            return 0;
        }
        return lawPeopleListBeanList.size();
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
