/*
 * Collects, saves and prints a roadside notice ordering a party to stop an illegal act. initWidget
 * builds the ID-card reader and the picker popups, and each picker writes both its widgets and the
 * shared record mBean. When a case id is passed, initData loads that record into a locked form
 * instead. Submit runs saveNetwork: it checks the fields, copies them into mBean and saves through
 * the view model. On success, printBitMap fetches the signature image and print drives the thermal
 * printer on a background thread, finishing the activity once printing completes.
 */
package com.evnovo.highwayplatform.activies;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrolor.idcard.ReadCard;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.base.RoadInfoBean;
import com.evnovo.highwayplatform.model.bean.common.FileDownBean;
import com.evnovo.highwayplatform.model.bean.common.IllegalActBean;
import com.evnovo.highwayplatform.model.bean.letter.LetterItemBean;
import com.evnovo.highwayplatform.model.bean.letter.RspAddFormBean;
import com.evnovo.highwayplatform.model.poptab.AddSignaturePopView;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.poptab.IllegalActPopView;
import com.evnovo.highwayplatform.model.poptab.NoticeDealAddressPopView;
import com.evnovo.highwayplatform.model.poptab.SelectRoadListPopView;
import com.evnovo.highwayplatform.model.poptab.UsersByAccountPopView;
import com.evnovo.highwayplatform.model.request.ResponseListModel;
import com.evnovo.highwayplatform.viewmodel.NewInFormViewModel;
import com.evnovo.highwayplatform.widget.DeleteImageView;

