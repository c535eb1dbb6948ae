/*
 * Shows the on-site survey record of one case and lets the user fill it in and submit it. Editing
 * is allowed only when the fragment was opened as editable, the case is at node 3 and the user
 * holds the case data-entry permission. initData loads the case first, then the survey record and
 * the question list; showCaseInfo sets nodeId and editability before showCaseSurve fills the form.
 * Pickers, popups and image uploads write their results straight into mCaseSurveyBean, while the
 * free-text fields are copied into it only in saveCaseEvidence. The pass button runs the
 * annotation validator and an image check before saving; the no-pass button saves at once, and a
 * successful save reloads everything.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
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
import com.evnovo.highwayplatform.adapter.cases.IssueAdapter;
import com.evnovo.highwayplatform.common.CaseNodeType;
import com.evnovo.highwayplatform.common.ImageType;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.TimeType;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseInfoBean;
import com.evnovo.highwayplatform.model.bean.casev.CaseSurveyBean;
import com.evnovo.highwayplatform.model.bean.casev.QuestionBean;
import com.evnovo.highwayplatform.model.bean.common.CaseStandardBean;
import com.evnovo.highwayplatform.model.bean.common.ImageBean;
import com.evnovo.highwayplatform.model.bean.common.StandardDetailBean;
import com.evnovo.highwayplatform.model.poptab.AddNewOptionPopView;
import com.evnovo.highwayplatform.model.poptab.AskPersonPopView;
import com.evnovo.highwayplatform.model.poptab.CaseStandardPopupView;
import com.evnovo.highwayplatform.model.poptab.UsersByAccountPopView;
import com.evnovo.highwayplatform.model.request.CaseSurveyModel;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 现场勘查
 */
public class CaseSurveyFragment extends PresenterFragment implements Validator.ValidationListener, TextWatcher {

    /**
     * ButterKnife binds these views from fragment_case_survey. The fields marked NotEmpty are the
     * ones the validator checks, in their Order from 1 to 14, when the pass button is pressed.
     */
    @BindView(R.id.tv_partyInfo)
    TextView mTvPartyInfo;
    @BindView(R.id.tv_caseNumber)
    TextView mTvCaseNumber;
    @BindView(R.id.tv_startTime)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(1)
    TextView mTvStartTime;
    @BindView(R.id.tv_endTime)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(2)
    TextView mTvEndTime;
    @BindView(R.id.tv_note_visible)
    TextView mTvNoteVisible;
    @BindView(R.id.tv_surveyId)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(3)
    TextView mTvSurveyId;
    /**
     * The surveyor picker or the case default fills this number, but it reaches mCaseSurveyBean
     * only when saveCaseEvidence reads the text back.
     */
    @BindView(R.id.edit_surveyNumber)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(4)
    AppCompatEditText mEditSurveyNumber;
    @BindView(R.id.tv_assistId)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(5)
    TextView mTvAssistId;
    @BindView(R.id.edit_assistNumber)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(6)
    AppCompatEditText mEditAssistNumber;
    @BindView(R.id.tv_illegalDegree)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(7)
    TextView mTvIllegalDegree;
    /**
     * At node 3 the fragment watches this field, and each non-empty change requests a generated
     * survey opinion (see afterTextChanged).
     */
    @BindView(R.id.edit_punishMoney)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(8)
    AppCompatEditText mEditPunishMoney;
    @BindView(R.id.tv_askType)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(9)
    TextView mTvAskType;
    /**
     * Holds the id of the chosen answering person, not a name. AskPersonPopView writes the bean id
     * here, and saveCaseEvidence copies the text into answPerson.
     */
    @BindView(R.id.edit_answPerson)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(10)
    AppCompatEditText mEditAnswPerson;
    @BindView(R.id.edit_quesAddr)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(11)
    AppCompatEditText mEditQuesAddr;
    @BindView(R.id.tv_quesStart)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(12)
    TextView mTvQuesStart;
    @BindView(R.id.tv_quesEnd)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(13)
    TextView mTvQuesEnd;
    @BindView(R.id.edit_surveyPinion)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(14)
    AppCompatEditText mEditSurveyPinion;
    /**
     * Lists the image slots that showCaseSurve builds; tapping a slot uploads a picture for it.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_nopass)
    Button mBtnNopass;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.tv_trustee)
    TextView mTvTrustee;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    /**
     * Lists the inquiry questions of the case; tv_expand_issue shows and hides it.
     */
    @BindView(R.id.issue_recyclerView)
    RecyclerView mIssueRecyclerView;
    @BindView(R.id.edit_lawBasis)
    AppCompatEditText mEditLawBasis;
    @BindView(R.id.edit_punishBasis)
    AppCompatEditText mEditPunishBasis;
    @BindView(R.id.tv_expand_issue)
    TextView mTvExpandIssue;
    /**
     * Root container that getViewAble scans once, so that setDisAble can later turn its inputs
     * off.
     */
    @BindView(R.id.ll_all_content)
    LinearLayout llAllContent;
    @BindView(R.id.tv_pic_visible)
    TextView mTvPicVisible;
    @BindView(R.id.tv_baseInfo_visible)
    TextView mTvBaseInfoVisible;
    @BindView(R.id.tv_overrunInfo_visible)
    TextView mTvOverrunInfoVisible;
    @BindView(R.id.tv_add_question)
    TextView tvAddQuestion;

