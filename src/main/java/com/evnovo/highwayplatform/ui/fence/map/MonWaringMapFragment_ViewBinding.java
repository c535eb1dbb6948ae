/*
 * Extends the base map binding with MonWaringMapFragment's own views. The super constructor binds
 * the base fields first. This class then looks up each of its views by id and casts it, and for
 * eight of them attaches a debouncing click listener that forwards to the fragment's single
 * onClick. unbind works in the opposite direction: it nulls this class's fields, detaches those
 * eight listeners, and then calls the base unbind, so the base bindings are cleared last. Each
 * required lookup throws if the id is missing or the type differs, so one layout mismatch aborts
 * the whole binding.
 */
package com.evnovo.highwayplatform.ui.fence.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.base.BaseMapFragment_ViewBinding;
import com.evnovo.highwayplatform.widget.floatView.FloatChoiceLayout;

public class MonWaringMapFragment_ViewBinding extends BaseMapFragment_ViewBinding {
    /**
     * Kept separately from the base class's reference and typed as the subclass so its own fields
     * can be assigned; its null state guards this class's unbind.
     */
    private MonWaringMapFragment target;

    /**
     * These are the eight click sources, held only so unbind can remove their listeners after the
     * target fields are gone.
     */
    private View btnAddCarView;
    private View monWaringSearchImgView;
    private View monWaringLayerView;
    private View rlZoomInView;
    private View rlZoomOutView;
    private View rlRefreshView;
    private View llMonWaringZfryPhoneView;
    private View ivBackView;

