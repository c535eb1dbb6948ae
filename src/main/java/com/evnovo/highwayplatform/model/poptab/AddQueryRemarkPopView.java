/*
 * Bottom popup that records a patrol tag for one flow-law record. It reads an optional note, asks
 * LocationFactory for a single location fix, then uploads the position, the time and the note
 * through the activity-scoped FlowLawViewModel, and it handles the result on upTagLiveData. The
 * context must be a SupportActivity, because the view model and the observer owner are both taken
 * from it. mAwaitingTag links each delivered result to an upload this popup started, and the
 * observer is released and re-added around window attachment so that a pending result can still
 * close the loading dialog.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.locate.LocationFactory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.InspectGpsModel;
import com.evnovo.highwayplatform.viewmodel.FlowLawViewModel;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 巡查标记
 */
public class AddQueryRemarkPopView extends BottomPopupView {
    @BindView(R.id.edit_content)
    AppCompatEditText mEditContent;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    /**
     * Kept so the activity can be reached for the view model, the observer owner and the loading
     * dialog.
     */
    private Context context;
    /**
     * Copied into every uploaded InspectGpsModel so the tag is tied to this record.
     */
    private long flowLawId;

    public AddQueryRemarkPopView(Context context, long flowLawId) {
        super(context);
        this.context = context;
        this.flowLawId = flowLawId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.add_query_remark_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        initWidget();
    }

    private FlowLawViewModel mFlowLawViewModel;
    private LocationFactory mFactory;
    private Observer<RspModel<?>> mTagObserver;
    /**
     * True only between upTag and the next delivered result. Results that arrive while it is false
     * are ignored, including a value that LiveData replays to a newly registered observer.
     */
    private boolean mAwaitingTag;

    /**
     * The ViewModel is shared with the whole activity. The observer is registered on the
     * activity, but removed once this popup is detached and awaits no result. The loading
     * dialog opened in upTag is closed here on every result of that upload, success or failure.
     */
    private void initWidget() {
        mFlowLawViewModel = new ViewModelProvider((SupportActivity) context).get(FlowLawViewModel.class);
        observeTag();
    }

    private void observeTag() {
        mTagObserver = model -> {
            if (!mAwaitingTag) {
                return;
            }
            mAwaitingTag = false;
            // If the popup left the window while waiting, onDetachedFromWindow kept the observer,
            // so it is dropped here after this last awaited result.
            if (!ViewCompat.isAttachedToWindow(this)) {
                releaseTagObserver();
            }
            LoadDialog.dismiss(context);
            if (model.success()) {
                App.showToast("标记成功");
                dismiss();
            } else {
                Factory.decodeRspCode(model);
            }
        };
        mFlowLawViewModel.upTagLiveData.observe((SupportActivity) context, mTagObserver);
    }

    private void releaseTagObserver() {
        if (mTagObserver != null) {
            mFlowLawViewModel.upTagLiveData.removeObserver(mTagObserver);
            mTagObserver = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mFlowLawViewModel stays null until initWidget runs, so nothing is registered before
        // onCreate. After that, this re-registers an observer that an earlier detach released.
        if (mFlowLawViewModel != null && mTagObserver == null) {
            observeTag();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While an upload is pending the observer is kept, so its result can still dismiss the
        // loading dialog.
        if (!mAwaitingTag) {
            releaseTagObserver();
        }
    }

    private void addTag(boolean isAddRemark) {
        String content = mEditContent.getText().toString();
        // Only the remark path needs text. A blank note on btn_pass stops here with a toast, while
        // btn_cancel carries on with no note.
        if (isAddRemark && StringUtils.isBlank(content)) {
            App.showToast("请填写巡查问题备注");
            return;
        }

        mFactory = LocationFactory.getInstance();
        // The listener is replaced on each call. The callback sends the note only when isAddRemark
        // is true, and otherwise sends an empty string.
        mFactory.setListener(info -> {
            Logger.show("okgo获取定位成功", info.getLatitude() + "," + info.getAddress());
            String newContent = isAddRemark ? content : "";
            upTag(info.getLatitude(), info.getLongitude(), newContent);
        });
        mFactory.startOnce();
    }

    private void upTag(double latitude, double longitude, String content) {
        LoadDialog.show(context);

        InspectGpsModel model = new InspectGpsModel();
        model.setFlowLawId(flowLawId);
        model.setPosTime(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
        model.setLatitude(latitude);
        model.setLongitude(longitude);
        model.setNotes(content);
        // Set before the upload so that the result it produces passes the gate in the observer.
        mAwaitingTag = true;
        mFlowLawViewModel.upTag(model);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // btn_cancel also uploads a tag, only without a note.
                addTag(false);
                break;
            case R.id.btn_pass:
                addTag(true);
                break;
            default:
                break;
        }
    }
}