import dll.apipackage.PrintUtils;
import dll.apipackage.Printer;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public class AddNewInFormActivity extends ToolbarActivity {
    /**
     * Intent extra key for the case id; a non-blank value switches the screen to showing an
     * existing record.
     */
    public static final String EVENT_ID = "EVENT_ID";
    // 正常按钮
    @BindView(R.id.btn_read)
    Button mBtnRead;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.iv_addNewRoad)
    ImageView ivAddNewRoad;
    @BindView(R.id.iv_addBehavior)
    ImageView ivAddBehavior;
    @BindView(R.id.iv_addNewAddress)
    ImageView ivAddNewAddress;
    // 提交按钮
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_Submit)
    Button mBtnSubmit;
    // 身份证信息
    @BindView(R.id.tv_name)
    EditText mTvName;
    @BindView(R.id.tv_idCard)
    EditText mTvIdCard;
    @BindView(R.id.tv_partyAddress)
    EditText mTvPartyAddress;
    @BindView(R.id.edit_partyPhone)
    EditText mEditPartyPhone;
    @BindView(R.id.edit_carNumber)
    EditText mEditCarNumber;
    @BindView(R.id.tv_line)
    EditText mTvLine;
    @BindView(R.id.tv_direction)
    TextView mTvDirection;
    @BindView(R.id.tv_illegalBehavior)
    EditText mTvIllegalBehavior;
    @BindView(R.id.edit_law)
    EditText mEditLaw;
    @BindView(R.id.edit_law2)
    EditText mEditLaw2;
    @BindView(R.id.tv_unit)
    EditText mTvUnit;
    @BindView(R.id.tv_unit2)
    EditText mTvUnit2;
    @BindView(R.id.tv_adress)
    TextView mTvAdress;
    @BindView(R.id.tv_phone)
    EditText mTvPhone;
    @BindView(R.id.tv_enforce1)
    TextView mTvEnforce1;
    @BindView(R.id.tv_enforceNumber1)
    TextView mTvEnforceNumber1;
    @BindView(R.id.tv_enforce2)
    TextView mTvEnforce2;
    @BindView(R.id.tv_enforceNumber2)
    TextView mTvEnforceNumber2;
    //签字
    @BindView(R.id.tv_party)
    TextView mTvParty;
    @BindView(R.id.iv_sign3)
    DeleteImageView mIvSign3;
    //时间
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_titleType)
    TextView mTvTitleType;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    /**
     * Popups are built once in initWidget and reused on every click, so their own state persists
     * between openings.
     */
    private SelectRoadListPopView mSelectRoadListPopView;//选择路段
    private NoticeDealAddressPopView mNoticeDealAddressPopView;//选择纠正位置
    private AddSignaturePopView mAddSignaturePopView; //当事人签字
    private IllegalActPopView mIllegalActPopView;//违法行为
    private UsersByAccountPopView mEnforce1PopView;//执法人1
    private UsersByAccountPopView mEnforce2PopView;//执法人2
    private CommonDataPopupView mDirectionPopView;

    private NewInFormViewModel mViewModel;
    /**
     * Shared record filled by the popups and saveNetwork; getDetail replaces it with the loaded
     * record, and it is what gets saved and printed.
     */
    private LetterItemBean mBean = new LetterItemBean();
    private ReadCard mReadCard;
    /**
     * Local file path of the last signature drawn in the signature popup, stored before the
     * upload.
     */
    private String paths;
    /**
     * Null or blank means a new notice; otherwise initData loads this case.
     */
    private String caseId;
    /**
     * Processing-unit name shown in the locked form in place of the loaded record's own
     * department.
     */
    private String deptName;
    private boolean isEdit;
    /**
     * Subscription of the current print job; disposed when printing completes and again in
     * onDestroy.
     */
    private Disposable mDisposable;

    @Override
    protected boolean initArgs(Bundle bundle) {
        caseId = bundle.getString(EVENT_ID, null);
        deptName = bundle.getString("deptName", null);
        //编辑
        isEdit = bundle.getBoolean("isEdit", false);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (mReadCard != null) {
            mReadCard.close();
        }
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Drives GPIO 93 high through setUsbEnabled; reStartPrint toggles the same line when the
        // printer stops answering.
        setUsbEnabled(93, true);
        Printer.Dll_PrnInit();
        //白底黑字
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,
                R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        //日期
        Date now = new Date();
        String chineseDate = TimeUtils.StringFormat(now, "yyyy年MM月dd日");
        String time = TimeUtils.StringFormat(now, "yyyy-MM-dd HH:mm:ss");

        mTvTime.setText(chineseDate);// 日期
        mBean.setNotifyTime(time);
        mViewModel = new ViewModelProvider(this).get(NewInFormViewModel.class);
        //身份证信息
        mReadCard = new ReadCard(this) {
            @Override
            public void getDecodeInfo(String[] contents, String name, String sex, String nation, String birth, String address, String idNumber, String start, String end, Bitmap ImageLogo, Bitmap bm) {
                mTvName.setText(name);
                mTvIdCard.setText(idNumber);
                mTvPartyAddress.setText(address);
            }

            @Override
            public void getDecodeFailed(String session) {
                Logger.show("okgo", session);
            }
        };

        //巡查方向
        mTvDirection.setText("左侧");
        mDirectionPopView = new CommonDataPopupView(this, CommonDataPopupView.TYPE_DIRECTION, t -> {
            mTvDirection.setText(t.getName());
            mBean.setDirection(t.getName());
        });
        //通知处理地点
        mNoticeDealAddressPopView = new NoticeDealAddressPopView(this, t -> {
            mTvUnit.setText(t.getDealPlace());
            mBean.setDealPlace(t.getDealPlace());

            mTvUnit2.setText(t.getDeptName());
            mTvAdress.setText(t.getDealPlace());
            mTvPhone.setText(t.getLinkPhone());
            mBean.setDeptName(t.getDeptName());
            mBean.setDealPlace(t.getDealPlace());
            mBean.setDealPhone(t.getLinkPhone());

        });
        //违法行为
        mIllegalActPopView = new IllegalActPopView(this, IllegalActPopView.TYPE_FORM, new SendDataBeanListener<IllegalActBean>() {
            @Override
            public void sendBean(IllegalActBean illegalActBean) {
                mTvIllegalBehavior.setText(illegalActBean.getAction());
                mBean.setIllegalBehavior(illegalActBean.getAction());
                mEditLaw.setText(illegalActBean.getLaw());
                mEditLaw2.setText(illegalActBean.getBasis());
                mBean.setLaw(illegalActBean.getLaw());
                mBean.setLawGist(illegalActBean.getBasis());
            }
        });
        //签字
        mIvSign3.setDeleteListener(v -> {
            mBean.setPartySignature(null);
            gone(mIvSign3);
            visible(mTvParty);
        });

        //选择执法人1
        mEnforce1PopView = new UsersByAccountPopView(this, UsersByAccountPopView.TYPE_EVIDENCE, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean simpleBean) {
                mTvEnforce1.setText(simpleBean.getName());
                mTvEnforceNumber1.setText(simpleBean.getCode());
                mBean.setLawPerson1(simpleBean.getName());
                mBean.setLawEnforcementNumber1(simpleBean.getCode());
            }
        });

        //选择执法人2
        mEnforce2PopView = new UsersByAccountPopView(this, UsersByAccountPopView.TYPE_EVIDENCE, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean simpleBean) {
                mTvEnforce2.setText(simpleBean.getName());
                mTvEnforceNumber2.setText(simpleBean.getCode());
                mBean.setLawPerson2(simpleBean.getName());
                mBean.setLawEnforcementNumber2(simpleBean.getCode());
            }
        });

        //选择路段信息
        mSelectRoadListPopView = new SelectRoadListPopView(this, new SendDataBeanListener<RoadInfoBean>() {
            @Override
            public void sendBean(RoadInfoBean roadInfoBean) {
                mTvLine.setText(roadInfoBean.getRoadName());
                mBean.setRoad(roadInfoBean.getRoadName());
            }
        });

        //监听通知处理地点输入框，自动填充处理地址
        mTvUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("CutPasteId")
            @Override
            public void afterTextChanged(Editable editable) {
                mTvAdress.setText(editable.toString());
            }
        });


    }

    @Override
    protected void initData() {
        super.initData();
        if (StringUtils.isNotBlank(caseId)) {
            getDetail(caseId);
            gone(mBtnRead, mLlBtn, ivAddNewAddress);
        }
    }

    private void getDetail(String caseId) {
        // The loading dialog shown here is dismissed at the end of editContent on success, or in
        // the failure branch below.
        LoadDialog.show(this);
        mViewModel.getDetail(caseId)
                .observe(this, rsp ->
                {
                    if (rsp.success()) {
                        // Replacing mBean means any later print or save works on the server copy,
                        // not on the blank bean created with the activity.
                        mBean = rsp.getData();
                        editContent(mBean);
                    } else {
                        LoadDialog.dismiss(this);
                        Factory.decodeRspCode(rsp);
                    }
                });
    }

    private void editContent(LetterItemBean item) {
        //不可编辑
        setDisAble(false);

        //身份证信息
        mTvName.setText(item.getPartyName());
        mTvIdCard.setText(item.getIdCard());
        mTvPartyAddress.setText(item.getIdCardAddress());
        //期望内容
        mEditPartyPhone.setText(item.getLinkPhone());
        mEditCarNumber.setText(item.getCarNo());
        mTvLine.setText(item.getRoad());
        mTvDirection.setText(item.getDirection());
        mTvIllegalBehavior.setText(item.getIllegalBehavior());
        mEditLaw.setText(item.getLaw());
        mEditLaw2.setText(item.getLawGist());
        //处理事件
        mTvUnit2.setText(deptName);
        mTvUnit.setText(item.getDealPlace());
        mTvAdress.setText(item.getDealPlace());
        mTvPhone.setText(item.getDealPhone());
        mTvEnforce1.setText(item.getLawPerson1());
        mTvEnforceNumber1.setText(item.getLawEnforcementNumber1());
        mTvEnforce2.setText(item.getLawPerson2());
        mTvEnforceNumber2.setText(item.getLawEnforcementNumber2());
        gone(mTvParty);
        // The signature image is shown only when the record has a signature URL; the tap-to-sign
        // text stays hidden in both cases.
        if (StringUtils.isNotBlank(item.getPartySignature())) {
            visible(mIvSign3);
            mIvSign3.setup(item.getPartySignature());
            mIvSign3.gone();
        }
        // The stored notify time is reformatted to the Chinese year-month-day pattern used by
        // initWidget.
        mTvTime.setText(TimeUtils.StringFormat(item.getNotifyTime(), "yyyy年MM月dd日"));
        LoadDialog.dismiss(this);
    }

    /**
     * Passing true enables and false disables every listed input and picker; disabled pickers and
     * text views no longer get clicks, so their popups cannot open.
     */
    private void setDisAble(boolean useAble) {
        mTvName.setEnabled(useAble);
        mTvIdCard.setEnabled(useAble);
        mTvPartyAddress.setEnabled(useAble);
        mEditPartyPhone.setEnabled(useAble);
        ivAddNewRoad.setEnabled(useAble);
        ivAddBehavior.setEnabled(useAble);
        //期望内容
        mEditCarNumber.setEnabled(useAble);
        mTvLine.setEnabled(useAble);
        mTvDirection.setEnabled(useAble);
        mTvIllegalBehavior.setEnabled(useAble);
        mEditLaw.setEnabled(useAble);
        mEditLaw2.setEnabled(useAble);
        //处理事件
        mTvUnit.setEnabled(useAble);
        mTvUnit2.setEnabled(useAble);
        mTvAdress.setEnabled(useAble);
        mTvPhone.setEnabled(useAble);
        mTvEnforce1.setEnabled(useAble);
        mTvEnforce2.setEnabled(useAble);
    }

    /**
     * Opens this screen; pass a null or blank caseId to start a new notice, or an existing id with
     * the unit name to view one.
     */
    public static void show(Context context, String caseId, boolean isEdit, String deptName) {
        Intent intent = new Intent(context, AddNewInFormActivity.class);
        intent.putExtra(EVENT_ID, caseId);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("deptName", deptName);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_new_in_form;
    }

    // 通过GPIO写入开关状态
    public static void setUsbEnabled(int gpio, boolean enabled) {
        FileWriter mChangeUsbEnableStatusFileWriter = null;
        try {
            File file = new File("/sys/class/gpio/gpio" + gpio + "/value");
            if (!file.exists()) {
                file = new File("/sys/class/gpiocontrol/gpiocontrol/gpiocontrol" + gpio);
            }
            mChangeUsbEnableStatusFileWriter = new FileWriter(file);
            if (enabled) {
                mChangeUsbEnableStatusFileWriter.write("1");
            } else {
                mChangeUsbEnableStatusFileWriter.write("0");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (mChangeUsbEnableStatusFileWriter != null) {
                try {
                    mChangeUsbEnableStatusFileWriter.flush();
                    mChangeUsbEnableStatusFileWriter.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    private void printBitMap(LetterItemBean item) {
        // Without a signature the notice is printed straight away with no image; otherwise the
        // image must be loaded as a bitmap first, because the printer takes bitmaps, not URLs.
        String pathSign = item.getPartySignature();

        if (StringUtils.isBlank(pathSign)) {
            print(item, null);
            return;
        }
        // 签名地址替换为可访问的主机

        if (pathSign.startsWith("http://203.0.113.10:9017/")) {
            pathSign = pathSign.replace("http://203.0.113.10:9017/", "http://203.0.113.36:9017/");
        }
        Glide.with(this)
                .asBitmap()
                .load(pathSign)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        App.showToast("签名加载失败");
                        LoadDialog.dismiss(AddNewInFormActivity.this);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide delivers the bitmap on the main thread; print then moves the
                        // printer work to an IO thread.
                        Logger.show("okgo", "开始打印");
                        print(item,resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }


    /**
     * Incremented each time a print job completes.
     */
    private int count;

    /**
     * The printer job runs on an IO thread. repeat(2) re-runs it only after it completes, so a
     * successful job prints two copies before the observer's onComplete fires. A failing pass
     * emits its error code without completing, so it is not repeated and the activity stays open.
     */
    @SuppressLint("CheckResult")
    private void print(LetterItemBean item, Bitmap bitmap) {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            int initCode = Printer.Dll_PrnInit();
            Logger.show(">>>>>>", "--------" + "打印code:" + initCode);
            // On a communication error the printer is power-cycled and initialised once more; if
            // the second attempt fails too, the code is emitted and this pass ends.
            if (initCode == PrintUtils.CODE_PRINTER_COMMUNICATION_ERROR_1004) {
                reStartPrint();
                initCode = Printer.Dll_PrnInit();
                if (initCode == PrintUtils.CODE_PRINTER_COMMUNICATION_ERROR_1004) {
                    emitter.onNext(initCode);
                    Logger.show(">>>>>>", "--------" + "初始化失败:" + initCode);
                    return;
                }
            }


            Printer.Dll_PrnSetGray((byte) 0x05); //set print concentration
            Printer.Dll_PrnSetSpace((byte) 0x00, (byte) 0x10); //Set line spacing

            // 打印表头
            Printer.Dll_PrnSetFont((byte) 0x10, (byte) 0x10, (byte) 0x33); //设置字体
            Printer.Dll_PrnStr(" 责令停止违法行为通知书 ");
            Printer.Dll_PrnSetFont((byte) 0x18, (byte) 0x18, (byte) 0x00); //设置字体
            // Fields joined with + print a null value as the literal text "null"; only the ID card
            // and address lines are skipped when blank.
            Printer.Dll_PrnStr(item.getDocCode());
            Printer.Dll_PrnStr("当事人/单位：" + item.getPartyName());
            if (StringUtils.isNotBlank(item.getIdCard()))
                Printer.Dll_PrnStr("身份证号：" + item.getIdCard());
            if (StringUtils.isNotBlank(item.getIdCardAddress()))
                Printer.Dll_PrnStr("地址：" + item.getIdCardAddress());
            Printer.Dll_PrnStr("联系电话：" + item.getLinkPhone());

            // With a plate number the plate is inserted in parentheses after "你"; otherwise the
            // same sentence is printed without it.
            if (StringUtils.isNotBlank(item.getCarNo())) {//车牌号
                Printer.Dll_PrnStr("    经查，你(" + item.getCarNo() + ")在" + item.getRoad() + item.getDirection() + item.getIllegalBehavior() + "的行为，违反" + item.getLaw() + "之规定。");
            } else {
                Printer.Dll_PrnStr("    经查，你在" + item.getRoad() + item.getDirection() + item.getIllegalBehavior() + "的行为，违反" + item.getLaw() + "之规定。");
            }
            // The notice gives the party five days to appear at the processing place taken from
            // mBean.
            Printer.Dll_PrnStr("    依据" + item.getLawGist() + "的规定，责令你立即停止违法行为，并限于5日之内到" + item.getDealPlace() + "接收处理。");

            Printer.Dll_PrnStr("处理单位：" + item.getDeptName());
            Printer.Dll_PrnStr("处理地址：" + item.getDealPlace());
            Printer.Dll_PrnStr("联系电话：" + item.getDealPhone());
            Printer.Dll_PrnStr("执法人员1：" + item.getLawPerson1());
            Printer.Dll_PrnStr("执法证号1：" + item.getLawEnforcementNumber1());
            Printer.Dll_PrnStr("执法人员2：" + item.getLawPerson2());
            Printer.Dll_PrnStr("执法证号2：" + item.getLawEnforcementNumber2());

            Printer.Dll_PrnStr("当事人签收：");
            // The image is printed only when the record has a signature and a bitmap was passed;
            // printBitMap passes null when the signature is blank.
            if (StringUtils.isNotBlank(item.getPartySignature())) {//签字
                if (bitmap != null) {
                    Printer.Dll_PrnBmp(bitmap);//打印图片
                }
            }

            // Wider line spacing is used for the date line only, then the earlier spacing is
            // restored for the footer.
            Printer.Dll_PrnSetSpace((byte) 0x00, (byte) 0x14); //Set line spacing
            Printer.Dll_PrnStr("日期：" + item.getNotifyTime());
            Printer.Dll_PrnStr(" ------------------------------ ");
            Printer.Dll_PrnSetSpace((byte) 0x00, (byte) 0x10); //Set line spacing
            Printer.Dll_PrnStr("注：本通知书一式两联，一联给当事人，一联存档");
            // Two blank lines add paper feed after the footer.
            Printer.Dll_PrnStr(" ");
            Printer.Dll_PrnStr(" ");
            // 开始打印
            initCode = Printer.Dll_PrnStart();
            if (initCode != 0) {
                emitter.onNext(initCode);
                Logger.show(">>>>>>", "--------" + "打印失败code:" + initCode);
            } else {
                emitter.onComplete();
            }
        })
                .repeat(2)//循环打印两次
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // With repeat, this is the one disposable covering all passes, so
                        // disposing it stops any pending second copy.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Integer code) {
                        PrintUtils.decodeRspCode(code);
                        LoadDialog.dismiss(AddNewInFormActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        App.showToast(e.getMessage());
                        LoadDialog.dismiss(AddNewInFormActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after both copies print; the dialog closes and the activity
                        // finishes.
                        count++;
                        Logger.show("okgo", "打印完成");
                        mDisposable.dispose();
                        LoadDialog.dismiss(AddNewInFormActivity.this);
                        finish();
                    }
                });
    }

    //初始化失败后，需要关闭电源后再开启电源
    private void reStartPrint() {
        setUsbEnabled(93, false);
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        setUsbEnabled(93, true);
        try {
            Thread.sleep(2500);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    @OnClick({R.id.btn_read, R.id.btn_cancel, R.id.btn_Submit, R.id.tv_party, R.id.iv_addNewRoad, R.id.tv_direction, R.id.iv_addBehavior,
            R.id.iv_addNewAddress, R.id.tv_enforce1, R.id.tv_enforce2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_read:
                // The result arrives later through getDecodeInfo or getDecodeFailed set up in
                // initWidget.
                mReadCard.read();
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_Submit:
                // Starts the check, save and print chain.
                saveNetwork();
                break;
            case R.id.iv_addNewRoad:
                new XPopup.Builder(this)
                        .asCustom(mSelectRoadListPopView)
                        .show();
                break;
            case R.id.tv_direction:
                new XPopup.Builder(this)
                        .asCustom(mDirectionPopView)
                        .show();
                break;
            case R.id.iv_addBehavior:
                new XPopup.Builder(this)
                        .asCustom(mIllegalActPopView)
                        .show();
                break;
            case R.id.iv_addNewAddress:
                new XPopup.Builder(this)
                        .asCustom(mNoticeDealAddressPopView)
                        .show();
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
            //签字
            case R.id.tv_party:
                // A fresh signature popup is built on every tap. Outside-touch dismissal and
                // dragging are turned off so a stroke cannot close it mid-signature, and the local
                // file it returns is uploaded at once.
                mAddSignaturePopView = new AddSignaturePopView(this);
                mAddSignaturePopView.setListener(new SendDataBeanListener<String>() {
                    @Override
                    public void sendBean(String s) {
                        paths = s;
                        upload(s);

                    }
                });
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(mAddSignaturePopView)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the signature file as the multipart field "file". A missing file closes the dialog and
     * returns with no message. On success the returned server path is shown in the image view and
     * stored on mBean; onFinish closes the dialog after both success and error.
     */
    private void upload(String path) {
        LoadDialog.show(this);
        PostRequest<RspModel<FileDownBean>>  request = OkGo.<RspModel<FileDownBean>>post("http://203.0.113.32:10090/zc-biz/sysAttach/uploadFile");
        File file = new File(path);
        if (!file.exists()) {
            LoadDialog.dismiss(this);
            return;
        }
        request.params("file", file);
        request.execute(new JsonCallback<RspModel<FileDownBean>>() {

            @Override
            public void onSuccess(Response<RspModel<FileDownBean>> response) {
                RspModel<FileDownBean> rsp = response.body();
                // A rejected upload leaves the signature on mBean unchanged and lets Factory
                // report the response code.
                if (rsp.success()) {
                    String path = rsp.getData().getPath();
                    gone(mTvParty);
                    visible(mIvSign3);
                    mIvSign3.setup(path);
                    mBean.setPartySignature(path);
                } else {
                    Factory.decodeRspCode(rsp);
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
                LoadDialog.dismiss(AddNewInFormActivity.this);
            }
        });


    }

    private void saveNetwork() {

        String name = mTvName.getText().toString();
        if (StringUtils.isBlank(name)) {
            App.showToast("请填写当事人/单位");
            return;
        }
        mBean.setPartyName(name);

        String idCard = mTvIdCard.getText().toString();
        mBean.setIdCard(idCard);

        String address = mTvPartyAddress.getText().toString();
        if (StringUtils.isBlank(address)) {
            App.showToast("请填写地址");
            return;
        }
        mBean.setIdCardAddress(address);

        String phone = mEditPartyPhone.getText().toString();
        if (StringUtils.isBlank(phone)) {
            App.showToast("请输入联系电话");
            return;
        }
        mBean.setLinkPhone(phone);

        String carNumber = mEditCarNumber.getText().toString();
        // A blank plate clears any earlier carNo on mBean. A non-blank plate is stored
        // in upper case.
        if (StringUtils.isNotBlank(carNumber)) {
            mBean.setCarNo(carNumber.toUpperCase());
        } else {
            mBean.setCarNo(null);
        }

        String road = mTvLine.getText().toString();
        if (StringUtils.isBlank(road)) {
            App.showToast("请输入路段");
            return;
        }
        mBean.setRoad(road);

        String direction = mTvDirection.getText().toString();
        mBean.setDirection(direction);


        String illegalBehavior = mTvIllegalBehavior.getText().toString();
        if (StringUtils.isBlank(illegalBehavior)) {
            App.showToast("请选择违法行为");
            return;
        }
        mBean.setIllegalBehavior(illegalBehavior);

        String law = mEditLaw.getText().toString();
        if (StringUtils.isBlank(law)) {
            App.showToast("请填写法律条例");
            return;
        }
        mBean.setLaw(law);

        String lawGist = mEditLaw2.getText().toString();
        if (StringUtils.isBlank(lawGist)) {
            App.showToast("请填写法律依据");
            return;
        }
        mBean.setLawGist(lawGist);

        // dealPlace is first set from the place field and then overwritten by the address field,
        // so the address text is what gets saved; place "A" with address "B" stores "B".
        String dealPlace = mTvUnit.getText().toString();
        if (StringUtils.isBlank(dealPlace)) {
            App.showToast("请填写处理单位地址");
            return;
        }

        String dealPlace1 = mTvUnit2.getText().toString();
        if (StringUtils.isBlank(dealPlace1)) {
            App.showToast("请填写处理单位");
            return;
        }
        String address1 = mTvAdress.getText().toString();
        if (StringUtils.isBlank(address1)) {
            App.showToast("请填写处理地址");
            return;
        }
        String phone1 = mTvPhone.getText().toString();
        if (StringUtils.isBlank(phone1)) {
            App.showToast("请填写联系电话");
            return;
        }
        mBean.setDealPlace(dealPlace);
        mBean.setDeptName(dealPlace1);
        mBean.setDealPlace(address1);
        mBean.setDealPhone(phone1);

        // Enforcers are checked only by their displayed names; the names and numbers on mBean come
        // from the picker callbacks.
        if (StringUtils.isBlank(mTvEnforce1.getText().toString())) {
            App.showToast("请选择执法人员1");
            return;
        }

        if (StringUtils.isBlank(mTvEnforce2.getText().toString())) {
            App.showToast("请选择执法人员2");
            return;
        }
        //通知类型1：责令停止违法行为
        mBean.setNoticeType(ResponseListModel.TYPE_LETTER);
        LoadDialog.show(this);
        mViewModel.registerSave(mBean)
                .observe(this, rsp -> {
                    if (rsp.success()) {
                        App.showToast("操作成功");
                        // The saved record's document code is copied onto mBean before printing,
                        // because print puts it under the title. The dialog stays open until
                        // printing ends or fails.
                        RspAddFormBean formBean = rsp.getData();
                        mBean.setDocCode(formBean.getData().getDocCode());
                        printBitMap(mBean);
                    } else {
                        LoadDialog.dismiss(this);
                        Factory.decodeRspCode(rsp);
                    }
                });
    }
}
