/*
 * Shows a case's enforcement result and, when the case is at node 8 and the user holds the
 * data-entry permission, lets them fill in the execution time, invoice numbers, result text,
 * remark and two invoice photos, then submit as pass or not pass. The arguments supply the
 * starting case bean. initData then loads the case info, which sets nodeId and whether the form is
 * editable, and the stored result, which fills the form and mCaseResultNodeBean. Field text, photo
 * paths and picked times all end up in mCaseResultNodeBean, which saveCasesdhz sends before
 * reloading the case info. Pass validates the fields first; not pass submits directly.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.CaseImageAdapter;
import com.evnovo.highwayplatform.common.CaseNodeType;
import com.evnovo.highwayplatform.common.ImageType;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseResultNodeBean;
import com.evnovo.highwayplatform.model.bean.common.ImageBean;
import com.evnovo.highwayplatform.model.request.CaseResultModel;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CaseResultFragment extends PresenterFragment implements Validator.ValidationListener {

    @BindView(R.id.tv_baseInfo_visible)
    TextView mTvBaseInfoVisible;
    @BindView(R.id.ll_case_check_base_info)
    LinearLayout llCaseCheckBaseInfo;
    @BindView(R.id.tv_caseNumber)
    TextView mTvCaseNumber;
    @BindView(R.id.tv_happenSource)
    TextView mTvHappenSource;
    @BindView(R.id.tv_occurTime)
    TextView mTvOccurTime;
    @BindView(R.id.tv_occurAddr)
    TextView mTvOccurAddr;
    @BindView(R.id.tv_caseName)
    TextView mTvCaseName;
    @BindView(R.id.tv_partyInfo)
    TextView mTvPartyInfo;
    @BindView(R.id.tv_phoneInfo)
    TextView mTvPhoneInfo;
    @BindView(R.id.tv_surveyName)
    TextView mTvSurveyName;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_punishMoney)
    TextView mTvPunishMoney;

    @BindView(R.id.tv_informInfo_visible)
    TextView mTvInformInfoVisible;

    @BindView(R.id.tv_executeTime)
    TextView mTvExecuteTime;

    /**
     * This is the only validated field. Pass fails validation while it is empty, and
     * onValidationFailed puts the error on this view.
     */
    @BindView(R.id.edit_invoiceno1)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(1)
    AppCompatEditText mEditInvoiceno1;
    @BindView(R.id.edit_invoiceno2)
    AppCompatEditText mEditInvoiceno2;
    @BindView(R.id.edit_executeResult)
    AppCompatEditText mEditExecuteResult;
    @BindView(R.id.edit_resultRemark)
    AppCompatEditText mEditResultRemark;

    @BindView(R.id.tv_pic_visible)
    TextView mTvPicVisible;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_nopass)
    Button mBtnNopass;
    @BindView(R.id.btn_pass)
    Button mBtnPass;

    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;


    @BindView(R.id.ll_all_content)
    LinearLayout mLlAllContent;

    /**
     * This model is scoped to the activity, so its case data and node LiveData are shared with the
     * activity's other fragments. mMainMenuViewModel is scoped to this fragment and is used here
     * only for uploads.
     */
    private CaseViewModel mModel;
    private CaseInfoBean mBean;
    /**
     * Read from the arguments. When false, the form stays read-only and both submit buttons are
     * hidden, whatever the node or permission.
     */
    private boolean isEdit;
    private Validator mValidator;
    private TimePickerPopup timePopup;
    /**
     * Starts from the argument bean and is replaced on each case-info load. It decides whether
     * photos can be picked and whether editing is allowed.
     */
    private String nodeId;
    private MainMenuViewModel mMainMenuViewModel;
    /**
     * The photo row waiting for an upload reply. upload sets it and the upload observer reads it,
     * so a reply goes to the most recently chosen row.
     */
    private ImageBean imageBean;

    private List<ImageBean> mImageList = new ArrayList<>();
    private CaseImageAdapter mImageAdapter;

    /**
     * The result being edited. Each result load replaces it, photo changes and time picks update
     * it, and the form's text is copied into it before saving.
     */
    private CaseResultNodeBean mCaseResultNodeBean = new CaseResultNodeBean();


    public CaseResultFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the case bean and the edit flag under the keys that initArgs reads back. The bean
     * must be a CaseInfoBean, or the cast in initArgs fails.
     */
    public static CaseResultFragment newInstance(Serializable serializable, boolean isEdit) {
        CaseResultFragment fragment = new CaseResultFragment();
        Bundle args = new Bundle();
        args.putSerializable("EVENT_DETAIL", serializable);
        args.putBoolean("IS_EDIT", isEdit);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (CaseInfoBean) bundle.getSerializable("EVENT_DETAIL");
        isEdit = bundle.getBoolean("IS_EDIT");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_result;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mModel = new ViewModelProvider(_mActivity).get(CaseViewModel.class);
        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        // mBean must not be null here, since nodeId is read from it before any server data
        // arrives.
        nodeId = mBean.getNodeId();

        mTvBaseInfoVisible.setSelected(true);

        // The base info section starts collapsed; tapping the toggle text flips it through
        // changSelectExpansion.
        gone(llCaseCheckBaseInfo);

        // The picker is built once here and reused on every tap of the execution time.
        initXpopData();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        mImageAdapter = new CaseImageAdapter(getContext());
        mRecyclerView.setAdapter(mImageAdapter);

        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row picks a new photo only while the current node is node 8.
                if (CaseNodeType.NODE_8.getValue().equals(nodeId)) {
                    ImageBean imageBean = (ImageBean) adapter.getData().get(position);
                    choosePicture(imageBean);
                }
            }
        });

        mImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageBean imageBean = (ImageBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Only rows that already have a path can be previewed.
                    case R.id.iv_pic:
                        if (StringUtils.isNotBlank(imageBean.getPath())) {
                            new XPopup.Builder(_mActivity)
                                    .asImageViewer((ImageView) view, imageBean.getPath(), new ImageLoader())
                                    .show();
                        }
                        break;
                    // Clears the row and the matching image field in mCaseResultNodeBean. The
                    // server sees the change only on the next save.
                    case R.id.iv_del:
                        imageBean.setPath(null);
                        changePath(imageBean);
                        mImageAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // Upload replies arrive here. On success, the returned path goes to the row remembered by
        // upload and into mCaseResultNodeBean; if no row is remembered, the reply is dropped.
        mMainMenuViewModel.attachFileLiveData.observe(this, model -> {
            if (model.success()) {
                String path = model.getData().getPath();
                if (imageBean == null) return;
                imageBean.setPath(path);
                changePath(imageBean);
                mImageAdapter.notifyDataSetChanged();
            } else {
                Factory.decodeRspCode(model);
            }
        });

    }

    private void choosePicture(ImageBean imageBean) {
        PictureSelectorUtils.INSTANCE.getSelectPic(getContext(), (newPath) -> {
            // A blank path does nothing; any other path is uploaded for this row.
            if (StringUtils.isNotBlank(newPath)) {
                upload(newPath, imageBean);
            }
        }, true);
    }

    private void initXpopData() {
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // Uses the same pattern as the default time filled in by
                        // showgetCaseResult, so picked and default times have one format.
                        String timetr = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvExecuteTime.setText(timetr);
                        mCaseResultNodeBean.setExecuteTime(timetr);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // These are two separate loads whose replies may arrive in either order. showgetCaseResult
        // reads nodeId, which showCaseInfo updates.
        getCaseData();
        getCaseResult();
    }

    private void getCaseData() {
        mModel.getCaseInfo(mBean.getCaseId()).observe(this, model -> {
            if (model.success()) {
                CaseInfoBean caseInfoBean = model.getData();
                showCaseInfo(caseInfoBean);
                // 触发节点数据加载
                mModel.setNodeIdLiveData(caseInfoBean);
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Decides whether the form is editable. Editing needs isEdit, node 8 and the data-entry
     * permission. Any other combination hides both buttons and disables the fields, and a toast is
     * shown when only the permission is missing.
     */
    private void showCaseInfo(CaseInfoBean bean) {
        nodeId = bean.getNodeId();
        if (!isEdit) {
            gone(mBtnNopass, mBtnPass);
            isEnableView(false);
            return;
        }
        if (CaseNodeType.NODE_8.getValue().equals(nodeId)) {
            if (UserBtnHelper.containsKey(MenuType.case_dataEntry.value())) {
                visible(mBtnNopass, mBtnPass);
                isEnableView(true);
            } else {
                App.showToast("您尚未拥有案件录入权限，无法继续操作");
                gone(mBtnNopass, mBtnPass);
                isEnableView(false);
            }
        } else {
            gone(mBtnNopass, mBtnPass);
            isEnableView(false);
        }
    }

    /**
     * 获取案件执法结果
     */
    private void getCaseResult() {
        mModel.getCaseResult(mBean.getCaseId()).observe(this, model -> {
            if (model.success()) {
                CaseResultNodeBean caseResultBean = model.getData();
                showgetCaseResult(caseResultBean);
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Fills the read-only summary and the editable fields from the stored result, and makes this
     * result the object that later edits and saves modify.
     */
    private void showgetCaseResult(CaseResultNodeBean caseResult) {
        mCaseResultNodeBean = caseResult;

        mTvCaseNumber.setText(caseResult.getCaseNumber());
        mTvHappenSource.setText(caseResult.getHappenSource());
        mTvOccurTime.setText(caseResult.getOccurTime());
        mTvOccurAddr.setText(caseResult.getOccurAddr());
        mTvCaseName.setText(caseResult.getCaseName());
        mTvPartyInfo.setText(caseResult.getPartyInfo());
        mTvPhoneInfo.setText(caseResult.getPhoneInfo());
        mTvSurveyName.setText(caseResult.getSurveyName());
        mTvStartTime.setText(caseResult.getStartTime());
        mTvPunishMoney.setText(caseResult.getCaseMoney());

        // With no saved execution time, the current time is shown. That shown value is what
        // genResult and a later save receive.
        if (StringUtils.isBlank(caseResult.getExecuteTime())) {
            mTvExecuteTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
        } else {
            mTvExecuteTime.setText(caseResult.getExecuteTime());
        }

        mEditInvoiceno1.setText(caseResult.getInvoiceno1());
        mEditInvoiceno2.setText(caseResult.getInvoiceno2());
        mEditResultRemark.setText(caseResult.getResultRemark());


        // This checks the current node and the data-entry permission, as showCaseInfo does.
        boolean isChange = isEdit && CaseNodeType.NODE_8.getValue().equals(nodeId)
                && UserBtnHelper.containsKey(MenuType.case_dataEntry.value());
        mImageAdapter.setDel(isChange);

        mImageList.clear();
        // There are always two rows, one per invoice photo, typed image1 and image2 so that
        // changePath can route path edits back to the right field.
        mImageList.add(new ImageBean("发票照片1", caseResult.getImage1(), ImageType.image1, false));
        mImageList.add(new ImageBean("发票照片2", caseResult.getImage2(), ImageType.image2, false));
        mImageAdapter.setNewData(mImageList);

        // Asks the server for a generated result text from the case money and the shown time. A
        // blank reply falls back to the saved result text; a failed reply leaves the field as it
        // is.
        mModel.genResult(mBean.getCaseId(), caseResult.getCaseMoney(), mTvExecuteTime.getText().toString()).observe(this, model -> {
            if (model.success()) {
                String genResult = model.getData();
                if (StringUtils.isBlank(genResult)) {
                    mEditExecuteResult.setText(mCaseResultNodeBean.getExecuteResult());
                } else {
                    mEditExecuteResult.setText(genResult);
                }
            }
        });

    }


    /**
     * Also toggles the photo delete icons, and redraws the list so they appear or disappear.
     */
    private void isEnableView(boolean yes) {
        mTvExecuteTime.setEnabled(yes);
        mEditInvoiceno1.setEnabled(yes);
        mEditInvoiceno2.setEnabled(yes);
        mEditExecuteResult.setEnabled(yes);
        mEditResultRemark.setEnabled(yes);
        mImageAdapter.setDel(yes);
        mImageAdapter.notifyDataSetChanged();
    }

    private void upload(String filePath, ImageBean imageBean) {
        // Only one upload is tracked at a time: picking again before the first reply replaces the
        // remembered row.
        this.imageBean = imageBean;
        mMainMenuViewModel.saveUploadFile(getContext(), filePath);
    }

    /**
     * Routes a row's path to image1 or image2 by its type; null and other types are ignored.
     */
    private void changePath(ImageBean imageBean) {
        if (imageBean == null) return;
        switch (imageBean.getImageType()) {
            case image1:
                mCaseResultNodeBean.setImage1(imageBean.getPath());
                break;
            case image2:
                mCaseResultNodeBean.setImage2(imageBean.getPath());
                break;
        }
    }


    /**
     * The two submit buttons differ. Not pass saves at once with confirm false. Pass runs the
     * validator and saves with confirm true only when mEditInvoiceno1 is filled.
     */
    @OnClick({R.id.tv_baseInfo_visible, R.id.tv_executeTime, R.id.btn_nopass, R.id.btn_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_baseInfo_visible:
                changSelectExpansion(llCaseCheckBaseInfo, mTvBaseInfoVisible);
                break;
            case R.id.tv_executeTime:
                // The execution time view is disabled while the form is read-only, so taps only
                // open the picker during editing.
                new XPopup.Builder(_mActivity)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.btn_nopass:
                saveCasesdhz(false);
                break;
            case R.id.btn_pass:
                mValidator.validate();
                break;
        }
    }

    /**
     * Copies every form field into mCaseResultNodeBean, which already holds the photo paths and
     * the server's other fields, so unedited values are sent back as loaded.
     */
    private void saveCasesdhz(boolean isConfirm) {
        CaseResultModel caseResultModel = new CaseResultModel();
        caseResultModel.setConfirm(isConfirm);

        String executeTime = mTvExecuteTime.getText().toString();
        String invoiceno1 = mEditInvoiceno1.getText().toString();

        mCaseResultNodeBean.setExecuteTime(executeTime);
        mCaseResultNodeBean.setInvoiceno1(invoiceno1);

        String invoiceno2 = mEditInvoiceno2.getText().toString();
        mCaseResultNodeBean.setInvoiceno2(invoiceno2);
        String executeResult = mEditExecuteResult.getText().toString();
        String resultRemark = mEditResultRemark.getText().toString();

        mCaseResultNodeBean.setExecuteResult(executeResult);
        mCaseResultNodeBean.setResultRemark(resultRemark);

        caseResultModel.setCaseResult(mCaseResultNodeBean);

        // The dialog closes on any reply. A success reloads the case info, so nodeId, the buttons
        // and the field states follow the case's new node.
        LoadDialog.show(getContext());

        mModel.saveCaseResult(caseResultModel).observe(this, model -> {
            LoadDialog.dismiss(getContext());
            if (model.success()) {
                App.showToast("操作成功");
                // 触发节点数据加载
                getCaseData();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onValidationSucceeded() {
        saveCasesdhz(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing EditText gets its error text and focus; any other view shows a toast
        // instead. With several errors, focus ends on the last one.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(_mActivity);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                App.showToast(message);
            }
        }
    }
}
