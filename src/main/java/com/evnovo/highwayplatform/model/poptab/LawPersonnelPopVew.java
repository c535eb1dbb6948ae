/*
 * Drawer panel that gathers search filters for enforcement personnel (name, enforcement code,
 * department, city and county) into a UserRequestModel and posts it over EventBus. onCreate binds
 * the views and builds the department and city pickers. Each picker callback writes both the shown
 * label and the code into the shared mModel. onClick opens pickers or ends the panel. Search
 * copies the two text fields into the model before posting, while reset posts a fresh empty model,
 * and either way the panel closes. County selection depends on a city code already being in the
 * model.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.model.searchinfo.UserRequestModel;

import org.greenrobot.eventbus.EventBus;

public class LawPersonnelPopVew extends DrawerPopupView implements View.OnClickListener {


    @BindView(R.id.edit_user_name)
    EditText mEditUserName;
    @BindView(R.id.edit_user_code)
    EditText mEditUserCode;

    @BindView(R.id.tv_address_prov)
    TextView mTvAddressProv;
    @BindView(R.id.tv_address_city)
    TextView mTvAddressCity;
    @BindView(R.id.tv_address_country)
    TextView mTvAddressCountry;
    @BindView(R.id.ll_address_title)
    LinearLayout mLlAddressTitle;

    @BindView(R.id.ll_frame)
    View mLlFrame;

    @BindView(R.id.tv_user_dept)
    TextView mTvUserDept;

    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;


    /**
     * City picker built once at level 1 under the account's province. Its callback replaces the
     * city and clears any county, so a county from a different city cannot stay in the request.
     */
    private CitySelectPopView mCitySelectPopView;




    private StationTreePopupView deptPopView;



    /**
     * Filter state shared by every picker callback and both buttons. Reset replaces it, and the
     * callbacks read the field each time they run, so they write into the new instance.
     */
    private UserRequestModel mModel = new UserRequestModel();


    private Context context;

    public LawPersonnelPopVew(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Must run before the pickers are built, because their callbacks write into the bound text
        // views.
        ButterKnife.bind(this);

        //所属部门
        deptPopView = new StationTreePopupView(context, StationTreePopupView.DEPT, bean -> {
            //1级回调
            mTvUserDept.setText(bean.getName());
            mModel.setDeptCode(bean.getCode());
        });


        mCitySelectPopView = new CitySelectPopView(context, 1, Account.getAreaProvince(), bean -> {
            //1级回调
            mTvAddressCity.setText(bean.getName());
            mModel.setAreaCity(bean.getCode());
            mModel.setAreaCounty(null);
            mTvAddressCountry.setText(null);
        });


    }


    @Override
    @OnClick({R.id.tv_user_dept,R.id.btn_reset, R.id.btn_search,R.id.tv_address_prov,R.id.tv_address_city,R.id.tv_address_country})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                // Only reset is guarded here against rapid repeated taps.
                if (TimeUtils.isFastClick()) {
                    return;
                }
                mEditUserName.setText(null);
                mEditUserCode.setText(null);

                mTvUserDept.setText(null);
                mTvAddressCity.setText("");
                mTvAddressCountry.setText("");

                // A new model rather than clearing single fields, so department and area codes set
                // by pickers are dropped as well. Subscribers then receive an all-empty filter.
                mModel = new UserRequestModel();
                EventBus.getDefault().post(mModel);
                dismiss();
                break;

            case R.id.btn_search:

                // The text fields are read only here, on search, while picker values are already
                // in mModel. An empty field gives an empty string, not null.
                String name = mEditUserName.getText().toString();
                mModel.setName(name);
                String code = mEditUserCode.getText().toString();
                mModel.setEnforcementCode(code);

                EventBus.getDefault().post(mModel);
                dismiss();
                break;


            case R.id.tv_user_dept:
                new XPopup.Builder(context)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(deptPopView)
                        .show();
                break;

            case R.id.tv_address_city:
                new XPopup.Builder(context)
                        .atView(mLlFrame)
                        .asCustom(mCitySelectPopView)
                        .show();
                break;

            case R.id.tv_address_country:
                // The county picker is keyed on the chosen city code. Without one, a toast asks
                // the user to pick a city first and no picker opens.
                if(StringUtils.isBlank(mModel.getAreaCity())){
                    App.showToast("请先选择所属地市");
                    return;
                }else{
                    // Built anew on each tap so it lists the counties of whichever city is
                    // currently in the model.
                    CitySelectPopView countrySelectPopView = new CitySelectPopView(context, 2, mModel.getAreaCity(), bean -> {
                        //2级回调
                        mTvAddressCountry.setText(bean.getName());
                        mModel.setAreaCounty(bean.getCode());
                    });
                    new XPopup.Builder(context)
                            .atView(mLlFrame)
                            .asCustom(countrySelectPopView)
                            .show();
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.law_personnel_popup;
    }

}
