/*
 * Right-side filter drawer for the station list. It collects station name, type, status, city and
 * county into its own SiteRequestModel and posts that model on EventBus for the fragment to run
 * the query. Type, status and city pickers are built once in onCreate. The county picker is built
 * on each tap from the chosen city, so a city must be picked first, and choosing a new city clears
 * the county. Reset posts a fresh, empty model; search posts the filled one.
 */
package com.evnovo.highwayplatform.ui.site;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.model.poptab.CategoryPopupView;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.model.searchinfo.SiteRequestModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Clicks are bound to onClick, which branches on the view id.
 */
public class SiteQueryPopView extends DrawerPopupView implements View.OnClickListener {
    @BindView(R.id.ll_frame)
    View llFrame;
    @BindView(R.id.edit_site_name)
    EditText mEditSiteName;
    @BindView(R.id.tv_site_type)
    TextView mTvSiteType;
    @BindView(R.id.tv_address_prov)
    TextView mTvAddressProv;
    @BindView(R.id.tv_address_city)
    TextView mTvAddressCity;
    @BindView(R.id.tv_address_country)
    TextView mTvAddressCountry;
    @BindView(R.id.ll_address_title)
    LinearLayout mLlAddressTitle;
    @BindView(R.id.tv_site_status)
    TextView mTvSiteStatus;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    /**
     * Pickers made once in onCreate and reused on each tap; each writes its pick into mModel.
     */
    private CategoryPopupView mSiteTypePopupView;
    private CategoryPopupView mSiteStatusPopupView;
    private CitySelectPopView mCitySelectPopView;
    /**
     * Filter state built up across picks; search posts this same instance, and reset replaces it.
     */
    private SiteRequestModel mModel = new SiteRequestModel();

    private Context context;
    public SiteQueryPopView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to happen before the picker callbacks touch the bound text views.
        ButterKnife.bind(this);
        //站点类型
        mSiteTypePopupView = new CategoryPopupView(context, "站点类型", true,
                bean -> {
                    // Shows the picked name and stores the id as the filter.
                    mTvSiteType.setText(bean.getName());
                    mModel.setStationType(bean.getId());
                });
        //站点状态
        mSiteStatusPopupView = new CategoryPopupView(context, "站点状态", true,
                bean -> {
                    mTvSiteStatus.setText(bean.getName());
                    mModel.setStationStatus(bean.getId());
                });
        //所属市
        mCitySelectPopView = new CitySelectPopView(context, 1, Account.getAreaProvince(),
                bean -> {
                    mTvAddressCity.setText(bean.getName());
                    mModel.setAreaCity(bean.getCode());
                    // The county belonged to the old city, so both its value and its label are
                    // cleared.
                    mModel.setAreaCounty(null);
                    mTvAddressCountry.setText(null);
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.site_query_popup;
    }

    /**
     * tv_address_prov is bound here but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.tv_site_type, R.id.tv_address_prov, R.id.tv_address_city,
            R.id.tv_address_country, R.id.tv_site_status, R.id.btn_reset, R.id.btn_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_site_type:
                new XPopup.Builder(context)
                        .asCustom(mSiteTypePopupView)
                        .show();
                break;
            case R.id.tv_site_status:
                new XPopup.Builder(context)
                        .asCustom(mSiteStatusPopupView)
                        .show();
                break;
            case R.id.tv_address_city:
                // City and county pickers open anchored to llFrame.
                new XPopup.Builder(context)
                        .atView(llFrame)
                        .asCustom(mCitySelectPopView)
                        .show();
                break;
            case R.id.tv_address_country:
                // Counties depend on a city code, so with no city picked this shows a toast and
                // opens nothing.
                if (StringUtils.isBlank(mModel.getAreaCity())){
                    App.showToast("请先选择所属地市");
                    return;
                }
                // Level-2 picker scoped to the chosen city, built anew each time so it always
                // follows the current city.
                CitySelectPopView countrySelectPopView = new CitySelectPopView(context, 2, mModel.getAreaCity(),
                        bean -> {
                            mTvAddressCountry.setText(bean.getName());
                            mModel.setAreaCounty(bean.getCode());
                        });
                new XPopup.Builder(context)
                        .atView(llFrame)
                        .asCustom(countrySelectPopView)
                        .show();
                break;
            case R.id.btn_reset:
                // Quick repeat taps are ignored.
                if (TimeUtils.isFastClick()) return;
                mEditSiteName.setText(null);
                mTvSiteType.setText("");
                mTvSiteStatus.setText("");
                mTvAddressCity.setText("");
                mTvAddressCountry.setText("");
                // A new empty model is posted, so the fragment falls back to the account's area
                // and keeps only its own search-box text.
                mModel = new SiteRequestModel();
                EventBus.getDefault().post(mModel);
                dismiss();
                break;
            case R.id.btn_search:
                // The name text is read only at search time; picks were already written to mModel
                // as they were made.
                String name = mEditSiteName.getText().toString();
                mModel.setStationName(name);
                EventBus.getDefault().post(mModel);
                dismiss();
                break;
        }
    }
}