    /**
     * Runs the NotEmpty checks when the pass button is pressed and reports back through the two
     * ValidationListener methods.
     */
    private Validator mValidator;
    /**
     * Starts as the bean passed in the arguments and is replaced by the server copy in
     * getCaseData; its case id drives every request here.
     */
    private CaseInfoBean mBean;//案件信息
    /**
     * onViewClicked sets this just before showing the shared time picker, and onTimeConfirm reads
     * it to choose which field receives the date.
     */
    private TimeType mTimeType = null;//点击的TIME 类型
    /**
     * Reused for every load: showCaseSurve clears it and adds the 13 slots again.
     */
    private List<ImageBean> mImageList = new ArrayList<>();
    /**
     * The slot waiting for an upload result. upload sets it and the attachFileLiveData observer
     * writes the returned path into it, so only the most recently chosen slot receives a result.
     */
    private ImageBean imageBean;

    /**
     * One picker instance is shared by the four time fields.
     */
    private TimePickerPopup timePopup;
    private UsersByAccountPopView surveyIdPopupView, assistIdPopupView;
    private CaseStandardPopupView mCaseStandardPopupView;
    /**
     * mModel is scoped to the activity, while mMainMenuViewModel is scoped to this fragment and
     * carries the file upload.
     */
    private CaseViewModel mModel;
    private MainMenuViewModel mMainMenuViewModel;

    /**
     * The object sent on save. When getData succeeds, this empty instance is replaced by the
     * server record, and later picker and upload writes go to that record.
     */
    private CaseSurveyBean mCaseSurveyBean = new CaseSurveyBean();
    private CaseImageAdapter mImageAdapter;
    private IssueAdapter mIssueAdapter;

    /**
     * Taken from the arguments, then from the fresh case in showCaseInfo. It is compared with
     * NODE_3 to gate editing, picture choice and the default values.
     */
    private String nodeId;//节点id

    private AskPersonPopView mAskPersonPopView;
    //是否可编辑
    private boolean isEdit;

