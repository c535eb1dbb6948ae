/*
 * Centered confirmation dialog asking whether to end the current supervision task. Cancel only
 * closes it; confirm reports true to the listener given at construction and then closes it.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.core.CenterPopupView;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.viewmodel.WorkSupervisionViewModel;

import me.yokeyword.fragmentation.SupportActivity;

public class EndWorkInspectPopView extends CenterPopupView {

    private AppCompatButton btnCancel;
    private AppCompatButton btnCommit;
    private AppCompatTextView appCompatTextView;
    private WorkSupervisionViewModel viewModel;
    private Context context;
    private SendDataBeanListener<Boolean> listener;

    public EndWorkInspectPopView(Context context,SendDataBeanListener<Boolean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_end_inspect;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The context must be a SupportActivity; any other context fails this cast with
        // ClassCastException when the popup is first created.
        viewModel = new ViewModelProvider((SupportActivity) context).get(WorkSupervisionViewModel.class);
        btnCancel = findViewById(R.id.btn_cancel);
        btnCommit = findViewById(R.id.btn_commit);
        appCompatTextView = findViewById(R.id.appCompatTextView);
        appCompatTextView.setText("确认结束该督查任务？");
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm only ever passes true, and cancel makes no call, so the listener hears nothing
        // when the user backs out.
        btnCommit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, confirm just closes the dialog, the same as cancel.
                if (listener != null){
                    listener.sendBean(true);
                }
                dismiss();
            }
        });
    }
}