    public MonWaringMapFragment_ViewBinding(final MonWaringMapFragment target, View source) {
        // Runs first so the base map views are bound before any subclass lookup; if the base
        // fails, none of these fields are set.
        super(target, source);

        this.target = target;

        View view;
        // Clickable views are found as plain Views and then cast in a separate step, so the uncast
        // reference can be stored and given a listener.
        view = Utils.findRequiredView(source, R.id.btn_add_car, "field 'btnAddCar' and method 'onClick'");
        target.btnAddCar = Utils.castView(view, R.id.btn_add_car, "field 'btnAddCar'", AppCompatImageView.class);
        btnAddCarView = view;
        // Every listener passes the clicked view to the same onClick, so the fragment can tell the
        // eight sources apart only by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that are only displayed get a single typed lookup and no listener or stored
        // reference.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        view = Utils.findRequiredView(source, R.id.mon_waring_search_img, "field 'monWaringSearchImg' and method 'onClick'");
        target.monWaringSearchImg = Utils.castView(view, R.id.mon_waring_search_img, "field 'monWaringSearchImg'", AppCompatImageView.class);
        monWaringSearchImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.monWaringSearchEdit = Utils.findRequiredViewAsType(source, R.id.mon_waring_search_edit, "field 'monWaringSearchEdit'", AppCompatEditText.class);
        target.monWaringSearch = Utils.findRequiredViewAsType(source, R.id.mon_waring_search, "field 'monWaringSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mon_waring_layer, "field 'monWaringLayer' and method 'onClick'");
        target.monWaringLayer = Utils.castView(view, R.id.mon_waring_layer, "field 'monWaringLayer'", LinearLayout.class);
        monWaringLayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zoom_in, "field 'rlZoomIn' and method 'onClick'");
        target.rlZoomIn = Utils.castView(view, R.id.rl_zoom_in, "field 'rlZoomIn'", RelativeLayout.class);
        rlZoomInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zoom_out, "field 'rlZoomOut' and method 'onClick'");
        target.rlZoomOut = Utils.castView(view, R.id.rl_zoom_out, "field 'rlZoomOut'", RelativeLayout.class);
        rlZoomOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llZoom wraps the zoom buttons but is not clickable itself; only rlZoomIn and rlZoomOut
        // forward clicks.
        target.llZoom = Utils.findRequiredViewAsType(source, R.id.ll_zoom, "field 'llZoom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_refresh, "field 'rlRefresh' and method 'onClick'");
        target.rlRefresh = Utils.castView(view, R.id.rl_refresh, "field 'rlRefresh'", RelativeLayout.class);
        rlRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.monWaringSiteSiteName = Utils.findRequiredViewAsType(source, R.id.mon_waring_site_siteName, "field 'monWaringSiteSiteName'", AppCompatTextView.class);
        target.monWaringSiteSiteCode = Utils.findRequiredViewAsType(source, R.id.mon_waring_site_siteCode, "field 'monWaringSiteSiteCode'", AppCompatTextView.class);
        target.monWaringSiteCar = Utils.findRequiredViewAsType(source, R.id.mon_waring_site_car, "field 'monWaringSiteCar'", AppCompatTextView.class);
        // Typed as AppCompatImageView while the neighbouring site fields are text views, so the
        // layout must declare an image view at this id or the cast throws.
        target.monWaringSiteAddress = Utils.findRequiredViewAsType(source, R.id.mon_waring_site_address, "field 'monWaringSiteAddress'", AppCompatImageView.class);
        target.monWaringSiteLocation = Utils.findRequiredViewAsType(source, R.id.mon_waring_site_location, "field 'monWaringSiteLocation'", AppCompatTextView.class);
        target.includeMonWaringSite = Utils.findRequiredViewAsType(source, R.id.include_mon_waring_site, "field 'includeMonWaringSite'", ConstraintLayout.class);
        target.tvMonWaringZcryName = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zcry_name, "field 'tvMonWaringZcryName'", AppCompatTextView.class);
        target.tvMonWaringZcryNumber = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zcry_number, "field 'tvMonWaringZcryNumber'", AppCompatTextView.class);
        target.tvMonWaringZcryLaction = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zcry_laction, "field 'tvMonWaringZcryLaction'", AppCompatTextView.class);
        target.tvMonDeptName = Utils.findRequiredViewAsType(source, R.id.tv_mon_deptName, "field 'tvMonDeptName'", AppCompatTextView.class);
        target.tvMonWaringZcryCar = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zcry_car, "field 'tvMonWaringZcryCar'", AppCompatTextView.class);
        target.tvMonWaringZcryCarHelp = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zcry_carHelp, "field 'tvMonWaringZcryCarHelp'", AppCompatTextView.class);
        // The phone row is clickable as a whole, while the text inside it (tvMonWaringZfryPhone
        // below) is bound without a listener.
        view = Utils.findRequiredView(source, R.id.ll_mon_waring_zfry_phone, "field 'llMonWaringZfryPhone' and method 'onClick'");
        target.llMonWaringZfryPhone = Utils.castView(view, R.id.ll_mon_waring_zfry_phone, "field 'llMonWaringZfryPhone'", LinearLayout.class);
        llMonWaringZfryPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.includeMonWaringZcry = Utils.findRequiredViewAsType(source, R.id.include_mon_waring_zcry, "field 'includeMonWaringZcry'", ConstraintLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Cast to LinearLayout regardless of its name, so the layout must declare a LinearLayout
        // or a subclass at this id.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", LinearLayout.class);
        // Bound for display only; no click listener is attached here.
        target.btnShowBottomSheet = Utils.findRequiredViewAsType(source, R.id.btn_show_bottom_sheet, "field 'btnShowBottomSheet'", AppCompatImageView.class);
        target.tvMonWaringZfryPhone = Utils.findRequiredViewAsType(source, R.id.tv_mon_waring_zfry_phone, "field 'tvMonWaringZfryPhone'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
        target.mFloatView = Utils.findRequiredViewAsType(source, R.id.float_view, "field 'mFloatView'", FloatChoiceLayout.class);
    }

    @Override
    public void unbind() {
        MonWaringMapFragment target = this.target;
        // A second call throws before reaching super.unbind, so the base bindings are not cleared
        // twice either.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // All fields that the constructor assigned on target are nulled here, so the fragment
            // no longer holds the views after unbind.
            target.btnAddCar = null;
            target.cardView = null;
            target.monWaringSearchImg = null;
            target.monWaringSearchEdit = null;
            target.monWaringSearch = null;
            target.monWaringLayer = null;
            target.rlZoomIn = null;
            target.rlZoomOut = null;
            target.llZoom = null;
            target.rlRefresh = null;
            target.monWaringSiteSiteName = null;
            target.monWaringSiteSiteCode = null;
            target.monWaringSiteCar = null;
            target.monWaringSiteAddress = null;
            target.monWaringSiteLocation = null;
            target.includeMonWaringSite = null;
            target.tvMonWaringZcryName = null;
            target.tvMonWaringZcryNumber = null;
            target.tvMonWaringZcryLaction = null;
            target.tvMonDeptName = null;
            target.tvMonWaringZcryCar = null;
            target.tvMonWaringZcryCarHelp = null;
            target.llMonWaringZfryPhone = null;
            target.includeMonWaringZcry = null;
            target.banner = null;
            target.mRecyclerView = null;
            target.nestedScrollView = null;
            target.btnShowBottomSheet = null;
            target.tvMonWaringZfryPhone = null;
            target.ivBack = null;
            target.txtTitle = null;
            target.mFloatView = null;

            // Each stored view loses its listener before its reference is dropped, which releases
            // the listeners that capture target.
            this.btnAddCarView.setOnClickListener(null);
            this.btnAddCarView = null;
            this.monWaringSearchImgView.setOnClickListener(null);
            this.monWaringSearchImgView = null;
            this.monWaringLayerView.setOnClickListener(null);
            this.monWaringLayerView = null;
            this.rlZoomInView.setOnClickListener(null);
            this.rlZoomInView = null;
            this.rlZoomOutView.setOnClickListener(null);
            this.rlZoomOutView = null;
            this.rlRefreshView.setOnClickListener(null);
            this.rlRefreshView = null;
            this.llMonWaringZfryPhoneView.setOnClickListener(null);
            this.llMonWaringZfryPhoneView = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
        }

        // Called only after the subclass state is cleared, mirroring the constructor, where the
        // base was bound first.
        super.unbind();
    }
}