    /**
     * Puts the case under EVENT_DETAIL and the flag under IS_EDIT. initArgs reads the same keys
     * and casts the object to CaseInfoBean, so a different serializable type fails there with a
     * ClassCastException.
     */
    public static CaseSurveyFragment newInstance(Serializable serializable, boolean isEdit) {
        CaseSurveyFragment fragment = new CaseSurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_DETAIL", serializable);
        bundle.putBoolean("IS_EDIT", isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No presenter is used; all data goes through the two view models.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (CaseInfoBean) bundle.getSerializable("EVENT_DETAIL");
        isEdit = bundle.getBoolean("IS_EDIT");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_survey;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Because CaseViewModel is scoped to the activity, the node published in getCaseData is
        // visible to anything that gets CaseViewModel from the same activity.
        mModel = new ViewModelProvider(_mActivity).get(CaseViewModel.class);
        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        // The views are collected now, before any data arrives, so setDisAble can reach them
        // later. Only views present at this moment are collected; rows that the adapters add
        // afterwards are not.
        getViewAble(llAllContent);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mImageAdapter = new CaseImageAdapter(getContext());
        mRecyclerView.setAdapter(mImageAdapter);
        //图标
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a picture is possible only at node 3; in any other node a tap on a slot
                // does nothing.
                if (CaseNodeType.NODE_3.getValue().equals(nodeId)) {
                    ImageBean imageBean = (ImageBean) adapter.getData().get(position);
                    choosePicture(imageBean);
                }
            }
        });
        mImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks on a slot either open the image viewer or clear the slot.
                ImageBean imageBean = (ImageBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic:
                        // A slot without a path has nothing to show, so no viewer opens.
                        if (StringUtils.isNotBlank(imageBean.getPath())) {
                            new XPopup.Builder(_mActivity)
                                    .asImageViewer((ImageView) view, imageBean.getPath(), new ImageLoader())
                                    .show();
                        }
                        break;
                    case R.id.iv_del:
                        // Clearing the path makes changePath write null into the matching survey
                        // field, so the next save sends that image as empty; only this row is
                        // redrawn.
                        imageBean.setPath(null);
                        changePath(imageBean);
                        mImageAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });

        mIssueRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mIssueAdapter = new IssueAdapter();
        mIssueRecyclerView.setAdapter(mIssueAdapter);
        mIssueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Offers "修改" (edit) at index 0 and "删除" (delete) at index 1 for the tapped
                // question.
                new XPopup.Builder(_mActivity)
                        .asCenterList("操作", new String[]{"修改", "删除"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int index, String text) {
                                        // The question is read when an option is chosen, using the
                                        // position captured when the row was tapped.
                                        final QuestionBean questionBean = mIssueAdapter.getData().get(position);
                                        if (index == 0) {//修改
                                            // Renumbers the question to its shown place before
                                            // editing; for example, the third row gets seq 3.
                                            questionBean.setSeq(position + 1);
                                            new XPopup.Builder(_mActivity).asCustom(new AddNewOptionPopView(_mActivity, questionBean,
                                                    new SendDataBeanListener<Boolean>() {
                                                        @Override
                                                        public void sendBean(Boolean isSuccess) {
                                                            // The list is reloaded from the server after the
                                                            // popup reports back, whatever the value of
                                                            // isSuccess.
                                                            getCaseQuestion();
                                                        }
                                                    })).show();
                                        } else {//删除
                                            deleteQuestion(questionBean.getId());
                                        }
                                    }
                                })
                        .show();
            }
        });

        initXpop();
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // Receives the result of the upload that upload() started and stores the returned path in
        // the pending slot.
        mMainMenuViewModel.attachFileLiveData.observe(this, result -> {
            if (result.success()) {
                String path = result.getData().getPath();
                // With no pending slot the returned path is dropped.
                if (imageBean != null) {
                    imageBean.setPath(path);
                    changePath(imageBean);
                    // The whole list is redrawn because the position of the pending slot is not
                    // kept.
                    mImageAdapter.notifyDataSetChanged();
                }
            } else {
                Factory.decodeRspCode(result);
            }
        });
    }

    /**
     * 删除问询问题
     */
    private void deleteQuestion(String id) {
        // After a successful delete the list is fetched again instead of removing the row locally.
        mModel.deleteCaseQuestionById(id).observe(this, result -> {
            if (result.success()) {
                getCaseQuestion();
            } else {
                Factory.decodeRspCode(result);
            }
        });
    }

    //写入图片地址
    private void changePath(ImageBean imageBean) {
        // The path may be null, which is how a cleared slot empties its field.
        String path = imageBean.getPath();
        // Maps each slot type to its field in mCaseSurveyBean. The 13 cases match the 13 slots
        // built in showCaseSurve; any other type changes nothing.
        switch (imageBean.getImageType()) {
            case opencarrunImage:
                mCaseSurveyBean.setCarrunImage(path);
                break;
            case opencarrunImage1:
                mCaseSurveyBean.setCarrunImage1(path);
                break;
            case openrunImage:
                mCaseSurveyBean.setRunImage(path);
                break;
            case openidcardImage:
                mCaseSurveyBean.setIdcardImage(path);
                break;
            case openqualImage:
                mCaseSurveyBean.setQualImage(path);
                break;
            case opencommissionImg:
                mCaseSurveyBean.setCommissionImg(path);
                break;
            case businessLicense:
                mCaseSurveyBean.setBusinessLicense(path);
                break;
            case legalCard:
                mCaseSurveyBean.setLegalCard(path);
                break;
            case commissionImgSwtr:
                mCaseSurveyBean.setCommissionImgSwtr(path);
                break;
            case opensceneImage1:
                mCaseSurveyBean.setSceneImage1(path);
                break;
            case opensceneImage2:
                mCaseSurveyBean.setSceneImage2(path);
                break;
            case opensceneImage3:
                mCaseSurveyBean.setSceneImage3(path);
                break;
            case opensceneImage4:
                mCaseSurveyBean.setSceneImage4(path);
                break;
            default:
                break;
        }
    }

    private void initXpop() {
        timePopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        // The same string, built with the pattern yyyy-MM-dd HH:mm:ss, is shown in
                        // the field and stored in the bean, whichever of the four fields mTimeType
                        // selects.
                        String startTime = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        switch (mTimeType) {
                            case StartTime://开始时间
                                mTvStartTime.setText(startTime);
                                mCaseSurveyBean.setStartTime(startTime);
                                break;
                            case EndTime://结束时间
                                mTvEndTime.setText(startTime);
                                mCaseSurveyBean.setEndtIme(startTime);
                                break;
                            case validStartTime://问题开始时间
                                mTvQuesStart.setText(startTime);
                                mCaseSurveyBean.setQuesStart(startTime);
                                break;
                            case validEndTime://问题结束时间
                                mTvQuesEnd.setText(startTime);
                                mCaseSurveyBean.setQuesEnd(startTime);
                                break;
                        }
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });
        // The surveyor picker puts the name in the text view, the code in the number field, and
        // the id and name in the bean.
        surveyIdPopupView = new UsersByAccountPopView(_mActivity, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvSurveyId.setText(bean.getName());
                mEditSurveyNumber.setText(bean.getCode());
                mCaseSurveyBean.setSurveyId(bean.getId());
                mCaseSurveyBean.setSurveyName(bean.getName());
            }
        });
        assistIdPopupView = new UsersByAccountPopView(_mActivity, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvAssistId.setText(bean.getName());
                mEditAssistNumber.setText(bean.getCode());
                mCaseSurveyBean.setAssistId(bean.getId());
                mCaseSurveyBean.setAssistName(bean.getName());
            }
        });
        mCaseStandardPopupView = new CaseStandardPopupView(_mActivity, new SendDataBeanListener<CaseStandardBean>() {
            @Override
            public void sendBean(CaseStandardBean bean) {
                // The readable degree is shown, but the grade code is stored. getStandard later
                // maps the stored code back to the label when the record is reloaded.
                mTvIllegalDegree.setText(bean.getBreachdergee());
                mCaseSurveyBean.setIllegalDegree(bean.getBreachgrade());
                mEditLawBasis.setText(bean.getWfqx());
                mCaseSurveyBean.setLawBasis(bean.getWfqx());
                // For the "轻微" (minor) degree the amount is fixed at 0.00 and the basis comes from
                // extend2, with no server call.
                if ("轻微".equals(bean.getBreachdergee())) {
                    // Locale.ENGLISH keeps a dot as the decimal separator, so 0.0 becomes "0.00".
                    mEditPunishMoney.setText(String.format(Locale.ENGLISH, "%.2f", 0.0));
                    mEditPunishBasis.setText(bean.getExtend2());
                    mCaseSurveyBean.setPunishMoney(String.format(Locale.ENGLISH, "%.2f", 0.0));
                    mCaseSurveyBean.setPunishBasis(bean.getExtend2());
                } else {
                    // For any other degree, two independent requests run: one fetches the
                    // punishment basis of the chosen standard, the other has the server compute
                    // the amount for the case.
                    mModel.getStandardDetail(bean.getStandardid()).observe(_mActivity, result -> {
                        if (result.success()) {
                            StandardDetailBean standardDetailBean = result.getData();
                            mEditPunishBasis.setText(standardDetailBean.getResult());
                            mCaseSurveyBean.setPunishBasis(standardDetailBean.getResult());
                        } else {
                            Factory.decodeRspCode(result);
                        }
                    });
                    mModel.calPunlishMoney(mBean.getCaseId()).observe(_mActivity, result -> {
                        if (result.success()) {
                            // Formats the amount to two decimals; for example, 200 becomes
                            // "200.00". At node 3, setting this text also fires afterTextChanged
                            // and so requests an opinion.
                            String text = String.format(Locale.ENGLISH, "%.2f", result.getData());
                            mEditPunishMoney.setText(text);
                            mCaseSurveyBean.setPunishMoney(text);
                        } else {
                            Factory.decodeRspCode(result);
                        }
                    });
                }
            }
        });
        mAskPersonPopView = new AskPersonPopView(_mActivity, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                // The name goes to askType and the id goes to the answering-person field. At save,
                // the text of that field is written over answPerson again.
                mTvAskType.setText(bean.getName());
                mEditAnswPerson.setText(bean.getId());
                mCaseSurveyBean.setAskType(bean.getName());
                mCaseSurveyBean.setAnswPerson(bean.getId());
            }
        });
    }

    /**
     * 选择图片
     */
    private void choosePicture(ImageBean imageBean) {
        // The picker hands back a path, and a blank path means nothing was chosen, so no upload
        // starts.
        PictureSelectorUtils.INSTANCE.getSelectPic(getContext(), path -> {
            if (StringUtils.isNotBlank(path)) {
                upload(path, imageBean);
            }
        }, true);
    }

    private void upload(String path, ImageBean imageBean) {
        // The target slot is recorded before the upload starts, so the observer in initWidget
        // knows where the result belongs.
        this.imageBean = imageBean;
        mMainMenuViewModel.saveUploadFile(getContext(), path);

    }

    @Override
    protected void initData() {
        super.initData();
        // The node from the arguments is used until the fresh case arrives.
        nodeId = mBean.getNodeId();
        getCaseData();
    }

    //获取案件信息
    private void getCaseData() {
        // Chains the loads: case info, then showCaseInfo, then the node published to the shared
        // model, then getData. Runs at start and again after each successful save.
        mModel.getCaseInfo(mBean.getCaseId()).observe(this, result -> {
            if (result.success()) {
                mBean = result.getData();
                showCaseInfo(mBean);
                mModel.setNodeIdLiveData(mBean);
                // getData runs only after showCaseInfo, so nodeId and the button state are set
                // before showCaseSurve fills the form.
                getData();
            } else {
                Factory.decodeRspCode(result);
            }
        });
    }

    /**
     * 展示基本信息
     */
    private void showCaseInfo(CaseInfoBean bean) {
        mTvPartyInfo.setText(bean.getPartyInfo());
        mTvCaseNumber.setText(bean.getCaseNumber());
        nodeId = bean.getNodeId();
        mTvTrustee.setText(bean.getCommissionName());

        // Only the combination of editable, node 3 and the case_dataEntry permission keeps the
        // buttons shown and the fields enabled; every other combination hides the buttons and
        // disables the inputs.
        if (isEdit) {
            if (CaseNodeType.NODE_3.getValue().equals(nodeId)) {
                if (UserBtnHelper.containsKey(MenuType.case_dataEntry.value())) {
                    visible(mBtnNopass, mBtnPass, tvAddQuestion);
                } else {
                    // The toast tells the user that case data-entry permission is missing.
                    App.showToast("抱歉，您尚未拥有案件录入权限，无法继续操作");
                    gone(mBtnNopass, mBtnPass, tvAddQuestion);
                    setDisAble();
                }
            } else {
                gone(mBtnNopass, mBtnPass, tvAddQuestion);
                setDisAble();
            }
        } else {
            gone(mBtnNopass, mBtnPass, tvAddQuestion);
            setDisAble();
        }
    }

    /**
     * Filled once by getViewAble; setDisAble walks these lists.
     */
    private ArrayList<EditText> listText = new ArrayList<>();
    private ArrayList<TextView> listTextView = new ArrayList<>();

    /**
     * Disables every collected view. Nothing in this class enables them again, so once disabled
     * they stay disabled for the life of the fragment.
     */
    public void setDisAble() {
        for (EditText editText : listText) {
            editText.setEnabled(false);
        }
        for (TextView editText : listTextView) {
            editText.setEnabled(false);
        }

    }

    private void getData() {
        // The survey record and the question list are requested together, and either may arrive
        // first.
        mModel.getCaseevidence(mBean.getCaseId()).observe(this, result -> {
            if (result.success()) {
                // Replaces the bean, so values written into the previous instance and not yet
                // saved are lost.
                mCaseSurveyBean = result.getData();
                showCaseSurve(mCaseSurveyBean);
            } else {
                Factory.decodeRspCode(result);
            }
        });
        getCaseQuestion();

    }

    /**
     * 问询问题
     */
    private void getCaseQuestion() {
        mModel.getCaseQuestion(mBean.getCaseId()).observe(this, result -> {
            if (result.success()) {
                List<QuestionBean> list = result.getData();
                // Replaces the whole question list with the server's list.
                mIssueAdapter.setNewData(list);
            } else {
                Factory.decodeRspCode(result);
            }
        });

    }

    //展示信息
    private void showCaseSurve(CaseSurveyBean surveyBean) {
        mTvUserName.setText(surveyBean.getUserName());
        // At node 3, blank values get defaults that are both shown and written into the bean. In
        // other nodes the stored values are only shown.
        if (CaseNodeType.NODE_3.getValue().equals(nodeId)) {
            mEditPunishMoney.addTextChangedListener(this);
            Date now = new Date();
            // The start default is now formatted by TimeUtils.StringFormat; the end default is
            // what TimeUtils.getEndOfTenM returns for now and 10.
            String startDate = TimeUtils.StringFormat(now);
            String endDate = TimeUtils.getEndOfTenM(now, 10);

            //开始时间
            if (StringUtils.isBlank(surveyBean.getStartTime())) {
                mTvStartTime.setText(startDate);
                mCaseSurveyBean.setStartTime(startDate);
            } else {
                mTvStartTime.setText(surveyBean.getStartTime());
            }
            //结束时间
            if (StringUtils.isBlank(surveyBean.getEndtIme())) {
                mTvEndTime.setText(endDate);
                mCaseSurveyBean.setEndtIme(endDate);
            } else {
                mTvEndTime.setText(surveyBean.getEndtIme());
            }
            //勘察人
            if (StringUtils.isNotBlank(surveyBean.getSurveyName())) {
                mTvSurveyId.setText(surveyBean.getSurveyName());
            } else {
                // With no stored surveyor, the case's cbr name and id fill both the view and the
                // bean.
                mTvSurveyId.setText(mBean.getCbrName());
                mCaseSurveyBean.setSurveyId(mBean.getCbrId());
                mCaseSurveyBean.setSurveyName(mBean.getCbrName());
            }
            //勘察证号
            if (StringUtils.isNotBlank(surveyBean.getSurveyNumber())) {
                mEditSurveyNumber.setText(surveyBean.getSurveyNumber());
            } else {
                // This default reaches only the field; the bean gets it when saveCaseEvidence
                // reads the field back.
                mEditSurveyNumber.setText(mBean.getEnforceNumber1());
            }
            //协助人
            if (StringUtils.isNotBlank(surveyBean.getAssistName())) {
                mTvAssistId.setText(surveyBean.getAssistName());
            } else {
                mTvAssistId.setText(mBean.getXbrName());
                mCaseSurveyBean.setAssistId(mBean.getXbrId());
                mCaseSurveyBean.setAssistName(mBean.getXbrName());
            }
            //协助人证号
            if (StringUtils.isNotBlank(surveyBean.getAssistNumber())) {
                mEditAssistNumber.setText(surveyBean.getAssistNumber());
            } else {
                mEditAssistNumber.setText(mBean.getEnforcEnumber2());
            }
            //问询开始时间
            if (StringUtils.isBlank(surveyBean.getQuesStart())) {
                mTvQuesStart.setText(startDate);
                mCaseSurveyBean.setQuesStart(startDate);
            } else {
                mTvQuesStart.setText(surveyBean.getQuesStart());
            }
            //问询结束时间
            if (StringUtils.isBlank(surveyBean.getQuesEnd())) {
                mTvQuesEnd.setText(endDate);
                mCaseSurveyBean.setQuesEnd(endDate);
            } else {
                mTvQuesEnd.setText(surveyBean.getQuesEnd());
            }
        } else {
            // Read-only nodes show the stored values as they are, blanks included.
            mTvStartTime.setText(surveyBean.getStartTime());
            mTvEndTime.setText(surveyBean.getEndtIme());

            mTvSurveyId.setText(surveyBean.getSurveyName());
            mEditSurveyNumber.setText(surveyBean.getSurveyNumber());

            mTvAssistId.setText(surveyBean.getAssistName());
            mEditAssistNumber.setText(surveyBean.getAssistNumber());

            mTvQuesStart.setText(surveyBean.getQuesStart());
            mTvQuesEnd.setText(surveyBean.getQuesEnd());
        }

        //违法程度
        if (StringUtils.isNotBlank(surveyBean.getIllegalDegree())) {
            // The stored degree is a grade code, and getStandard turns it into its label
            // asynchronously. A blank degree leaves the field as it was.
            getStandard(mBean.getPowerId(), surveyBean.getIllegalDegree());
        }
        mEditLawBasis.setText(surveyBean.getLawBasis());
        mEditSurveyPinion.setText(surveyBean.getSurveyPinion());
        mEditPunishMoney.setText(surveyBean.getPunishMoney());
        mEditPunishBasis.setText(surveyBean.getPunishBasis());
        mEditQuesAddr.setText(surveyBean.getQuesAddr());
        mTvAskType.setText(surveyBean.getAskType());
        mEditAnswPerson.setText(surveyBean.getAnswPerson());

        boolean isDel;
        // Slots can be cleared only when the fragment is editable and the case is at node 3.
        if (isEdit) {
            isDel = CaseNodeType.NODE_3.getValue().equals(mBean.getNodeId());
        } else {
            isDel = false;
        }
        mImageAdapter.setDel(isDel);
        // Rebuilds the 13 slots in a fixed order. The two built with true, 行驶证 and 驾驶证/身份证, are
        // the two images onValidationSucceeded requires.
        mImageList.clear();
        mImageList.add(new ImageBean("营运证1", surveyBean.getCarrunImage(), ImageType.opencarrunImage, false));
        mImageList.add(new ImageBean("营运证2", surveyBean.getCarrunImage1(), ImageType.opencarrunImage1, false));
        mImageList.add(new ImageBean("行驶证", surveyBean.getRunImage(), ImageType.openrunImage, true));
        mImageList.add(new ImageBean("驾驶证/身份证", surveyBean.getIdcardImage(), ImageType.openidcardImage, true));
        mImageList.add(new ImageBean("从业资格证", surveyBean.getQualImage(), ImageType.openqualImage, false));
        mImageList.add(new ImageBean("委托书图片", surveyBean.getCommissionImg(), ImageType.opencommissionImg, false));
        mImageList.add(new ImageBean("营业执照", surveyBean.getBusinessLicense(), ImageType.businessLicense, false));
        mImageList.add(new ImageBean("法人身份证", surveyBean.getLegalCard(), ImageType.legalCard, false));
        mImageList.add(new ImageBean("受委托人身份证", surveyBean.getCommissionImgSwtr(), ImageType.commissionImgSwtr, false));
        mImageList.add(new ImageBean("现场照片1", surveyBean.getSceneImage1(), ImageType.opensceneImage1, false));
        mImageList.add(new ImageBean("现场照片2", surveyBean.getSceneImage2(), ImageType.opensceneImage2, false));
        mImageList.add(new ImageBean("现场照片3", surveyBean.getSceneImage3(), ImageType.opensceneImage3, false));
        mImageList.add(new ImageBean("现场照片4", surveyBean.getSceneImage4(), ImageType.opensceneImage4, false));
        mImageAdapter.setNewInstance(mImageList);
    }

    //获取勘查意见
    private void getOption(String lawBasis) {
        // Asks the server for a generated opinion for this case and the given text. A result fills
        // the opinion field and the bean; a failure is ignored without calling decodeRspCode.
        mModel.genOpinion(mBean.getCaseId(), lawBasis).observe(_mActivity, result -> {
            if (result.success()) {
                String pinion = result.getData();
                mEditSurveyPinion.setText(pinion);
                mCaseSurveyBean.setSurveyPinion(pinion);
            }
        });
    }

    /**
     * 获取违法程度
     */
    private void getStandard(String powerId, final String illegalDegree) {
        // Fetches the standards for the case's powerId with a GET tagged with this fragment.
        OkGo.<RspModel<List<CaseStandardBean>>>get("http://203.0.113.10:10090/zc-biz/case/getStandard")
                .tag(this)
                .params("powerId", powerId)
                .execute(new JsonCallback<RspModel<List<CaseStandardBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<CaseStandardBean>>> response) {
                        RspModel<List<CaseStandardBean>> result = response.body();
                        if (result.success()) {
                            // Shows the label of the first standard whose grade equals the stored
                            // degree. When there is no match or the request fails, the field is
                            // left as it is.
                            for (CaseStandardBean bean : result.getData()) {
                                if (bean.getBreachgrade().equals(illegalDegree)) {
                                    mTvIllegalDegree.setText(bean.getBreachdergee());
                                    return;
                                }
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.tv_surveyId, R.id.tv_assistId, R.id.tv_startTime, R.id.tv_endTime, R.id.tv_illegalDegree,
            R.id.tv_quesStart, R.id.tv_quesEnd, R.id.tv_askType, R.id.btn_pass, R.id.btn_nopass, R.id.tv_expand_issue,
            R.id.tv_add_question, R.id.tv_baseInfo_visible, R.id.tv_pic_visible, R.id.tv_note_visible,
            R.id.tv_overrunInfo_visible})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_surveyId://勘察人
                new XPopup.Builder(_mActivity)
                        .asCustom(surveyIdPopupView)
                        .show();
                break;
            case R.id.tv_assistId://协助人
                new XPopup.Builder(_mActivity)
                        .asCustom(assistIdPopupView)
                        .show();
                break;
            case R.id.tv_startTime://开始时间
                mTimeType = TimeType.StartTime;
                new XPopup.Builder(_mActivity)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.tv_endTime://结束时间
                mTimeType = TimeType.EndTime;
                new XPopup.Builder(_mActivity)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.tv_quesStart://问询问题开始时间
                mTimeType = TimeType.validStartTime;
                new XPopup.Builder(_mActivity)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.tv_quesEnd://问询问题结束时间
                mTimeType = TimeType.validEndTime;
                new XPopup.Builder(_mActivity)
                        .asCustom(timePopup)
                        .show();
                break;
            case R.id.tv_illegalDegree://违法程度
                // The powerId is set each time, so the popup lists the standards of the current
                // case.
                mCaseStandardPopupView.setPowerId(mBean.getPowerId());
                new XPopup.Builder(_mActivity).asCustom(mCaseStandardPopupView).show();
                break;
            case R.id.tv_askType://答复人
                // The popup receives the case id before it is shown.
                mAskPersonPopView.setCaseId(mBean.getCaseId());
                new XPopup.Builder(_mActivity).asCustom(mAskPersonPopView).show();
                break;
            case R.id.btn_nopass:
                // Saving as not passed skips both the validator and the image check.
                saveCaseEvidence(false);
                break;
            case R.id.btn_pass:
                // The outcome arrives in onValidationSucceeded or onValidationFailed.
                mValidator.validate();
                break;
            case R.id.tv_expand_issue:
                // Toggles the question list; the label switches between "展开" (expand) and "收起"
                // (collapse), and the selected state follows.
                if (mIssueRecyclerView.getVisibility() == View.VISIBLE) {
                    gone(mIssueRecyclerView);
                    mTvExpandIssue.setText("展开");
                    mTvExpandIssue.setSelected(false);
                } else {
                    mTvExpandIssue.setText("收起");
                    mTvExpandIssue.setSelected(true);
                    visible(mIssueRecyclerView);
                }
                break;
            case R.id.tv_add_question:
                QuestionBean questionBean = new QuestionBean();
                questionBean.setCaseId(mBean.getCaseId());
                // A new question is numbered after the existing ones; for example, with 3
                // questions it gets seq 4.
                questionBean.setSeq(mIssueAdapter.getData().size() + 1);
                new XPopup.Builder(_mActivity).asCustom(new AddNewOptionPopView(_mActivity, questionBean,
                        new SendDataBeanListener<Boolean>() {
                            @Override
                            public void sendBean(Boolean isSuccess) {
                                getCaseQuestion();
                            }
                        })).show();
                break;
        }
    }

    //保存现场勘查
    private void saveCaseEvidence(boolean isPass) {
        // The confirm flag tells pass from not-pass; the bean is attached after the text fields
        // are copied in.
        CaseSurveyModel model = new CaseSurveyModel();
        model.setConfirm(isPass);
        //勘察证号
        String surveyNumber = mEditSurveyNumber.getText().toString();
        String assistNumber = mEditAssistNumber.getText().toString();
        mCaseSurveyBean.setSurveyNumber(surveyNumber);
        mCaseSurveyBean.setAssistNumber(assistNumber);

        String lawBasis = mEditLawBasis.getText().toString();
        mCaseSurveyBean.setLawBasis(lawBasis);

        //处罚金额
        String punishMoney = mEditPunishMoney.getText().toString();
        mCaseSurveyBean.setPunishMoney(punishMoney);
        //处罚依据
        String punishBasis = mEditPunishBasis.getText().toString();
        mCaseSurveyBean.setPunishBasis(punishBasis);

        //现场地址
        String quesAddr = mEditQuesAddr.getText().toString();
        mCaseSurveyBean.setQuesAddr(quesAddr);
        //答复人
        String answPerson = mEditAnswPerson.getText().toString();
        mCaseSurveyBean.setAnswPerson(answPerson);
        //勘查意见
        String surveyPinion = mEditSurveyPinion.getText().toString();
        mCaseSurveyBean.setSurveyPinion(surveyPinion);
        model.setCaseEvidence(mCaseSurveyBean);
        // The loading dialog closes when the result arrives, whether the save succeeded or failed.
        LoadDialog.show(getContext());
        mModel.saveCaseEvidence(model).observe(this, result -> {
            LoadDialog.dismiss(getContext());
            if (result.success()) {
                App.showToast("操作成功");
                // Reloads the case, the survey record and the questions so the form shows the
                // saved state and the new node.
                getCaseData();
            } else {
                Factory.decodeRspCode(result);
            }
        });
    }

    /**
     * 获取初始化所有的View
     */
    private void getViewAble(ViewGroup viewGroup) {
        // A null group adds nothing.
        if (viewGroup == null) return;
        int childCount = viewGroup.getChildCount(); //获取该布局中的控件数量

        for (int i = 0; i < childCount; i++) { //获取该布局中的所有控件
            View childAt = viewGroup.getChildAt(i);
            // EditText is tested before TextView because it is a subclass. A Button is also a
            // TextView, so any button inside the container lands in listTextView.
            if (childAt instanceof EditText) {//EditText可编辑
                listText.add((EditText) childAt);
            } else if (childAt instanceof TextView) {
                // The expand toggle is left out, so the question list can still be opened after
                // setDisAble.
                if (((TextView) childAt).getId() != R.id.tv_expand_issue) {
                    listTextView.add((TextView) childAt);
                }
            } else if (childAt instanceof ViewGroup) {
                // Nested groups are scanned recursively, so fields at any depth are collected.
                getViewAble((ViewGroup) childAt);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        Logger.show("okgo", "onValidationSucceeded");
        //判断某张图片
        if (StringUtils.isBlank(mCaseSurveyBean.getRunImage())) {
            App.showToast("请上传行驶证");
            return;
        }
        if (StringUtils.isBlank(mCaseSurveyBean.getIdcardImage())) {
            App.showToast("请上传驾驶证/身份证");
            return;
        }
        saveCaseEvidence(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // For each error, an EditText gets an inline message and focus, while other views produce
        // a toast. With several errors, focus ends on the last failing EditText.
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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty amount is ignored; any other text is passed to getOption as its argument.
        if (s.length() > 0) {
            getOption(s.toString());
        }
    }

    /**
     * Retrying does nothing here.
     */
    @Override
    protected void onRetry() {

    }
}
