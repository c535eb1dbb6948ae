/*
 * Both input paths end in backWithCarNumber, which puts the plate in a Bundle under CAR_NUMBER
 * with RESULT_OK and pops this fragment. A photo path from the picture selector is first checked
 * for blank. It is then sent to RecognizeService, with a loading dialog shown until either
 * callback runs. The JSON answer is parsed with the shared Gson into BaiDuCarNumber, and only a
 * non-empty plate is accepted. Typed plates are trimmed, and a blank one is rejected with a toast.
 */
package com.evnovo.highwayplatform.frags.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.SelectMimeType;
import com.evnovo.dc.common.app.BaseBackFragment;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

/**
 * 车辆识别：the shutter takes a photo (or, with ckBoxSelect checked, picks one from the album) and has the plate
 * recognized; a typed plate (tv_carNumber as an EditText, with the plate keyboard) is sent with the keyboard's done key.
 * The plate goes back as a fragment result under CAR_NUMBER.
 */
public class CarRecognitionFragment extends BaseBackFragment {
    /**
     * Key under which the caller reads the plate from the fragment result.
     */
    public static final String CAR_NUMBER = "CAR_NUMBER";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btnShutter)
    Button btnShutter;
    @BindView(R.id.ckBoxSelect)
    CheckBox ckBoxSelect;
    @BindView(R.id.tv_carNumber)
    TextView tvCarNumber;

    public static CarRecognitionFragment newInstance() {
        Bundle args = new Bundle();
        CarRecognitionFragment fragment = new CarRecognitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_car_recognition;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initToolbarNav(mToolbar);
        mToolbar.setTitle("车牌识别");
        // The plate keyboard is bound only when the layout's tv_carNumber is an EditText; with a
        // plain TextView only recognition can supply a plate.
        if (tvCarNumber instanceof EditText) {
            VehicleKeyboardHelper helper = new VehicleKeyboardHelper();
            helper.bind((EditText) tvCarNumber);
            // Runs on the keyboard's done key with the current text; a blank value shows a toast
            // and keeps this screen open.
            helper.setSearchCarListener(carNo -> {
                if (StringUtils.isBlank(carNo)) {
                    App.showToast("请输入车牌号");
                } else {
                    // Trimmed so surrounding spaces never reach the caller; recognized plates, by
                    // contrast, are returned exactly as the service gave them.
                    backWithCarNumber(carNo.trim());
                }
            });
        }
    }

    @OnClick(R.id.btnShutter)
    public void onViewClicked() {
        // The checkbox is read at tap time, and both branches deliver the chosen image's path to
        // recognize.
        if (ckBoxSelect.isChecked()) {
            PictureSelectorUtils.INSTANCE.getSelectPic(_mActivity, this::recognize, false);
        } else {
            PictureSelectorUtils.INSTANCE.getSelectorType(_mActivity, SelectMimeType.ofImage(), this::recognize, 60);
        }
    }

    private void recognize(String path) {
        // A blank path returns here, before the dialog is shown, so there is nothing to hide.
        if (StringUtils.isBlank(path)) {
            return;
        }
        // Each callback below hides the dialog first, so it closes on success and on failure
        // alike.
        showLoadingDialog();
        RecognizeService.recLicensePlate(_mActivity, path, new RecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                hideLoadingDialog();
                Logger.show("okgo", "获取到request:" + result);
                // Gson returns null for an empty string, and the check below handles that case.
                BaiDuCarNumber carNumber = Factory.getGson().fromJson(result, BaiDuCarNumber.class);
                // Accepted only when parsing produced an object, words_result exists and its
                // number is non-empty. Otherwise the user sees an error toast, and the log gets
                // the service's error message, or the raw JSON when parsing produced nothing.
                if (carNumber != null && carNumber.getWords_result() != null
                        && !TextUtils.isEmpty(carNumber.getWords_result().getNumber())) {
                    String number = carNumber.getWords_result().getNumber();
                    // The plate is shown in the field before the screen closes.
                    tvCarNumber.setText(number);
                    backWithCarNumber(number);
                } else {
                    App.showToast("识别出错,未识别成功");
                    Logger.show(TAG, carNumber == null ? result : carNumber.getError_msg());
                }
            }

            @Override
            public void onError(String error) {
                hideLoadingDialog();
                // The SDK's error message is shown to the user as-is.
                App.showToast(error);
            }
        });
    }

    private void backWithCarNumber(String number) {
        Bundle bundle = new Bundle();
        bundle.putString(CAR_NUMBER, number);
        // The caller gets RESULT_OK with the plate in the bundle, then pop closes this screen.
        setFragmentResult(Activity.RESULT_OK, bundle);
        pop();
    }
}
