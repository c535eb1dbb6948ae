/*
 * Shows the details of one record passed in as a TeamWorkListItemBean, then enriches the screen
 * with two asynchronous GET requests. initArgs copies the plate number, record id and display type
 * out of the arguments. initData then requests vehicle info by plate and capture time, requests
 * pictures by record id, and fills the base fields straight from the passed bean. The two
 * responses fill different views from the ones showData sets: vehicle info goes to the holder,
 * permit and weight fields, and pictures go to the banner. A caller can register an updataListener
 * that is notified after a status or info submission succeeds.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.DialogStringCallback;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.OverRunDetailBean;
import com.evnovo.highwayplatform.model.bean.PicBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.TeamWorkListItemBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OverRunDetailFragment extends BaseFragment {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_carNo)
    EditText tvCarNo;
    @BindView(R.id.tv_totalWeight)
    TextView tvTotalWeight;
    @BindView(R.id.tv_overWeight)
    TextView tvOverWeight;
    @BindView(R.id.tv_overRate)
    TextView tvOverRate;
    @BindView(R.id.tv_statusName)
    TextView tvStatusName;
    @BindView(R.id.tv_stationName)
    TextView tvStationName;
    @BindView(R.id.tv_directionName)
    TextView tvDirectionName;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_captureTime)
    TextView tvCaptureTime;
    @BindView(R.id.tv_illegalResult)
    TextView tvIllegalResult;
    @BindView(R.id.tv_carHolder)
    TextView tvCarHolder;
    @BindView(R.id.detail_edit_axles)
    EditText detailEditAxles;
    @BindView(R.id.tv_stipulateDeadweight)
    TextView tvStipulateDeadweight;
    @BindView(R.id.detail_tv_AllowDate)
    TextView detailTvAllowDate;
    @BindView(R.id.detail_iv_collectionState)
    ImageView detailIvCollectionState;
    @BindView(R.id.detail_tv_isAllow)
    TextView detailTvIsAllow;
    @BindView(R.id.detail_tv_isable)
    TextView detailTvIsable;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_statusName)
    LinearLayout llStatusName;
    @BindView(R.id.detail_ll_isAllow)
    LinearLayout detailLlIsAllow;
    @BindView(R.id.detail_ll_isable)
    LinearLayout detailLlIsable;
    @BindView(R.id.tv_phone)
    TextView tvphone;
    /**
     * Copied from mBean in initArgs; both decide in initData whether each request is sent.
     */
    private String carNo;
    private String recordId;
    /**
     * One of TYPE_TEAMWORK, TYPE_RECORD or TYPE_SOURCE, read from the arguments.
     */
    private int detailType;

    /**
     * Rebuilt from scratch on every showPic call and handed to the banner adapter.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * The bean passed to newInstance; initArgs casts it, so any other Serializable type fails
     * there with a ClassCastException.
     */
    private TeamWorkListItemBean mBean;
    private updataListener listener;

    /**
     * Values for DETAIL_TYPE; in showData only TYPE_SOURCE changes what is shown, by hiding the
     * status row.
     */
    public static final int TYPE_TEAMWORK = 0;
    public static final int TYPE_RECORD = 1;
    public static final int TYPE_SOURCE = 2;

    /**
     * Bundle keys shared by newInstance, which writes them, and initArgs, which reads them.
     */
    public static final String EVENT_DETAIL = "EVENT_DETAIL";
    public static final String DETAIL_TYPE = "DETAIL_TYPE";


    /**
     * Packs the bean and the display type into the arguments, so both survive fragment recreation
     * along with the rest of the arguments bundle.
     */
    public static OverRunDetailFragment newInstance(Serializable bean, int type) {
        Bundle args = new Bundle();
        args.putSerializable(EVENT_DETAIL, bean);
        args.putInt(DETAIL_TYPE,type);
        OverRunDetailFragment fragment = new OverRunDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * May be left unset; every notification checks for null first.
     */
    public void setUpdataListener(updataListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (TeamWorkListItemBean) bundle.getSerializable(EVENT_DETAIL);
         carNo = mBean.getCarNo();
         recordId = mBean.getRecordId();
         detailType = bundle.getInt(DETAIL_TYPE);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_overrun_detail;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        initToolbarNav(mToolbar);
        mToolbar.setTitle("详情");


    }

    @Override
    protected void initData() {
        super.initData();

        Logger.show("tag","传递后 " + carNo);
        // Only a null plate skips the info request; an empty plate is still sent. The picture
        // request instead needs a non-blank record id.
        if (carNo !=null){
            loadDetail();
        }

        if (StringUtils.isNotBlank(recordId)){
            loadPic();
        }

        // Runs synchronously, while both requests are still pending, so the base fields appear
        // first and the responses fill in the rest later.
        showData(mBean);

    }

    @Override
    protected void onRetry() {

    }

    private void loadDetail() {
        // Sends the plate, the bean's capture time and the user id; tag(this) marks the request so
        // it can be cancelled by this fragment's tag.
        GetRequest request = OkGo.get("http://203.0.113.1:10090/traffic/getCarInfo")
                .tag(this)
                .params("carNo", carNo)
                .params("captureTime",mBean.getCaptureTime())
                .params("userId", Account.getUserId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Logger.show("超限详情返回", response.body());
                // Any exception inside this block, including one thrown while showSecondData fills
                // the views, ends in the same parse-error toast.
                try {
                    Type type = new TypeToken<RspModel<OverRunDetailBean>>() {
                    }.getType();
                    RspModel<OverRunDetailBean> rspModel = Factory.getGson().fromJson(response.body(), type);

                    if (rspModel.success()) {
                        OverRunDetailBean bean = rspModel.getData();
                        showSecondData(bean);

                    } else {
                        // A non-success response body is handed to the shared response-code
                        // handler instead of being shown.
                        Factory.decodeRspCode(rspModel);
                    }
                } catch (Exception e) {
                    BaseApplication.showToast("超限详情解析异常");
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network errors are only logged; the screen keeps the values showData already
                // set.
                Logger.show("超限详情",response.toString());

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });

    }

    private void loadPic() {
        // The record id is appended directly to the path, so it must not contain characters that
        // need URL escaping.
        GetRequest request = OkGo.get("http://203.0.113.1:10090/traffic/getPicture/" + recordId).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    Type type = new TypeToken<RspModel<PicBean>>() {
                    }.getType();
                    // The response must match RspModel wrapping a PicBean; a mismatch or failure
                    // in showPic ends in the picture-error toast below.
                    RspModel<PicBean> rspModel = Factory.getGson().fromJson(response.body(), type);

                    if (rspModel.success()) {
                        PicBean bean = rspModel.getData();

                        showPic(bean);


                    } else {
                        Factory.decodeRspCode(rspModel);
                    }
                } catch (Exception e) {
                    BaseApplication.showToast("超限图片解析异常");
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Logger.show("图片详情",response.toString());

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });

    }

    private void showData(TeamWorkListItemBean bean) {
        // Fills the fields that need no request; a null bean leaves the layout defaults untouched.
        if (bean == null) return;
        tvCaptureTime.setText(bean.getCaptureTime());
        tvCarNo.setText(bean.getCarNo());
        // Weights are inserted with %s and a unit suffix, so a value of 12.5 shows as 12.5
        // followed by the unit.
        tvTotalWeight.setText(String.format("%s吨",bean.getTotalWeight()));
        tvOverWeight.setText(String.format("%s吨",bean.getOverWeight()));
        detailEditAxles.setText(String.format("%d轴",bean.getAxleNum()));
        tvOverRate.setText(bean.getOverRate());
        String overRate = bean.getStatusName();
        // A blank status name with status 13 falls back to a fixed closed label; for example,
        // statusName "" and status 13 shows that label, while statusName "" and status 5 shows an
        // empty text.
        if (StringUtils.isBlank(overRate) && bean.getStatus() == 13){
             overRate = "已结案";
        }

        tvStatusName.setText(overRate);
        if (detailType == TYPE_SOURCE){
            // INVISIBLE keeps the row's space in the layout instead of collapsing it.
            llStatusName.setVisibility(View.INVISIBLE);
        }
        tvStationName.setText(bean.getStationName());
        tvDirectionName.setText(bean.getDirectionName());
        tvSpeed.setText(bean.getSpeed());
        int illegalResult = bean.getIllegalResult();
        // Only -1, 0 and 1 map to string resources; any other value leaves the text as the layout
        // defines it.
        switch (illegalResult) {
            case -1:
                tvIllegalResult.setText(R.string.wait_del);
                break;
            case 0:
                tvIllegalResult.setText(R.string.no_del);
                break;
            case 1:
                tvIllegalResult.setText(R.string.need_del);
                break;
        }


    }

    private void showSecondData(OverRunDetailBean bean) {
        // A non-numeric value makes the parse throw, and the exception is swallowed so the field
        // keeps its previous text; a number is divided by 1000 and shown with one decimal, so
        // 49000 becomes 49.0.
        String stipulateDeadweight = bean.getStipulateDeadweight();
        if (!TextUtils.isEmpty(stipulateDeadweight)) {
            double weight = 0;
            try {
                weight = Double.parseDouble(stipulateDeadweight);
                tvStipulateDeadweight.setText(String.format("%.1f", weight / 1000));
            } catch (Exception ignored) {
            }
        }
        bean.getTotalmass();
        tvCarHolder.setText(bean.getCarHolder());
        tvphone.setText(bean.getHolderPhone());
        String licenseStartTime = bean.getLicenseStartTime();
        String licenseEndTime = bean.getLicenseEndTime();
        // A permit needs both dates; if either is empty, the no-permit label and red icon are
        // shown and the date text is not set. Otherwise the text reads start~end and the icon is
        // green.
        if (TextUtils.isEmpty(licenseStartTime) || TextUtils.isEmpty(licenseEndTime)) {
            detailTvIsAllow.setText("无许可");
            Glide.with(this).load(R.drawable.ic_collection_red).into(detailIvCollectionState);
        } else {
            detailTvIsAllow.setText("有许可");
            detailTvAllowDate.setText(bean.getLicenseStartTime() + "~" + bean.getLicenseEndTime());
            Glide.with(this).load(R.drawable.ic_collection_green).into(detailIvCollectionState);
        }
        detailTvIsable.setText(bean.getIsable());

    }

    private void showPic(PicBean bean) {
        // Cleared first so a repeated response does not append duplicate images.
        imageList.clear();
        // image base address depends on the record source
        String brish;
        // The image base address is chosen by the record id prefix: ids starting with ZJ_CH use
        // the first host, all others use the second.
        if (recordId.startsWith("ZJ_CH")){
            brish = "http://203.0.113.1:10090/roadCase/lookCaseImg?url=";
        }else {
            brish = "http://203.0.113.2:9017/";
        }

        if (!TextUtils.isEmpty(bean.getCarNo())){
            // Server paths may use backslashes; converting them turns a\b.jpg into base + a/b.jpg.
            String replace = bean.getCarNo().replace("\\", "/");
            imageList.add(brish + replace);
        }

        // The plate image, when present, is added before the body images, so it is always the
        // banner's first page.
        for (PicBean.CarBodyBean item : bean.getCarBody()) {
            if (StringUtils.isNotBlank(item.getCarBody())) {
                String replace = item.getCarBody().replace("\\", "/");
                imageList.add(brish + replace);
                Logger.show("图片地址", brish + replace);
            }
        }
        // A new adapter is built over the refilled list; each page loads its URL through
        // ImageLoaderUtil into the holder's image view.
        banner.setAdapter(new BannerImageAdapter<String>(imageList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoaderUtil.loadImage(_mActivity, data, holder.imageView);
            }
        });


    }


    private void chooseShowType(int type){
        switch (type) {
            case TYPE_TEAMWORK:
                tvCarNo.setEnabled(false);
                break;
            case TYPE_RECORD:
                break;
            case TYPE_SOURCE:
                break;
        }
    }
    private void upStatusInfo(int status) {
        OkGo.<String>get("http://203.0.113.1:10090/traffic/updateStatus")
                .tag(this)
                .params("userId", Account.getUserId())
                .params("recordId", mBean.getRecordId())
                .params("status", status)
                .params("loginPersonId", Account.getUserId())
                .execute(new DialogStringCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Type type = new TypeToken<RspModel>() {
                            }.getType();
                            RspModel rspModel = Factory.getGson().fromJson(response.body(), type);

                            if (rspModel.success()) {
                                BaseApplication.showToast("提交成功");
                                if (listener != null){
                                    listener.onUpdataComplete();
                                }

                            } else {
                                Factory.decodeRspCode(rspModel);
                            }
                        } catch (Exception e) {
                            BaseApplication.showToast("解析异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        BaseApplication.showToast("网络异常");
                    }
                });

    }

    private void uptTrInfo() {
        OkGo.<String>get("http://203.0.113.1:10090/traffic/uptTrInfo")
                .tag(this)
                .params("userId", Account.getUserId())
                .params("recordId", mBean.getRecordId())
                .params("carNo", tvCarNo.getText().toString())
                .params("axleNum", detailEditAxles.getText().toString())
                .params("loginPersonId", Account.getUserId())
                .execute(new DialogStringCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseApplication.showToast("采集成功");
                        if (listener != null){
                            listener.onUpdataComplete();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        BaseApplication.showToast("网络异常");
                    }
                });


    }


    /**
     * Implemented by the caller via setUpdataListener and called on the main callback path after a
     * submission reports success.
     */
    public interface updataListener {
        void onUpdataComplete();
    }


}
