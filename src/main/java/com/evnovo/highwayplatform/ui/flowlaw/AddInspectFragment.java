/*
 * Schedules a new inspection: the user picks a plan date, a route and an assignee from popups,
 * then saves them as a BasFlowLaw record through InspectionViewModel. initWidget builds the empty
 * record, the view model and three popups whose callbacks write the chosen values into the text
 * views and into planDate and account. addInspect reads those back, checks them, adds the user's
 * region fields and submits, closing the screen on success. onClick and addInspect depend on
 * initWidget having run first.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.BasFlowLaw;
import com.evnovo.highwayplatform.model.bean.flow.RoadListBean;
import com.evnovo.highwayplatform.model.bean.flow.UserListBean;
import com.evnovo.highwayplatform.viewmodel.InspectionViewModel;

import java.util.Date;

public class AddInspectFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.edit_time)
    AppCompatTextView editTime;
    @BindView(R.id.tv_line)
    AppCompatTextView tvLine;
    @BindView(R.id.tv_user)
    AppCompatTextView tvUser;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;

    private InspectionViewModel viewModel;
    private TimePickerPopup timePopup;
    private SelectRoadListPopView selectRoadListPopView;
    private SelectUserListPopView selectUserListPopView;
    /**
     * Created once in initWidget and reused by every save attempt, so fields set by an earlier
     * failed attempt stay set on the next.
     */
    private BasFlowLaw model;
    /**
     * Set only by the user popup's callback and null until a user is picked there.
     */
    private String account;
    /**
     * Set only when a date is confirmed in the time popup; addInspect checks this rather than the
     * shown text.
     */
    private Date planDate;

    public static AddInspectFragment newInstance() {
        Bundle args = new Bundle();
        AddInspectFragment fragment = new AddInspectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_inspect;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        model=new BasFlowLaw();
        // Scoped to the hosting activity, so this InspectionViewModel instance is shared with
        // other fragments of that activity.
        viewModel = new ViewModelProvider(_mActivity).get(InspectionViewModel.class);
        // YMD mode picks a date with no time of day, limited to the range from getToDay to
        // getRangeToEndDay; on confirm the view shows the getEndOfDayStr form while the raw Date
        // goes to planDate.
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMD)
                .setDateRang(TimeUtils.getToDay(), TimeUtils.getRangeToEndDay())
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        editTime.setText(TimeUtils.getEndOfDayStr(date));
                        planDate = date;
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        selectRoadListPopView = new SelectRoadListPopView(_mActivity, new SendDataBeanListener<RoadListBean>() {
            @Override
            public void sendBean(RoadListBean roadListBean) {
                // Only the route name is kept, as the line view's text, which addInspect later
                // sends as the route.
                tvLine.setText(roadListBean.getRouteName());
            }
        });
        selectUserListPopView=new SelectUserListPopView(_mActivity, new SendDataBeanListener<UserListBean>() {
            @Override
            public void sendBean(UserListBean userListBean) {
                tvUser.setText(userListBean.getName());
                account=userListBean.getAccount();
            }
        });
    }

    private void addInspect() {
        String time = editTime.getText().toString();
        String line = tvLine.getText().toString();
        String user = tvUser.getText().toString();
        // A missing date, route or user stops the save with a prompt asking for the information;
        // the time text needs no separate check because it is set together with planDate.
        if (planDate == null || TextUtils.isEmpty(line) || TextUtils.isEmpty(user)) {
            App.showToast("请输入相关信息");
            return;
        }
        // Fill the region fields according to the user's administrative level
        if(Account.getUserLevel().equals("0")){
            // Level "0" fills only the province, "1" adds the city and "2" the county; any other
            // level leaves the region fields unchanged.
            model.setAreaProvince(Account.getAreaProvince());
        }else if(Account.getUserLevel().equals("1")){
            model.setAreaProvince(Account.getAreaProvince());
            model.setAreaCity(Account.getAreaCity());
        } else if(Account.getUserLevel().equals("2")){
            model.setAreaProvince(Account.getAreaProvince());
            model.setAreaCity(Account.getAreaCity());
            model.setAreaCounty(Account.getAreaCounty());
        }
        // The plan time is sent as the text shown in editTime, that is, the getEndOfDayStr form of
        // the picked date.
        model.setPlanStartTime(time);
        model.setRouteName(line);
        model.setAccount(account);

        // The result is observed with this fragment as the lifecycle owner, so it is delivered
        // only while the fragment is at least started.
        viewModel.addIntercept(model).observe(this, new Observer<RspModel>() {
            @Override
            public void onChanged(RspModel rspModel) {
                if (rspModel.success()) {
                    App.showToast("新增成功");
                    _mActivity.onBackPressed();
                }else{
                    // A non-success response goes to Factory.decodeRspCode, and the screen stays
                    // open so the user can try again.
                    Factory.decodeRspCode(rspModel);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_line, R.id.tv_user, R.id.edit_time, R.id.btn_cancel, R.id.btn_save})
    public void onClick(View view) {
        // iv_back and btn_cancel fall through to the same back navigation; the popup cases wrap
        // the instances built in initWidget in a new XPopup.Builder each time.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.btn_cancel:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_save:
                addInspect();
                break;
            case R.id.edit_time:
                new XPopup.Builder(_mActivity).asCustom(timePopup).show();
                break;
            case R.id.tv_line:
                new XPopup.Builder(_mActivity).asCustom(selectRoadListPopView).show();
                break;
            case R.id.tv_user:
                new XPopup.Builder(_mActivity).asCustom(selectUserListPopView).show();
                break;
        }
    }
}
