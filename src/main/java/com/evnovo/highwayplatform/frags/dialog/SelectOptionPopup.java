/*
 * Shows a dialog in which a reviewer picks a handling opinion for an overrun record from a wheel
 * and submits it. newInstance stores the menu type and the record as arguments, and initArgs reads
 * them back. initWidget creates the view models and an empty wheel. initData loads the opinions
 * for the record's status and watches for the scene-audit result. The current choice lives in
 * typeName and contentId, which are set on every non-empty list load and whenever the wheel moves.
 * Confirm builds a RequestFirstAudit whose fields depend on the record status, and on success it
 * sends "ok" to the listener and closes the dialog.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.evnovo.dc.common.app.BasisDialogFragment;
import com.evnovo.dc.utils.ScreenUtil;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.OptionWheelAdapter;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.common.OptionBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.poptab.AddNewQuestionPopView;
import com.evnovo.highwayplatform.model.request.overrun.RequestFirstAudit;
import com.evnovo.highwayplatform.ui.base.GridNetImageAdapter;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 处理意见选择界面
 */
public class SelectOptionPopup extends BasisDialogFragment {
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recycler;
    @BindView(R.id.options)
    WheelView mWheelView;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_title_attachId)
    TextView tvTitleAttachId;
    private static final String TAG = "SelectOptionPopup";
    /**
     * An empty value means nothing is chosen yet, and confirm refuses to submit in that case.
     */
    private String typeName = "";//问题内容
    /**
     * Sent together with typeName, so the two must always come from the same OptionBean.
     */
    private String contentId = "";//问题内容ID
    private RecordsBean mBean;
    /**
     * Starts empty so the wheel has an adapter before the server answers; getSpinnerData replaces
     * the whole list.
     */
    private List<OptionBean> mList = new ArrayList<>();
    private OverRunMenuType overRunMenuType;

    /**
     * Optional; every use checks it for null first.
     */
    private SendDataBeanListener<String> listener;

    public void setListener(SendDataBeanListener<String> listener) {
        this.listener = listener;
    }

    public SelectOptionPopup() {

    }

    /**
     * The keys "queryTableType" and "record" must match the ones read in initArgs.
     */
    public static SelectOptionPopup newInstance(OverRunMenuType overRunMenuType, Serializable serializable) {
        Bundle args = new Bundle();
        SelectOptionPopup fragment = new SelectOptionPopup();
        args.putSerializable("queryTableType", overRunMenuType);
        args.putSerializable("record", serializable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        overRunMenuType = (OverRunMenuType) bundle.getSerializable("queryTableType");
        // The record argument must really be a RecordsBean, because it is cast here; later code
        // calls mBean without a null check.
        mBean = (RecordsBean) bundle.getSerializable("record");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sizes the dialog to 85% of screen width and 55% of screen height; on a 1080x2340
            // screen that gives 918x1287.
            dialog.getWindow().setLayout((int) (ScreenUtil.getScreenWidth(getActivity()) * 0.85),
                    (int) (ScreenUtil.getScreenHeight(getActivity()) * (0.55)));
        }
    }

    private OverRunViewModel mOverRunViewModel;
    private GridNetImageAdapter mGridImageAdapter;
    private List<AttachFileBean> selectList = new ArrayList<>();
    private MainMenuViewModel mMainMenuViewModel;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The attachment grid and its title stay hidden in this dialog.
        gone(recycler, tvTitleAttachId);

        mOverRunViewModel = new ViewModelProvider(this).get(OverRunViewModel.class);
        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);

        /*
         * 文件上传成功结果
         * */
        mMainMenuViewModel.attachFileLiveData.observe(this, rspModel -> {
            // Each successful upload is appended to selectList; failures go through the shared
            // response decoder.
            if (rspModel.success()) {
                AttachFileBean attachFileBean = rspModel.getData();
                selectList.add(attachFileBean);
                mGridImageAdapter.notifyDataSetChanged();
            } else {
                Factory.decodeRspCode(rspModel);
            }
        });

        //设置是否循环滚动
        mWheelView.setCyclic(false);
        //字体大小
        mWheelView.setTextSize(15);
        // Binds the initial empty list; the real data is attached later in getSpinnerData.
        mWheelView.setAdapter(new OptionWheelAdapter(mList));
        mWheelView.setCurrentItem(0);

        mWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index points into mList, so this guard avoids a lookup when the list is
                // empty; the wheel and the list are swapped together on each load.
                if (mList.size() > 0) {
                    typeName = mList.get(index).getContent();
                    contentId = mList.get(index).getId();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The record status decides which opinion list the server returns.
        getSpinnerData(mBean.getStatus());
        // Tied to the view lifecycle, so the observer goes away with the view; the status-2
        // confirm path sends its request without observing and receives the answer here.
        mOverRunViewModel.sceneAuditResult.observe(getViewLifecycleOwner(), rspModel -> {
            // The loading dialog opened in sceneAudit is closed for both outcomes.
            LoadDialog.dismiss(getContext());
            if (rspModel.success()) {
                App.showToast(rspModel.getMessage());
                if (null != listener) {
                    listener.sendBean("ok");
                }
                dismiss();
            } else {
                Factory.decodeRspCode(rspModel);
            }
        });
    }

    private final GridNetImageAdapter.onAddPicClickListener onAddPicClickListener = this::choosePicture;

    /**
     * Uploads only a non-blank path; the result comes back through attachFileLiveData.
     */
    private void choosePicture() {
        PictureSelectorUtils.INSTANCE.getSelectPic(getContext(), file -> {
            if (StringUtils.isNotBlank(file)) {
                upload(file);
            }
        }, true);
    }

    private void upload(String file) {
        mMainMenuViewModel.saveUploadFile(getContext(), file);
    }

    /**
     * Runs at start and again whenever the add-opinion popup closes, so a newly added opinion
     * appears. A non-empty result resets the choice to the first entry. An empty result keeps the
     * old adapter and the old choice, and the wheel listener's size guard then blocks further
     * changes.
     */
    private void getSpinnerData(int status) {
        mOverRunViewModel.getOffsiteListOpinion(status, overRunMenuType).observe(this, rspModel -> {
            if (rspModel.success()) {
                mList = rspModel.getData();
                if (mList.size() > 0) {
                    mWheelView.setAdapter(new OptionWheelAdapter(mList));
                    mWheelView.setCurrentItem(0);

                    typeName = mList.get(0).getContent();
                    contentId = mList.get(0).getId();
                }
            } else {
                Factory.decodeRspCode(rspModel);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.custom_popup;
    }

    /**
     * Butter Knife binds cancel, confirm and add to this method through debouncing click
     * listeners.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.btn_add:

                // Reloads the opinion list when the popup closes, whether or not anything was
                // added.
                new XPopup.Builder(getActivity()).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        getSpinnerData(mBean.getStatus());
                    }
                }).autoFocusEditText(false).asCustom(new AddNewQuestionPopView(getActivity(), mBean.getStatus(), overRunMenuType)).show();
                break;
            case R.id.tv_confirm:
                // Blocks the submit until an opinion is chosen, which happens only after a
                // non-empty list has loaded.
                if (StringUtils.isBlank(typeName)) {
                    App.showToast("请选择一条意见");
                    return;
                }
                // A status-1 record moves to status 2 through firstAudit, and that result is
                // observed in upChangeStatus.
                if (mBean.getStatus() == 1) {
                    RequestFirstAudit requestFirstAudit = new RequestFirstAudit();
                    // The timestamp is formatted as "yyyy-MM-dd HH:mm:ss" from the current time.
                    requestFirstAudit.setAuditTime(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                    requestFirstAudit.setAuditor(Account.getUserName());
                    requestFirstAudit.setContent(typeName);
                    requestFirstAudit.setContentId(contentId);

                    requestFirstAudit.setId(mBean.getId());
                    requestFirstAudit.setCarNo(mBean.getCarNo());
                    requestFirstAudit.setCarNoColor(mBean.getCarNoColor());
                    requestFirstAudit.setOutStationTime(mBean.getOutStationTime());
                    requestFirstAudit.setRecordCode(mBean.getRecordCode());
                    requestFirstAudit.setStatus(2);
                    upChangeStatus(requestFirstAudit);

                } else if (mBean.getStatus() == 2) {

                    // A status-2 record adds the overrun rate and photo1. Records with any other
                    // status fall through, and the dialog stays open.
                    RequestFirstAudit requestFirstAudit = new RequestFirstAudit();
                    requestFirstAudit.setAuditTime(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                    requestFirstAudit.setAuditor(Account.getUserName());

                    requestFirstAudit.setCarNo(mBean.getCarNo());
                    requestFirstAudit.setCarNoColor(mBean.getCarNoColor());
                    requestFirstAudit.setContent(typeName);
                    requestFirstAudit.setContentId(contentId);
                    requestFirstAudit.setOutStationTime(mBean.getOutStationTime());
                    // The rate is turned into a string; a rate of 1.5 becomes "1.5".
                    requestFirstAudit.setOverrunRate(String.valueOf(mBean.getOverrunRate()));//超限率
                    requestFirstAudit.setId(mBean.getId());
                    requestFirstAudit.setRecordCode(mBean.getRecordCode());
                    requestFirstAudit.setPhoto1(mBean.getPhoto1());

                    // Defaults to 4; the off-site branch below changes it to 6.
                    requestFirstAudit.setStatus(4);
                    // 非现场审核不带id
                    if (overRunMenuType == OverRunMenuType.offSite) {
                        requestFirstAudit.setId(null);
                        requestFirstAudit.setStatus(6);
                    }


                    // The result comes back through sceneAuditResult, which initData observes.
                    sceneAudit(requestFirstAudit);
                }
                break;
            default:
                break;
        }
    }

    private void sceneAudit(RequestFirstAudit requestFirstAudit) {
        // The loading dialog is closed by the sceneAuditResult observer.
        LoadDialog.show(getContext());
        mOverRunViewModel.sceneAudit(requestFirstAudit, overRunMenuType);
    }

    /**
     * 更改数据状态
     *
     * @param requestFirstAudit
     */
    private void upChangeStatus(RequestFirstAudit requestFirstAudit) {
        LoadDialog.show(getContext());
        // The loading dialog is closed for both outcomes; on success the toast is fixed text, not
        // the server message.
        mOverRunViewModel.firstAudit(requestFirstAudit, overRunMenuType).observe(this, rspModel -> {
                    LoadDialog.dismiss(getContext());
                    if (rspModel.success()) {
                        App.showToast("操作成功");
                        if (null != listener) {
                            listener.sendBean("ok");
                        }
                        dismiss();
                    } else {
                        Factory.decodeRspCode(rspModel);
                    }
                }
        );
    }
}
