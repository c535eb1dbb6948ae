/*
 * Screen for adding a car to a warning rule: the user picks a rule and a plate colour from two
 * pop-up lists, types a plate number, and saves. initWidget builds both pop-ups once. Their
 * callbacks store the chosen ids in ruleId and carColor and show the readable names in the
 * matching text views. onClick sends taps on the bound views to one of three actions: going back,
 * opening a pop-up through XPopup, or save. save sends a RuleModel through the activity-scoped
 * FenceRailViewModel and leaves the screen once the response reports success.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.CarColorBean;
import com.evnovo.highwayplatform.model.bean.waring.RuleBean;
import com.evnovo.highwayplatform.model.bean.waring.RuleModel;
import com.evnovo.highwayplatform.ui.flowlaw.SelectCarColorPopView;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;

public class AddWaringCarFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.edit_carNo)
    AppCompatEditText editCarNo;
    @BindView(R.id.ll_car_color)
    LinearLayout llCarColor;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;
    @BindView(R.id.tv_car_color)
    AppCompatTextView tvCarColor;
    @BindView(R.id.tv_rule)
    AppCompatTextView tvRule;
    private SelectCarColorPopView selectCarColorPopView;
    private SelectRuleListPopView selectRuleListPopView;
    private FenceRailViewModel viewModel;

    /**
     * Boxed so that null can mean no colour has been chosen yet, which save checks for instead of
     * relying on a default such as 0.
     */
    private Integer carColor;
    /**
     * Id of the chosen rule, null until the rule pop-up reports a choice; save treats null or
     * empty as missing.
     */
    private String ruleId;

    /**
     * The arguments bundle is empty, so the form always opens with nothing selected.
     */
    public static AddWaringCarFragment newInstance() {
        Bundle bundle = new Bundle();
        AddWaringCarFragment fragment = new AddWaringCarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Scoped to the host activity rather than the fragment, so other fragments of the same
        // activity that ask for FenceRailViewModel this way get the same instance.
        viewModel = new ViewModelProvider(_mActivity).get(FenceRailViewModel.class);
        // Each pop-up is created once here and reused by every tap in onClick, so a chosen value
        // stays in its field until another choice replaces it.
        selectCarColorPopView = new SelectCarColorPopView(_mActivity, new SendDataBeanListener<CarColorBean>() {
            @Override
            public void sendBean(CarColorBean bean) {
                carColor = bean.getCarColor();
                tvCarColor.setText(bean.getColorName());

            }
        });
        selectRuleListPopView = new SelectRuleListPopView(_mActivity, new SendDataBeanListener<RuleBean>() {
            @Override
            public void sendBean(RuleBean bean) {
                ruleId = bean.getId();
                tvRule.setText(bean.getName());
            }
        });
    }


    /**
     * Checks the three inputs, then posts them and reacts to the response.
     */
    private void save() {
        String carNo = editCarNo.getText().toString().trim();
        // The plate number is trimmed first, so text made only of spaces counts as empty and stops
        // the save with a toast.
        if (TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(carNo) || carColor == null) {
            App.showToast("请填写完整信息");
        } else {
            RuleModel model = new RuleModel(ruleId, carNo, carColor);
            // Observed with this fragment as lifecycle owner, so the callback is not delivered
            // after the fragment is destroyed.
            viewModel.upWaringCar(model).observe(this, new Observer<RspModel<RuleModel>>() {
                @Override
                public void onChanged(RspModel<RuleModel> rspModel) {
                    if (rspModel.success()) {
                        App.showToast("保存成功");
                        // Success closes the form by going back, the same way the cancel and back
                        // buttons do.
                        _mActivity.onBackPressed();
                    } else {
                        // On failure the response goes to Factory.decodeRspCode and the form stays
                        // open with its entries kept.
                        Factory.decodeRspCode(rspModel);
                    }
                }
            });
        }
    }

    /**
     * Cancel and back share one case by falling through; the two row layouts, not the text views
     * inside them, open the pop-ups.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_save, R.id.iv_back, R.id.ll_rule, R.id.ll_car_color})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.ll_rule:
                new XPopup.Builder(_mActivity).asCustom(selectRuleListPopView).show();
                break;
            case R.id.ll_car_color:
                new XPopup.Builder(_mActivity).asCustom(selectCarColorPopView).show();
                break;
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_waring_car;
    }

    @Override
    protected void onRetry() {

    }
}
