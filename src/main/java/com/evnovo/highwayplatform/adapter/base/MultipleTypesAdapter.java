/*
 * Feeds a looping banner with mixed pages, where each DataBean's view type picks an image, video
 * or title layout. getItemViewType maps the banner's position back to a data index, onCreateHolder
 * builds a holder for that type, and onBindView fills it by switching on the holder's own type, so
 * each cast matches the holder that was created. Tapping an image opens a full-screen viewer, and
 * a video is set up in an embedded player with its own fullscreen button.
 */
package com.evnovo.highwayplatform.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.common.DataBean;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {

    private Context context;

    public static final String TAG = "MultipleTypesAdapter";

    public MultipleTypesAdapter(Context context, List<DataBean> datas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Types are 1 image, 2 video and 3 title; any other value falls back to an image holder,
        // so creation never returns null.
        switch (viewType) {
            //图片类型
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            case 3:
                return new TitleHolder(BannerUtils.getView(parent, R.layout.banner_title));
            case 2:
               return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
            //避免出现类型不统一，导致空指针
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Converts the banner position to a data index before the type is read.
        DataBean data = getData(getRealPosition(position));
        return data.getViewType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        //避免出现类型不同，但是Item复用的bug
        switch (holder.getItemViewType()) {
            // A view type outside 1 to 3 gets an image holder at creation but matches no case
            // here, so nothing is bound to it.
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                // Rounded corners of 20dp are applied through the Glide transform passed to the
                // loader.
                ImageLoaderUtil.loadImage(context, data.getImageUrl(), imageHolder.imageView, RequestOptions.bitmapTransform(new RoundedCorners(VersionUtils.dp2px(20f))));
                // The caption is hidden when the title is blank and shown again on rebind when it
                // is not, so a reused holder never keeps a stale caption.
                if (StringUtils.isNotBlank(data.getTitle())) {
                    imageHolder.tvMark.setVisibility(View.VISIBLE);
                    imageHolder.tvMark.setText(data.getTitle());
                } else {
                    imageHolder.tvMark.setVisibility(View.GONE);
                }
                imageHolder.imageView.setOnClickListener(view -> {
                    // A blank URL makes the tap do nothing.
                    if (StringUtils.isNotBlank(data.getImageUrl())) {
                        new XPopup.Builder(context)
                                .asImageViewer(imageHolder.imageView, data.getImageUrl(), new com.evnovo.highwayplatform.widget.ImageLoader())
                                .show();
                    }
                });
                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                String url = data.getImageUrl();
                // A fixed host prefix is swapped for another host before the URL reaches the
                // player; other URLs pass through unchanged.
                if (url.startsWith("http://203.0.113.10:9017/")) {
                    url = url.replace("http://203.0.113.10:9017/", "http://203.0.113.20:9017/");
                }
                ((VideoHolder) holder).tvMark.setVisibility(View.GONE);
                ((VideoHolder) holder).player.setUp(url, false,  null);
                //设置返回键
                ((VideoHolder) holder).player.getBackButton().setVisibility(View.GONE);
                ((VideoHolder) holder).player.setRotateViewAuto(true);
                //设置 tag
                ((VideoHolder) holder).player.setPlayTag(TAG);
                ((VideoHolder) holder).player.setLockLand(true);
                ((VideoHolder) holder).player.setPlayPosition(position);
                videoHolder.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoHolder.player.startWindowFullscreen(context, false, true);
                    }
                });
                break;
            case 3:
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.title.setText(data.getTitle());
                break;
        }

    }
}
