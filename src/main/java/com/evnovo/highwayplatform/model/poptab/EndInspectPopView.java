/*
 * Shows a centred confirmation dialog with the inspection duration and the number of vehicles
 * caught, and on confirm submits an end-of-inspection request through FlowLawViewModel. The
 * constructor stores the values the dialog needs, and onCreate binds the text and the two buttons.
 * The commit button runs endInspect and then closes the dialog. The observer in endInspect clears
 * the stored inspection-started flag and reports success to the caller's listener.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.core.CenterPopupView;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.flow.StartInspectModel;
import com.evnovo.highwayplatform.viewmodel.FlowLawViewModel;

import java.util.Date;

import me.yokeyword.fragmentation.SupportActivity;

public class EndInspectPopView extends CenterPopupView {

    /**
     * One request object per popup; endInspect sets its id, status, end time, duration and account
     * before each submit.
     */
    private StartInspectModel model = new StartInspectModel();
    private Context context;
    private AppCompatTextView appCompatTextView;
    private AppCompatButton btnCancel;
    private AppCompatButton btnCommit;
    private Long id;
    private String accounts;
    private String time;
    private FlowLawViewModel viewModel;
    private int carNum;
    private SendDataBeanListener<Boolean> listener;

    public EndInspectPopView(Context context, int carNum, String time, Long
            flowId, String accounts, SendDataBeanListener<Boolean> listener) {
        super(context);
        this.id = flowId;
        this.context = context;
        this.carNum = carNum;
        this.time = time;
        this.accounts = accounts;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The cast means the popup must be built with a SupportActivity context, or a
        // ClassCastException is thrown here; the ViewModel is scoped to that activity, not to the
        // popup.
        viewModel = new ViewModelProvider((SupportActivity) context).get(FlowLawViewModel.class);
        btnCancel = findViewById(R.id.btn_cancel);
        btnCommit = findViewById(R.id.btn_commit);
        appCompatTextView = findViewById(R.id.appCompatTextView);
        appCompatTextView.setText("本次" + time + "，查获车辆" + carNum +
                "辆，确认结束巡查？");
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnCommit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                endInspect();
                // Dismissing right after submitting still lets the result be handled, because
                // endInspect observes on the activity's lifecycle, not the popup's.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_end_inspect;
    }

    private void endInspect() {
        // The actual end time is the device's current time at the moment of confirming.
        String dateString = TimeUtils.StringFormat(new Date(), "yyyy-MM-dd HH:mm:ss");
        model.setId(id);
        model.setStatus(3);
        model.setActualEndTime(dateString);
        model.setDuration(time);
        model.setAccount(accounts);
        // The lambda parameter model shadows the field: inside the observer it is the server
        // response, not the request being sent.
        viewModel.endIntercept(model).observe((SupportActivity) context, model -> {
            if (model.success()) {
                // Clearing this flag records that no inspection is running; since this branch runs
                // only on success, the listener always receives true.
                SharedPreferencesUtil.getInstance().putBoolean("flow_is_start_inspect", false);
                if (listener != null) listener.sendBean(model.success());
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }
}
