/*
 * Bottom popup that turns an overrun record into a case entry transferred to a chosen enforcement
 * agency. onCreate binds the views, fills them from the RecordsBean, prepares the department
 * picker whose choice sets overloadEnterpriseCode, and subscribes to the activity-scoped
 * OverRunViewModel's caseEntryLiveData. Tapping the pass button runs save(), which checks the
 * contact fields and the agency, builds a RequestCaseEntry and hands it to saveOption(), which
 * sends it through the view model. The isClick flag links saveOption and the observer: it is false
 * only while this popup's request is pending, so the observer handles just that result and then
 * allows saving again.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.EventTypeAdapter;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.request.overrun.RequestCaseEntry;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class AddCaseTransPopView extends BottomPopupView {
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_caseTime)
    TextView mTvCaseTime;
    @BindView(R.id.sp_caseType)
    Spinner mSpCaseType;
    @BindView(R.id.edit_name)
    AppCompatEditText mEditName;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.tv_axis)
    TextView mTvAxis;
    @BindView(R.id.tv_allToWeight)
    TextView mTvAllToWeight;
    @BindView(R.id.tv_overrun)
    TextView mTvOverrun;
    @BindView(R.id.ll_caseType)
    LinearLayout mLlCaseType;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.edit_phone)
    AppCompatEditText mEditPhone;
    @BindView(R.id.edit_address)
    AppCompatEditText mEditAddress;
    @BindView(R.id.tv_select_dept)
    TextView tvSelectDept;

    private String caseEntryTypes = "1";
    private EventTypeAdapter mAdapter;
    private List<CategoryData> mList;
    private Context context;
    private RecordsBean bean;
    private StationTreePopupView popView;
    private OverRunViewModel mOverRunViewModel;
    private boolean isClick = true;
    private SendDataBeanListener<String> listener;
    private String overloadEnterpriseCode;// 过载线索录入企业编号
    private OverRunMenuType overRunMenuType;

    /**
     * context must be a SupportActivity, because onCreate casts it to get the ViewModel and to
     * observe LiveData; any other Context causes a ClassCastException there.
     */
    public AddCaseTransPopView(Context context, RecordsBean bean, OverRunMenuType overRunMenuType) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.overRunMenuType = overRunMenuType;
    }

    public void setListener(SendDataBeanListener<String> listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // bean must be non-null. Total weight and overrun are passed through String.format("%s"),
        // so their values show as text whatever their type.
        mTvCarNumber.setText(bean.getCarNo());
        mTvCaseTime.setText(bean.getOutStationTime());
        mTvAllToWeight.setText(String.format("%s", bean.getTotalWeight()));
        mTvOverrun.setText(String.format("%s", bean.getOverrun()));
        mEditName.setText(bean.getLinkMan());
        mEditPhone.setText(bean.getPhone());
        mEditAddress.setText(bean.getCarHolderAddr());

        // The picker is created once in onCreate and reused for every tap on the department label.
        // Its callback stores the chosen code, which save() requires. The callback's bean
        // parameter shadows the record field.
        popView = new StationTreePopupView(context, StationTreePopupView.AREA_DEPT, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tvSelectDept.setText(bean.getName());
                overloadEnterpriseCode = bean.getCode();
            }
        });

        // The ViewModel is scoped to the activity, so its LiveData can carry results from other
        // callers. When this observer is registered, LiveData immediately replays its last value;
        // at that moment isClick is still true, so the stale value is ignored.
        mOverRunViewModel = new ViewModelProvider((SupportActivity) context).get(OverRunViewModel.class);
        mOverRunViewModel.caseEntryLiveData.observe((SupportActivity) context, model -> {
            // 仅处理本弹窗发起的保存结果
            if (isClick) {
                return;
            }
            // The loading dialog is closed and the flag reset before the outcome is checked, so
            // the user can retry after either a failure or a rejected entry.
            LoadDialog.dismiss(context);
            isClick = true;
            if (model.success()) {
                // A successful response can still list failed entries. In that case only the first
                // failure message is shown, and the popup stays open.
                List<String> fail = model.getData().getFail();
                // 判断是录入案件是否成功
                if (fail.size() > 0) {
                    App.showToast(fail.get(0));
                } else {
                    App.showToast(model.getMessage());
                    // The listener is optional. On full success it receives "ok" before the popup
                    // closes.
                    if (listener != null) {
                        listener.sendBean("ok");
                    }
                    dismiss();
                }
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    public void save() {
        // 调用保存接口
        RequestCaseEntry request = new RequestCaseEntry();

        // The contact fields are copied into the request before validation. If a check fails, the
        // request is simply discarded.
        String name = mEditName.getText().toString();
        String phone = mEditPhone.getText().toString();
        String address = mEditAddress.getText().toString();
        request.setCarHolderAddr(address);
        request.setLinkMan(name);
        request.setPhone(phone);

        // The checks run in the order name, phone, address, agency, and the first one that fails
        // stops the save. For example, filling in a name but leaving the phone blank shows only
        // the phone message, even if the address is also blank.
        if (StringUtils.isBlank(name)) {
            App.showToast("当事人不能为空");
            return;
        }
        if (StringUtils.isBlank(phone)) {
            App.showToast("联系电话不能为空");
            return;
        }
        if (StringUtils.isBlank(address)) {
            App.showToast("联系地址不能为空");
            return;
        }

        if (StringUtils.isBlank(overloadEnterpriseCode)) {
            App.showToast("请选择转录执法机构");
            return;
        }

        request.setCarNo(bean.getCarNo());
        request.setCarNoColor(bean.getCarNoColor());
        request.setAuditor(Account.getUserName());
        // The audit time is the current moment in yyyy-MM-dd HH:mm:ss form, and the auditor is the
        // logged-in user name.
        String auditTime = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
        request.setAuditTime(auditTime);
        request.setRecordCode(bean.getRecordCode());
        request.setOverloadEnterpriseCode(overloadEnterpriseCode);// 过载线索录入企业编号
        // 高速稽查案件
        if (overRunMenuType == OverRunMenuType.highway) {
            request.setStatus(5);
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            request.setStatus(10);
        }
        request.setContent("转录案件");

        saveOption(request);
    }

    private void saveOption(RequestCaseEntry request) {
        // This blocks a second save while one is pending. isClick is set back to true only by the
        // caseEntryLiveData observer.
        if (!isClick) {
            App.showToast("上次点击保存还未成功");
            return;
        }
        isClick = false;
        LoadDialog.show(context);
        mOverRunViewModel.saveCaseEntry(request, overRunMenuType);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_add_case_trans;
    }

    @OnClick({R.id.btn_pass, R.id.btn_cancel,R.id.tv_select_dept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pass:
                // Clicks that TimeUtils.isFastClick() flags are dropped, on top of the debouncing
                // the view binding applies.
                if (TimeUtils.isFastClick()) {
                    return;
                }
                save();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            // This opens the prepared department picker as a panel sliding in from the right.
            case R.id.tv_select_dept://选择部门
                new XPopup.Builder(context)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(popView)
                        .show();
                break;
            default:
                break;
        }
    }
}
