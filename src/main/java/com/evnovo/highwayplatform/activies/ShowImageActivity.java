/*
 * Shows a swipeable, zoomable set of images loaded from a list of URL strings passed in the
 * Intent, starting at a chosen index. show() packs the start index (CODE), a display mode (SELET)
 * and the list into extras, and initArgs reads them back. initWidget attaches an inner
 * PagerAdapter that inflates a PhotoView page per URL and loads it with Glide. Page changes update
 * the "n / total" label and the page field, and tapping any photo finishes the activity.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity extends BaseActivity implements OnPhotoTapListener,
        ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager)
    HackyViewPager viewPager;
    @BindView(R.id.tv_image_index)
    TextView tvImageIndex;

    public static final String CODE = "CODE";
    public static final String SELET = "SELET";
    /**
     * code is the zero-based start page; selet is the display mode compared with LISTS.
     */
    int code;
    int selet;
    /**
     * SIGNONE and LISTS hold 1 and 2; initWidget compares selet against LISTS.
     */
    public static int SIGNONE = 1;
    public static int LISTS = 2;

    /**
     * Shared by the activity and ViewPagerAdapter; the adapter's count and items come straight
     * from it.
     */
    List<String> imageuri;

    /**
     * Current zero-based page, seeded from code in initWidget and then set by onPageSelected.
     */
    private int page;
    ViewPagerAdapter adapter;

    public static void show(Context context, int selet, int code, List<String> list) {
        Bundle b = new Bundle();
        b.putInt(SELET, selet);
        b.putInt(CODE, code);
        // The cast requires callers to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        b.putStringArrayList("imageuri", (ArrayList<String>) list);
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        code = bundle.getInt(CODE);
        selet = bundle.getInt(SELET);
        imageuri = bundle.getStringArrayList("imageuri");
        // Returns false for a null or empty list, so an activity with no images reports failed
        // arguments.
        return imageuri != null && imageuri.size() > 0;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        // The listener is added after this call, so the initial selection does not reach
        // onPageSelected; page and the label are therefore set by hand below.
        viewPager.setCurrentItem(code);
        page = code;
        viewPager.addOnPageChangeListener(this);
        viewPager.setEnabled(false);
        // In LISTS mode the label starts at the one-based position, e.g. code 2 with 5 URLs shows
        // "3 / 5"; later swipes update it in any mode.
        if (selet == LISTS) {
            tvImageIndex.setText((code + 1) + " / " + imageuri.size());
        }
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // A tap on any page's photo closes the viewer.
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so the first page reads "1 / n".
        tvImageIndex.setText((position + 1) + " / " + imageuri.size());
        page = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Builds one page view per URL in imageuri and removes it again when the ViewPager discards
     * it.
     */
    class ViewPagerAdapter extends PagerAdapter {
        LayoutInflater inflater;

        ViewPagerAdapter() {
            this.inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            // Yields 0 for a null or empty list, otherwise the list size.
            return imageuri == null || imageuri.size() == 0 ? 0 : imageuri.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the inflated layout that instantiateItem returned, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching, since the layout is added to the container explicitly
            // further down.
            View imageLayout = inflater.inflate(R.layout.viewpager_very_image, container,
                    false);
            PhotoView imageView = imageLayout.findViewById(R.id.zoom_image_view);
            final ProgressBar spinner = imageLayout.findViewById(R.id.loading);

            String imageurl = (String) getItem(position);
            // The spinner shows while Glide loads and is hidden only in onResourceReady.
            spinner.setVisibility(View.VISIBLE);
            spinner.setClickable(false);
            Glide.with(ShowImageActivity.this).load(imageurl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves Glide's normal failure handling for the
                            // target in place.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            spinner.setVisibility(View.GONE);
                            // Returning false lets Glide still set the drawable on imageView.
                            return false;
                        }
                    }).into(imageView);

            imageView.setOnPhotoTapListener(ShowImageActivity.this);

            // The returned layout is both the page key and its view, which isViewFromObject checks
            // by identity.
            container.addView(imageLayout, 0);
            return imageLayout;
        }

        Object getItem(int position) {
            return imageuri.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
