/*
 * Runs the screen for creating or viewing a notice that registers and preserves evidence in
 * advance. With no case id it starts in create mode: it seeds one evidence row and a seven-day
 * preservation window, gathers party, violation, handling-unit, officer and signature data into
 * mLetterItemModel through inputs and popup pickers, validates everything in saveNetwork and saves
 * through the view model. With a case id it loads the stored notice, fills the form, locks most
 * inputs and hides the read, cancel and submit buttons. printDate is built by either path and
 * reused by the printer routine. That routine lays out the notice line by line on a background
 * thread.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrolor.idcard.ReadCard;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.letter.EvidenceDetailListAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.common.FileDownBean;
import com.evnovo.highwayplatform.model.bean.common.IllegalActBean;
import com.evnovo.highwayplatform.model.bean.letter.CheckListBean;
import com.evnovo.highwayplatform.model.bean.letter.LetterItemBean;
import com.evnovo.highwayplatform.model.bean.letter.LetterItemModel;
import com.evnovo.highwayplatform.model.bean.letter.NoticeDealAddressBean;
import com.evnovo.highwayplatform.model.bean.letter.RspAddFormBean;
import com.evnovo.highwayplatform.model.poptab.AddSignaturePopView;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.poptab.IllegalActPopView;
import com.evnovo.highwayplatform.model.poptab.NoticeDealAddressPopView;
import com.evnovo.highwayplatform.model.poptab.StationTreePopupView;
import com.evnovo.highwayplatform.model.poptab.UsersByAccountPopView;
import com.evnovo.highwayplatform.model.request.ResponseListModel;
import com.evnovo.highwayplatform.viewmodel.NewInFormViewModel;
import com.evnovo.highwayplatform.widget.DeleteImageView;

import dll.apipackage.PrintUtils;
import dll.apipackage.Printer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class AddEvidenceActivity extends ToolbarActivity {
    /**
     * Intent extra key for the case id; initArgs reads it back with a null default, and a blank
     * value selects create mode in initData.
     */
    public static final String EVENT_ID = "EVENT_ID";
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_Submit)
    Button mBtnSubmit;
    @BindView(R.id.btn_print)
    Button mBtnPrint;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_addBehavior)
    ImageView ivAddBehavior;
    @BindView(R.id.btn_read)
    Button mBtnRead;
    @BindView(R.id.tv_add_new_record)
    TextView tvAddNewRecord;
    @BindView(R.id.tv_timeSection)
    TextView tvTimeSection;
    @BindView(R.id.tv_signature)
    TextView mTvSignature;
    /**
     * Evidence rows shown in the list; deletion is enabled in initWidget and turned off again by
     * getDetail for stored cases.
     */
    private EvidenceDetailListAdapter mAdapter;
    /**
     * Only null-checked and used here: onDestroy closes it and the read button calls read, so both
     * do nothing while it is unset.
     */
    private ReadCard mReadCard;
    private NewInFormViewModel mViewModel;
    @BindView(R.id.edit_partyPhone)
    EditText mEditPartyPhone;
    @BindView(R.id.tv_name)
    EditText mTvName;
    @BindView(R.id.tv_idCard)
    EditText mTvIdCard;
    @BindView(R.id.tv_partyAddress)
    EditText mTvPartyAddress;
    @BindView(R.id.tv_line)
    EditText mTvLine;
    @BindView(R.id.tv_enforceNumber1)
    TextView mTvEnforceNumber1;
    @BindView(R.id.tv_enforceNumber2)
    TextView mTvEnforceNumber2;
    @BindView(R.id.tv_enforce1)
    TextView mTvEnforce1;
    @BindView(R.id.tv_enforce2)
    TextView mTvEnforce2;
    @BindView(R.id.tv_unit)
    EditText mTvUnit;
    @BindView(R.id.tv_unit2)
    EditText mTvUnit2;
    @BindView(R.id.tv_adress)
    TextView mTvAdress;
    @BindView(R.id.tv_phone)
    EditText mTvPhone;
    @BindView(R.id.tv_partyTime)
    TextView mTvPartyTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.iv_addNewAddress)
    ImageView ivAddNewAddress;
    @BindView(R.id.iv_sign)
    DeleteImageView mIvSign;
    /**
     * Null or blank means a new notice; otherwise it is the id passed to getDetail.
     */
    private String caseId;
    private boolean isEdit;
    /**
     * Request body for saveNetwork, filled piece by piece by picker callbacks, initData,
     * showPagePic and the validation steps.
     */
    private LetterItemModel mLetterItemModel = new LetterItemModel();
    /**
     * Stored notice loaded in detail mode; it stays null in create mode, and printBitMap returns
     * early on null.
     */
    private LetterItemBean mLetterItemBean;
    private UsersByAccountPopView mEnforce1PopView, mEnforce2PopView;
    private IllegalActPopView mIllegalActPopView;
    private NoticeDealAddressPopView mNoticeDealAddressPopView;
    /**
     * Closing sentence that carries the start and end dates; it is shown in tvTimeSection and
     * appended to the body text in print, so it must be set before print runs.
     */
    private String printDate;
    private int count;
    /**
     * Subscription of the print job, kept so onComplete and onDestroy can dispose it.
     */
    private Disposable mDisposable;
    private CommonDataPopupView mDirectionPopView;
    private AddSignaturePopView mAddSignaturePopView;

    /**
     * Starts this screen; pass a null or blank caseId to open an empty form, or an id to view a
     * stored notice.
     */
    public static void show(Context context, String caseId, boolean edit) {
        Intent intent = new Intent(context, AddEvidenceActivity.class);
        intent.putExtra(EVENT_ID, caseId);
        intent.putExtra("isEdit", edit);
        context.startActivity(intent);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_evidence;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Missing extras fall back to null and false, so a plain intent opens create mode.
        caseId = bundle.getString(EVENT_ID, null);
        isEdit = bundle.getBoolean("isEdit", false);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes the card reader before the activity tears down, then disposes any running print
        // subscription so its callbacks stop reaching this activity.
        if (mReadCard != null)
            mReadCard.close();
        super.onDestroy();
        if (mDisposable != null)
            mDisposable.dispose();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        // The view model is scoped to this activity, so it outlives configuration changes and its
        // LiveData is observed with this activity as owner.
        mViewModel = new ViewModelProvider(this).get(NewInFormViewModel.class);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EvidenceDetailListAdapter();
        mAdapter.setDel(true);
        mRecyclerView.setAdapter(mAdapter);
        int lineColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Adds a thin divider between rows, with 0.5dp converted to pixels.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(0.5f), lineColor));
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Row child clicks: tv_site opens a station picker whose callback writes the
                // chosen name into that row's registerAddress and refreshes only that row;
                // iv_remove deletes the row.
                switch (view.getId()) {
                    case R.id.tv_site:
                        CheckListBean item = mAdapter.getItem(position);
                        StationTreePopupView houseTypeView = new StationTreePopupView(AddEvidenceActivity.this, StationTreePopupView.PARK, new SendDataBeanListener<SimpleBean>() {
                            @Override
                            public void sendBean(SimpleBean bean) {
                                item.setRegisterAddress(bean.getName());
                                mAdapter.notifyItemChanged(position);
                            }
                        });
                        new XPopup.Builder(AddEvidenceActivity.this)
                                .asCustom(houseTypeView).show();
                        break;
                    case R.id.iv_remove:
                        mAdapter.removeAt(position);
                        break;
                }
            }
        });
        // Picking a violation writes it both to mTvLine and the model; saveNetwork later reads
        // mTvLine again, so the text view is the value that counts.
        mIllegalActPopView = new IllegalActPopView(this, IllegalActPopView.TYPE_EVIDENCE, new SendDataBeanListener<IllegalActBean>() {
            @Override
            public void sendBean(IllegalActBean bean) {
                mTvLine.setText(bean.getAction());
                mLetterItemModel.setIllegalBehavior(bean.getAction());
            }
        });
        // Deleting the signature image swaps the views back and clears partySignature in
        // mLetterItemModel.
        mIvSign.setDeleteListener(view -> {
            mLetterItemModel.setPartySignature(null);
            gone(mIvSign);
            visible(mTvSignature);
        });
        // Officer pickers copy name and enforcement number to the text views and the model;
        // saveNetwork only accepts the form once both number views hold text.
        mEnforce1PopView = new UsersByAccountPopView(this, UsersByAccountPopView.TYPE_EVIDENCE, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvEnforce1.setText(bean.getName());
                mTvEnforceNumber1.setText(bean.getCode());
                mLetterItemModel.setLawPerson1(bean.getName());
                mLetterItemModel.setLawEnforcementNumber1(bean.getCode());
            }
        });
        mEnforce2PopView = new UsersByAccountPopView(this, UsersByAccountPopView.TYPE_EVIDENCE, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvEnforce2.setText(bean.getName());
                mTvEnforceNumber2.setText(bean.getCode());
                mLetterItemModel.setLawPerson2(bean.getName());
                mLetterItemModel.setLawEnforcementNumber2(bean.getCode());
            }
        });
        // Fills the unit, department, address and phone fields from one chosen address; setting
        // mTvUnit also fires the watcher below, which copies the same text into mTvAdress.
        mNoticeDealAddressPopView = new NoticeDealAddressPopView(this, new SendDataBeanListener<NoticeDealAddressBean>() {
            @Override
            public void sendBean(NoticeDealAddressBean bean) {
                mTvUnit.setText(bean.getDealPlace());
                mTvUnit2.setText(bean.getDeptName());
                mTvAdress.setText(bean.getDealPlace());
                mTvPhone.setText(bean.getLinkPhone());
                mLetterItemModel.setDeptName(bean.getDeptName());
                mLetterItemModel.setDealPlace(bean.getDealPlace());
                mLetterItemModel.setDealPhone(bean.getLinkPhone());
            }
        });
        // Mirrors every edit of mTvUnit into mTvAdress, so typing in the unit field overwrites any
        // address shown.
        mTvUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvAdress.setText(s.toString());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // A case id selects detail mode, which loads data and hides the buttons that only make
        // sense for a new notice.
        if (StringUtils.isNotBlank(caseId)) {
            //detail
            getDetail(caseId);
            gone(mBtnRead, mBtnCancel, mBtnSubmit);
        } else {
            // Seeds one evidence row so the list is not empty at start; saveNetwork still rejects
            // an empty list if the user removes it.
            CheckListBean bean = new CheckListBean(null, "辆", "1", null);
            mAdapter.addData(0, bean);
            // One timestamp feeds both formats: the Chinese date for the views and the
            // second-precision string for notifyTime, with the start also stored as epoch millis.
            Date currentTime = new Date();
            String stimeS = TimeUtils.StringFormat(currentTime, "yyyy年MM月dd日");
            String stime = TimeUtils.StringFormat(currentTime, "yyyy-MM-dd HH:mm:ss");
            mTvPartyTime.setText(stimeS);
            mTvTime.setText(stimeS);
            mLetterItemModel.setNotifyTime(stime);
            mLetterItemModel.setEvidenceStartTime(currentTime.getTime());

            // The end date is seven days after now, matching the seven-day period in the printed
            // body; it is stored as epoch millis next to the start.
            Date today = TimeUtils.getNextDay(currentTime, 7);
            String etimeS = TimeUtils.StringFormat(today, "yyyy年MM月dd日");
            String etime = TimeUtils.StringFormat(currentTime, "yyyy-MM-dd HH:mm:ss");
            mLetterItemModel.setEvidenceEndTime(today.getTime());
            // For example, a start on the 3rd gives an end on the 10th of the same month, and both
            // appear in this sentence.
            printDate = String.format("（自%s至%s）。在此期间，当事人或有关人员不得销毁或转移证据。",
                    stimeS, etimeS);
            tvTimeSection.setText(printDate);
        }
    }

    /**
     * Locks row deletion and hides the add-row link before loading. On success editContent fills
     * the form and closes the dialog; on failure the dialog closes here and the response code is
     * decoded.
     */
    private void getDetail(String caseId) {
        mAdapter.setDel(false);
        gone(tvAddNewRecord);
        LoadDialog.show(this);
        mViewModel.getDetail(caseId).observe(this, model -> {
            if (model.success()) {
                mLetterItemBean = model.getData();
                editContent(mLetterItemBean);
            } else {
                LoadDialog.dismiss(this);
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Fills every field from the stored notice and locks inputs with setDisAble(false). The
     * signature prompt is hidden in all cases and the image is set up only when a signature path
     * exists. Setting mTvUnit triggers the watcher, and mTvAdress is then set to the same deal
     * place directly.
     */
    private void editContent(LetterItemBean mLetterItemBean) {
        LoadDialog.dismiss(this);
        setDisAble(false);
        mTvName.setText(mLetterItemBean.getPartyName());
        mTvIdCard.setText(mLetterItemBean.getIdCard());
        mTvPartyAddress.setText(mLetterItemBean.getIdCardAddress());
        mEditPartyPhone.setText(mLetterItemBean.getLinkPhone());
        mTvLine.setText(mLetterItemBean.getIllegalBehavior());
        mTvUnit.setText(mLetterItemBean.getDealPlace());
        mTvAdress.setText(mLetterItemBean.getDealPlace());
        mTvPhone.setText(mLetterItemBean.getDealPhone());
        mTvUnit2.setText(mLetterItemBean.getDeptName());
        mTvEnforce1.setText(mLetterItemBean.getLawPerson1());
        mTvEnforceNumber1.setText(mLetterItemBean.getLawEnforcementNumber1());
        mTvEnforce2.setText(mLetterItemBean.getLawPerson2());
        mTvEnforceNumber2.setText(mLetterItemBean.getLawEnforcementNumber2());
        gone(mTvSignature);
        if (StringUtils.isNotBlank(mLetterItemBean.getPartySignature())) {
            visible(mIvSign);
            mIvSign.setup(mLetterItemBean.getPartySignature());
            mIvSign.gone();
        }
        // The display dates come from notifyTime and evidenceEndTimeS, so printDate here reflects
        // the stored period, not today.
        String startTime = TimeUtils.StringFormat(mLetterItemBean.getNotifyTime(), "yyyy年MM月dd日");
        mTvTime.setText(startTime);
        mTvPartyTime.setText(startTime);
        printDate = String.format("（自%s至%s）。在此期间，当事人或有关人员不得销毁或转移证据。",
                startTime,
                TimeUtils.StringFormat(mLetterItemBean.getEvidenceEndTimeS(), "yyyy年MM月dd日"));
        tvTimeSection.setText(printDate);
        // Replaces the seeded list with the stored evidence rows.
        mAdapter.setNewInstance(mLetterItemBean.getCaseOrderEvidenceList());
    }

    /**
     * Passing true enables the inputs and false locks them; mTvLine is always disabled, so a
     * violation can only be entered through the picker.
     */
    private void setDisAble(boolean disAble) {
        mTvName.setEnabled(disAble);
        mTvIdCard.setEnabled(disAble);
        mTvPartyAddress.setEnabled(disAble);
        mEditPartyPhone.setEnabled(disAble);
        mTvLine.setEnabled(false);
        ivAddBehavior.setEnabled(disAble);
        mTvEnforceNumber1.setEnabled(disAble);
        mTvEnforceNumber2.setEnabled(disAble);
        mTvEnforce1.setEnabled(disAble);
        mTvEnforce2.setEnabled(disAble);
        mTvUnit.setEnabled(disAble);
        mTvUnit2.setEnabled(disAble);
        mTvAdress.setEnabled(disAble);
        mTvPhone.setEnabled(disAble);
        ivAddNewAddress.setEnabled(disAble);
    }

    /**
     * Closes the loading dialog on both paths: when no notice is loaded it returns at once,
     * otherwise it shows a toast that this phone cannot print.
     */
    private void printBitMap(LetterItemBean bean) {
        if (bean == null) {
            LoadDialog.dismiss(this);
            return;
        }
        App.showToast("当前手机不支持打印功能");
        LoadDialog.dismiss(this);
    }

    /**
     * Builds the printer job as an Observable: init with one USB restart retry, then header, party
     * data, body text, evidence list, signature, officers and footer, then start. A failure code
     * goes to onNext; success calls onComplete. Work runs on the io scheduler and results arrive
     * on the main thread.
     */
    private void print(LetterItemBean bean) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                //初始化打印机
                int init = Printer.Dll_PrnInit();
                Logger.show(">>>>>>", "--------打印code:" + init);
                // On a communication error the USB line is power-cycled and init retried once; a
                // second failure emits the code and returns without completing, so the job stops
                // there.
                if (init == PrintUtils.CODE_PRINTER_COMMUNICATION_ERROR_1004) {
                    reStartPrint();
                    init = Printer.Dll_PrnInit();
                    if (init == PrintUtils.CODE_PRINTER_COMMUNICATION_ERROR_1004) {
                        emitter.onNext(init);
                        Logger.show(">>>>>>", "--------初始化失败:" + init);
                        return;
                    }

                }
                //打印信息
                Printer.Dll_PrnSetGray((byte) 5);
                //行间距
                Printer.Dll_PrnSetSpace((byte) 0, (byte) 16);

                Printer.Dll_PrnStr("");
                Printer.Dll_PrnSetFont((byte) 16, (byte) 16, (byte) 51);
                Printer.Dll_PrnStr("    示例市执法中心  ");
                Printer.Dll_PrnStr(" 先行登记保存证据通知书 ");
                //头部单号
                Printer.Dll_PrnSetFont((byte) 24, (byte) 24, (byte) 0);

                // Header block: document code, party name, then id card and address only when they
                // are not blank, then the party's phone.
                Printer.Dll_PrnStr(bean.getDocCode());
                Printer.Dll_PrnStr(String.format("当事人/单位：%s", bean.getPartyName()));
                if (StringUtils.isNotBlank(bean.getIdCard()))
                    Printer.Dll_PrnStr("身份证号：" + bean.getIdCard());
                if (StringUtils.isNotBlank(bean.getIdCardAddress()))
                    Printer.Dll_PrnStr("地址：" + bean.getIdCardAddress());
                Printer.Dll_PrnStr("联系电话：" + bean.getLinkPhone());
                // The body sentence ends with printDate, so the printed period matches the one
                // shown on screen.
                Printer.Dll_PrnStr(String.format("    因你（单位）涉嫌%s一案，根据《中华人民共和国行政处罚法》第五十六条的规定，本机关决定对你（单位）下列物品予以先行登记保存7日%s",
                        bean.getIllegalBehavior(), printDate));
                Printer.Dll_PrnStr("    请到" + bean.getDealPlace() + "接收处理。");

                Printer.Dll_PrnStr("处理单位：" + bean.getDeptName());
                Printer.Dll_PrnStr("处理地址：" + bean.getDealPlace());
                Printer.Dll_PrnStr("联系电话：" + bean.getDealPhone());

                // Each evidence entry gets a dashed separator printed at wider line spacing, after
                // which the normal spacing is restored; entries are numbered from 1 by i + 1.
                List<CheckListBean> evidenceList = bean.getCaseOrderEvidenceList();
                for (int i = 0; i < evidenceList.size(); i++) {
                    CheckListBean listBean = evidenceList.get(i);
                    Printer.Dll_PrnSetSpace((byte) 0, (byte) 20);
                    Printer.Dll_PrnStr(" ------------------------------ ");
                    Printer.Dll_PrnSetSpace((byte) 0, (byte) 16);
                    Printer.Dll_PrnStr("证据" + (i + 1));
                    Printer.Dll_PrnStr("证据名称：" + listBean.getEvidenceName());
                    Printer.Dll_PrnStr("证据规格：" + listBean.getSpecification());
                    Printer.Dll_PrnStr("证据数量：" + listBean.getNumber());
                    // When the saved address is the "other" option, the free-text address is
                    // printed instead of the option name.
                    if ("其他".equals(listBean.getRegisterAddress()))
                        Printer.Dll_PrnStr("证据保存地址：" + listBean.getRegisterAddressOther());
                    else
                        Printer.Dll_PrnStr("证据保存地址：" + listBean.getRegisterAddress());
                }
                Printer.Dll_PrnSetSpace((byte) 0, (byte) 20);
                Printer.Dll_PrnStr(" ------------------------------ ");
                Printer.Dll_PrnSetSpace((byte) 0, (byte) 16);
                Printer.Dll_PrnStr("当事人或其他代理人签名或盖章");
                // submit().get() blocks until Glide has the bitmap; this is acceptable only
                // because subscribe runs on the io scheduler, and a load failure throws into
                // onError.
                if (StringUtils.isNotBlank(bean.getPartySignature())) {
                    Bitmap mBitmap = Glide.with(AddEvidenceActivity.this)
                            .asBitmap()
                            .load(bean.getPartySignature())
                            .submit().get();
                    Printer.Dll_PrnBmp(mBitmap);
                }
                Printer.Dll_PrnSetSpace((byte) 0, (byte) 20);
                Printer.Dll_PrnStr(" ");
                String stimeS = TimeUtils.StringFormat(bean.getNotifyTime(), "yyyy年MM月dd日");
                Printer.Dll_PrnStr("日期：" + stimeS);
                Printer.Dll_PrnSetSpace((byte) 0, (byte) 20);
                Printer.Dll_PrnStr(" ------------------------------ ");
                Printer.Dll_PrnSetSpace((byte) 0, (byte) 16);
                Printer.Dll_PrnStr("执法人员：" + bean.getLawPerson1());
                Printer.Dll_PrnStr("执法证号：" + bean.getLawEnforcementNumber1());
                Printer.Dll_PrnSetSpace((byte) 0, (byte) 20);
                Printer.Dll_PrnStr(" ------------------------------ ");
                Printer.Dll_PrnSetSpace((byte) 0, (byte) 16);
                Printer.Dll_PrnStr("执法人员：" + bean.getLawPerson2());
                Printer.Dll_PrnStr("执法证号：" + bean.getLawEnforcementNumber2());
                Printer.Dll_PrnSetSpace((byte) 0, (byte) 20);
                Printer.Dll_PrnStr(" ------------------------------ ");
                Printer.Dll_PrnSetSpace((byte) 0, (byte) 16);

                // The closing signature block is pushed right by left indents, with the date
                // indented a little further than the name.
                Printer.Dll_PrnSetLeftIndent(180);
                Printer.Dll_PrnStr("示例市执法中心");
                Printer.Dll_PrnSetLeftIndent(200);
                Printer.Dll_PrnStr(stimeS);
                Printer.Dll_PrnStr(" ");
                Printer.Dll_PrnStr(" ");
                Printer.Dll_PrnStr(" ");
                // Start results of 0 and 13 are treated as success; any other code is emitted and
                // the run ends without completing.
                init = Printer.Dll_PrnStart();
                if (init != 0 && init != 13) {
                    emitter.onNext(init);
                    Logger.show(">>>>>>", "--------打印失败code:" + init);
                    return;
                }
                emitter.onComplete();
            }
        }).repeat(2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Integer code) {
                        // Shows the message for the printer code and closes the dialog; the stream
                        // is not completed, so the screen stays open.
                        PrintUtils.decodeRspCode(code);
                        LoadDialog.dismiss(AddEvidenceActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when subscribe throws, such as a failed signature bitmap load.
                        App.showToast(e.getMessage());
                        LoadDialog.dismiss(AddEvidenceActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        // Runs once after both copies, then disposes the subscription and closes
                        // the screen.
                        count++;
                        Logger.show("okgo", "打印完成");
                        mDisposable.dispose();
                        LoadDialog.dismiss(AddEvidenceActivity.this);
                        finish();
                    }
                });
    }

    /**
     * Power-cycles the printer's USB line: off, a short wait, on, then a longer wait before the
     * caller retries init. It blocks its thread, so it is called only inside the io-scheduled
     * subscribe. Interrupts restore the thread's interrupt flag instead of being swallowed.
     */
    private void reStartPrint() {
        PrintUtils.setUsbEnabled(93, false);
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        PrintUtils.setUsbEnabled(93, true);
        try {
            Thread.sleep(2500);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    @OnClick({R.id.tv_add_new_record, R.id.iv_addBehavior, R.id.btn_Submit, R.id.btn_cancel, R.id.btn_print, R.id.btn_read,
            R.id.tv_enforce1, R.id.tv_enforce2, R.id.iv_addNewAddress, R.id.tv_signature})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_signature:
                // A new signature popup is built on each tap; its callback gets the local image
                // path and uploads it as type 0.
                mAddSignaturePopView = new AddSignaturePopView(this);
                mAddSignaturePopView.setListener(new SendDataBeanListener<String>() {
                    @Override
                    public void sendBean(String bean) {
                        upload(bean, 0);
                    }
                });
                // Outside touches and drags are switched off so strokes on the signing pad cannot
                // dismiss the popup.
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(mAddSignaturePopView)
                        .show();
                break;
            case R.id.tv_add_new_record:
                // Appends a blank row with the same preset values as the row seeded in initData.
                mAdapter.addData(new CheckListBean(null, "辆", "1", null));
                break;
            case R.id.tv_enforce1:
                new XPopup.Builder(this)
                        .asCustom(mEnforce1PopView)
                        .show();
                break;
            case R.id.tv_enforce2:
                new XPopup.Builder(this)
                        .asCustom(mEnforce2PopView)
                        .show();
                break;
            case R.id.iv_addNewAddress:
                new XPopup.Builder(this)
                        .asCustom(mNoticeDealAddressPopView)
                        .show();
                break;
            case R.id.iv_addBehavior:
                new XPopup.Builder(this)
                        .asCustom(mIllegalActPopView)
                        .show();
                break;
            case R.id.btn_Submit:
                saveNetwork();
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_print:
                // printBitMap is responsible for closing the dialog opened here.
                LoadDialog.show(this);
                printBitMap(mLetterItemBean);
                break;
            case R.id.btn_read:
                if (mReadCard != null)
                    mReadCard.read();
                break;
        }
    }

    /**
     * Uploads a local file as a multipart form field named file. A missing file closes the dialog
     * and returns before any request is sent; otherwise onFinish closes it after either success or
     * error. On a successful response the returned path is applied by showPagePic according to
     * type.
     */
    private void upload(String path, int type) {
        LoadDialog.show(this);
        PostRequest<RspModel<FileDownBean>> request = OkGo.post("http://203.0.113.10:10090/zc-biz/sysAttach/uploadFile");
        File imgPathFile = new File(path);
        if (!imgPathFile.exists()) {
            LoadDialog.dismiss(AddEvidenceActivity.this);
            return;
        }
        request.params("file", imgPathFile);

        request.execute(new JsonCallback<RspModel<FileDownBean>>() {
            @Override
            public void onSuccess(Response<RspModel<FileDownBean>> response) {
                RspModel<FileDownBean> model = response.body();
                if (model.success()) {
                    FileDownBean data = model.getData();
                    showPagePic(data, type);
                } else {
                    Factory.decodeRspCode(model);
                }
            }

            @Override
            public void onError(Response<RspModel<FileDownBean>> response) {
                super.onError(response);
                App.showToast(response.getException().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadDialog.dismiss(AddEvidenceActivity.this);
            }
        });
    }

    /**
     * Only type 0 is handled: it hides the signature prompt, shows the uploaded image and stores
     * its server path as partySignature; other types change nothing.
     */
    private void showPagePic(FileDownBean data, int type) {
        String fileId = data.getId();
        String path = data.getPath();
        String name = data.getName();
        switch (type) {
            case 0: {
                gone(mTvSignature);
                visible(mIvSign);
                mIvSign.setup(path);
                mLetterItemModel.setPartySignature(path);
                break;
            }
        }

    }


    /**
     * Validates fields in a fixed order and stops at the first failure with a toast and no
     * request. Values checked earlier are already written to mLetterItemModel, and the next
     * attempt overwrites them. Only when everything passes is the notice type set and the model
     * sent.
     */
    private void saveNetwork() {
        String partyName = mTvName.getText().toString();
        if (StringUtils.isBlank(partyName)) {
            App.showToast("请填写当事人/单位");
            return;
        }
        mLetterItemModel.setPartyName(partyName);
        String idCard = mTvIdCard.getText().toString();
        // The id card is stored as-is; unlike the other party fields it may be blank.
        mLetterItemModel.setIdCard(idCard);
        String idCardAddress = mTvPartyAddress.getText().toString();
        if (StringUtils.isBlank(idCardAddress)) {
            App.showToast("请填写地址");
            return;
        }
        mLetterItemModel.setIdCardAddress(idCardAddress);
        String linkPhone = mEditPartyPhone.getText().toString();
        if (StringUtils.isBlank(linkPhone)) {
            App.showToast("请输入联系电话");
            return;
        }
        mLetterItemModel.setLinkPhone(linkPhone);
        String illegalBehavior = mTvLine.getText().toString();
        if (StringUtils.isBlank(illegalBehavior)) {
            App.showToast("请选择违法行为");
            return;
        }
        mLetterItemModel.setIllegalBehavior(illegalBehavior);
        // The blank check reads mTvUnit, while the department name stored just below comes from
        // mTvUnit2.
        String deptName = mTvUnit.getText().toString();
        if (StringUtils.isBlank(deptName)) {
            App.showToast("请填写处理单位地址");
            return;
        }
        String dealPlace = mTvAdress.getText().toString();
        if (StringUtils.isBlank(dealPlace)) {
            App.showToast("请填写处理地址");
            return;
        }
        String dealPhone = mTvPhone.getText().toString();
        if (StringUtils.isBlank(dealPhone)) {
            App.showToast("请填写联系电话");
            return;
        }
        mLetterItemModel.setDeptName(mTvUnit2.getText().toString());
        mLetterItemModel.setDealPlace(dealPlace);
        mLetterItemModel.setDealPhone(dealPhone);
        List<CheckListBean> checkListModels = mAdapter.getData();
        // At least one evidence row is required, even though the user can remove the seeded one.
        if (checkListModels.size() == 0) {
            App.showToast("至少需要一条证据");
            return;
        }
        // Each row needs a name and a storage address; choosing the "other" option also requires
        // the free-text address.
        for (CheckListBean checkListModel : checkListModels) {
            if (StringUtils.isBlank(checkListModel.getEvidenceName())) {
                App.showToast("证据名称不能为空");
                return;
            }
            if (StringUtils.isBlank(checkListModel.getRegisterAddress())) {
                App.showToast("证据保存地址不能为空");
                return;
            } else if ("其他".equals(checkListModel.getRegisterAddress()) && StringUtils.isBlank(checkListModel.getRegisterAddressOther())) {
                App.showToast("证据保存地址不能为空");
                return;
            }
        }
        // The adapter's own list is stored, so the model holds the rows as they are in the
        // adapter.
        mLetterItemModel.setCaseOrderEvidenceList(checkListModels);

        // Both officers are checked by their number views, which are filled only by the pickers or
        // by editContent.
        if (StringUtils.isBlank(mTvEnforceNumber1.getText().toString())) {
            App.showToast("请选择执法人员1");
            return;
        }
        if (StringUtils.isBlank(mTvEnforceNumber2.getText().toString())) {
            App.showToast("请选择执法人员2");
            return;
        }
        mLetterItemModel.setNoticeType(ResponseListModel.TYPE_EVIDENCE);
        LoadDialog.show(this);
        // On success it shows a toast, closes the dialog and finishes; on failure it closes the
        // dialog and decodes the response code, leaving the form open for another try.
        mViewModel.registerModelSave(mLetterItemModel).observe(this, rspModel -> {
            if (rspModel.success()) {
                App.showToast("操作成功");
                RspAddFormBean bean = rspModel.getData();
                LoadDialog.dismiss(this);
                finish();
            } else {
                LoadDialog.dismiss(this);
                Factory.decodeRspCode(rspModel);
            }
        });
    }

}
