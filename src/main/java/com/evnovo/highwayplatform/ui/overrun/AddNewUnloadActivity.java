/*
 * Builds a form that confirms the unloading of goods for a record passed in the launching Intent,
 * along with an unload weight and an optional JSON array of record codes. initWidget writes the
 * area, weight and record-code list into the shared mBean up front. It also builds two choice
 * popups that write goods status and handling method into mBean, and a one-image grid whose
 * uploads arrive through MainMenuViewModel. Submit runs Saripaar validation. When validation
 * passes and an image has been uploaded, saveNetWork copies vehicle and form data into mBean and
 * posts it through OverRunViewModel, finishing on success.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.OnItemClickListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrun.BasUnloadGoodsBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.ui.base.GridNetImageAdapter;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Acts as listener for both validation results and image-grid taps.
 */
public class AddNewUnloadActivity extends ToolbarActivity implements Validator.ValidationListener, OnItemClickListener {

    /**
     * show() writes the record, the weight and the JSON string under these keys, and initArgs
     * reads them back with the matching getters.
     */
    public static final String EVENT_ID = "EVENT_ID";
    public static final String EVENT_DOUBLE = "EVENT_DOUBLE";
    public static final String EVENT_JSON = "EVENT_JSON";
    /**
     * initArgs casts the Serializable to RecordsBean, so it must be one. A null or blank json
     * leaves recordCodeList unset.
     */
    public static void show(Context context, Serializable rb, double weight, String json) {
        Intent intent = new Intent(context, AddNewUnloadActivity.class);
        intent.putExtra(EVENT_ID, rb);
        intent.putExtra(EVENT_DOUBLE, weight);
        intent.putExtra(EVENT_JSON, json);
        context.startActivity(intent);
    }
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.edit_person)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(1)
    EditText mEditPerson;
    @BindView(R.id.edit_phone)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(2)
    @Pattern(regex = "^1{1}(3{1}\\d{1}|5{1}[012356789]{1}|8{1}[0123456789]{1}|7{1}[0123678]{1})\\d{8}$", messageResId = R.string.phone_hint)
    EditText mEditPhone;
    @BindView(R.id.edit_goods)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(3)
    EditText mEditGoods;
    /**
     * Goods status and deal way carry no validation annotations. Their values reach mBean only
     * through the popups, so if one is never chosen, that field keeps the bean's default.
     */
    @BindView(R.id.tv_goods_status)
    TextView mTvGoodsStatus;
    @BindView(R.id.tv_deal_way)
    TextView mTvDealWay;
    @BindView(R.id.img_recycler)
    RecyclerView mImgRecycler;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_Submit)
    Button mBtnSubmit;
    private Validator mValidator;
    private GridNetImageAdapter mImageAdapter;
    private OverRunViewModel mOverRunViewModel;
    private MainMenuViewModel mMainMenuViewModel;
    private RecordsBean mRecordsBean;
    private BasUnloadGoodsBean mBean = new BasUnloadGoodsBean();
    private CommonDataPopupView statusPopView;
    private CommonDataPopupView dealPopView;
    /**
     * Filled by initArgs and copied into mBean once in initWidget.
     */
    private double unloadWeight;
    private String json;
    /**
     * As a field initialiser this is set at construction, before initWidget hands it to the
     * adapter.
     */
    private GridNetImageAdapter.onAddPicClickListener onAddPicClickListener =()->choosePicture();
    private void choosePicture() {
        // A blank path is dropped. Otherwise the upload result arrives through attachFileLiveData,
        // not here.
        PictureSelectorUtils.INSTANCE.getSelectPic(this, path -> {
            if (StringUtils.isNotBlank(path)) {
                upload(path);
            }
        }, true);
    }
    private void upload(String path) {
        mMainMenuViewModel.saveUploadFile(this, path);
    }
    @Override
    protected boolean initArgs(Bundle bundle) {
        mRecordsBean = (RecordsBean) bundle.getSerializable(EVENT_ID);
        // getDouble gives 0.0 and getString gives null when the extra is missing.
        unloadWeight = bundle.getDouble(EVENT_DOUBLE);
        json = bundle.getString(EVENT_JSON);
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setTitle("确认卸载");

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        mOverRunViewModel = new ViewModelProvider(this).get(OverRunViewModel.class);
        // The area fields are read from Account when the screen is created, not at submit.
        mBean.setAreaProvince(Account.getAreaProvince());
        mBean.setAreaCounty(Account.getAreaCounty());
        mBean.setAreaCity(Account.getAreaCity());
        mBean.setUnloadWeight(unloadWeight);
        // The string is parsed as a List<String>: for example ["A","B"] becomes a two-element
        // recordCodeList. Malformed JSON makes Gson throw JsonSyntaxException here.
        if (StringUtils.isNotBlank(json)){
            // The anonymous TypeToken subclass keeps the generic List<String> type at runtime for
            // Gson.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> list = Factory.getGson().fromJson(json, type);
            mBean.setRecordCodeList(list);
        }
        // The chosen item's name goes to the label, and its id is parsed with Integer.parseInt, so
        // a non-numeric id throws NumberFormatException.
        statusPopView = new CommonDataPopupView(this, CommonDataPopupView.UNLOAD_GOODS_STATUS, typeBean -> {
            mTvGoodsStatus.setText(typeBean.getName());
            mBean.setGoodsStatus(Integer.parseInt(typeBean.getId()));
        });
        dealPopView = new CommonDataPopupView(this, CommonDataPopupView.UNLOAD_GOODS_DEAL, typeBean -> {
            mTvDealWay.setText(typeBean.getName());
            mBean.setDealMethod(Integer.parseInt(typeBean.getId()));
        });
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mImgRecycler.setLayoutManager(manager);

        mImageAdapter = new GridNetImageAdapter(this, onAddPicClickListener);
        // One image slot, matching the single unloadPhoto field filled in saveNetWork.
        mImageAdapter.setSelectMax(1);
        mImgRecycler.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(this);
        mImageAdapter.setOnRemoveClickListener(bean -> {
        });
        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        // Each successful upload appends its AttachFileBean to the adapter's list; a failure goes
        // to Factory.decodeRspCode and adds nothing.
        mMainMenuViewModel.attachFileLiveData.observe(this, attachFileRspModel -> {
            if (attachFileRspModel.success()) {
                AttachFileBean data = attachFileRspModel.getData();
                mImageAdapter.getData().add(data);
                mImageAdapter.notifyDataSetChanged();
            } else {
                Factory.decodeRspCode(attachFileRspModel);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_new_unload;
    }

    @Override
    public void onValidationSucceeded() {
        // This is reached only after the three EditTexts pass, so field errors are reported before
        // the missing-image toast.
        if (mImageAdapter.getData().size()>0){
            saveNetWork();
        }else {
            App.showToast("请上传图片");
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // All three validated views are EditTexts, so the toast branch covers only other view
        // types.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                App.showToast(message);
            }
        }
    }

    @OnClick({R.id.tv_goods_status, R.id.tv_deal_way, R.id.btn_Submit, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_status:
                new XPopup.Builder(this).asCustom(statusPopView).show();
                break;
            case R.id.tv_deal_way:
                new XPopup.Builder(this).asCustom(dealPopView).show();
                break;
            case R.id.btn_Submit:
                // validate() reports through onValidationSucceeded or onValidationFailed, not
                // through a return value.
                mValidator.validate();
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
        }
    }

    /**
     * Tapping an image does nothing on this screen.
     */
    @Override
    public void onItemClick(View itemView, int position) {

    }

    private void saveNetWork() {
        // carNo, carNoColor and recordCode come from the passed record, so mRecordsBean must be
        // non-null here. unloadTime is stamped at submit.
        mBean.setCarNo(mRecordsBean.getCarNo());
        String dayToS = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
        mBean.setUnloadTime(dayToS);
        mBean.setCarNoColor(mRecordsBean.getCarNoColor());
        String name = mEditPerson.getText().toString();
        mBean.setVehicleOwner(name);
        String phone = mEditPhone.getText().toString();
        mBean.setPhone(phone);
        String goods = mEditGoods.getText().toString();
        mBean.setUnloadGoods(goods);
        mBean.setRecordCode(mRecordsBean.getRecordCode());
        List<AttachFileBean> list = mImageAdapter.getData();
        // Only the first image is sent; onValidationSucceeded guarantees that one exists.
        if (list.size()>0){
            AttachFileBean attachFileBean = list.get(0);
            mBean.setUnloadPhoto(attachFileBean.getPath());
        }
        // The observer dismisses the dialog on both success and failure.
        LoadDialog.show(this);
        mOverRunViewModel.saveUnloadInfo(mBean).observe(this, new Observer<RspModel>() {
            @Override
            public void onChanged(RspModel rspModel) {
                LoadDialog.dismiss(AddNewUnloadActivity.this);
                if (rspModel.success()){
                    App.showToast("保存成功");
                    // Finishes without setting a result.
                    finish();
                }else {
                    Factory.decodeRspCode(rspModel);
                }
            }
        });
    }

    /**
     * Left empty; pictures are chosen through onAddPicClickListener.
     */
    @Override
    public void openPicture() {

    }
}
