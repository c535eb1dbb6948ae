/*
 * Bottom sheet that shows one single-choice list of label and code entries, chosen by the type
 * given at construction. onCreate wires the list and its click handler, then initTypeData loads
 * the matching list. Most lists are built in code; TYPE_ADDRESS fetches recent addresses from the
 * server. A tap marks the item, sends its code and value to the listener and closes the sheet. On
 * close, requests tagged with this view are cancelled; if the address list is still empty, onShow
 * fetches it again next time.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.base.AddressAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.common.AddressBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class CommonDataPopupView extends BottomPopupView {
    private RecyclerView mRecyclerView;
    private AddressAdapter mAdapter;
    private SimpleBean mBean = null;
    private SendDataBeanListener<SimpleBean> listener;
    private Context context;
    /**
     * Set in onDismiss and consumed in onShow, so the address fetch is retried only when the sheet
     * reopens.
     */
    private boolean mReload = false;


    /**
     * Read once, in initTypeData during onCreate; it must be one of the constants below or the
     * percentage list is shown.
     */
    private int type;
    public static final int TYPE_ADDRESS = 1;            //地址
    public static final int TYPE_DERATE = 2;             //减让
    public static final int TYPE_RESULT = 3;             //处理结果
    public static final int TYPE_AUDIT = 4;              //审核结果
    public static final int TYPE_TMP = 5;
    public static final int TYPE_DIRECTION = 6;          //方向
    public static final int TYPE_OTHER_RESULT = 7;       //其他类型处理结果
    public static final int TYPE_AXIS_STATUS = 8;        //轴组状态
    public static final int TYPE_STATION = 9;            //站点
    public static final int TYPE_ROAD_EVENT = 10;        //道路事件
    public static final int INTERCEPT_STATUS = 11;       //拦截状态
    public static final int OVERRUN_INTERCEPT_STATUS = 12;     //拦截状态
    public static final int UNLOAD_GOODS_STATUS = 13;          //卸货反馈
    public static final int UNLOAD_GOODS_DEAL = 14;            //处理方式
    public static final int SHEARING_SECTION = 15;             //分案车辆类型
    public static final int MY_TASK_RECORD = 16;               //我的任务记录
    public static final int INTERCEPT_STATE = 17;              //拦截车辆状态

    /**
     * The type and listener are fixed here; the sheet has no setter to change them later.
     */
    public CommonDataPopupView(Context context, int type, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        //初始化内容值
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int position = 0;
        int color = UiCompat.getColor(getResources(),R.color.colorHomeLineTint);
        // Adds a divider 1 dp thick, converted to pixels, in the list's line tint colour.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, position, VersionUtils.dp2px(1), color));
        mAdapter = new AddressAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 根据position拿到item条目数据
                List<AddressBean> adapterData = mAdapter.getData();
                AddressBean goodsData = adapterData.get(position);
                // Clears every flag before setting the tapped one, so only one row stays selected.
                for(AddressBean goods : adapterData){
                    goods.setSeleted(false);
                }
                adapterData.get(position).setSeleted(true);
                mAdapter.notifyDataSetChanged();
                // Sends only code and value, unlike the city popup, which also repeats the code.
                mBean = new SimpleBean(goodsData.getCode(), goodsData.getValue());
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();
            }
        });
        // Runs after the adapter is attached, because each loader calls mAdapter.setNewInstance.
        initTypeData();
    }

    private void initTypeData() {
        // Each type maps to one loader. TYPE_DERATE and any unlisted value both fall through to
        // getDerate.
        switch (type) {
            case TYPE_DIRECTION:
                getDirectionData();
                break;
            case TYPE_RESULT:
                getResult();
                break;
            case TYPE_AUDIT:
                getAuditResult();
                break;
            case TYPE_TMP:
                getTmpData();
                break;
            case TYPE_ADDRESS:
                getData();
                break;
            case TYPE_OTHER_RESULT:
                getOtherResult();
                break;
            case TYPE_AXIS_STATUS:
                getAxisStatusResult();
                break;
            case TYPE_STATION:
                getStation();
                break;
            case TYPE_ROAD_EVENT:
                getRoadEvent();
                break;
            case INTERCEPT_STATUS:
                getInterceptStatus();
                break;
            case OVERRUN_INTERCEPT_STATUS:
                getOverInterceptStatus();
                break;
            case UNLOAD_GOODS_STATUS:
                getGoodsStatus();
                break;
            case UNLOAD_GOODS_DEAL:
                getGoodDeal();
                break;
            case TYPE_DERATE:
                getDerate();
                break;
            case SHEARING_SECTION:
                //分案选择车辆类型
                getShearing();
                break;
            case MY_TASK_RECORD:
                //我的任务记录
                getTaskRecord();
                break;
            case INTERCEPT_STATE:
                //拦截车辆类型
                getInterceptState();
                break;
            default:
                getDerate();
                break;
        }
    }

    /**
     * Two fixed entries, solid and liquid. setNewInstance replaces the adapter's list with this
     * new one.
     */
    private void getGoodsStatus() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("固态","1"));
        mlist.add(new AddressBean("液态","2"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * Two handling options: immediate transfer or temporary storage.
     */
    private void getGoodDeal() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("立即转运","1"));
        mlist.add(new AddressBean("临时存放","2"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * Filter lists such as this one put an "All" (全部) entry first, ahead of the status entries.
     */
    private void getRoadEvent() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("全部",""));
        mlist.add(new AddressBean("处理中","1"));
        mlist.add(new AddressBean("已完成","2"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * Station codes are not consecutive (11, 12, 21, 31, 41, 42, 71), so a row's position does not
     * predict its code.
     */
    private void getStation() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("全部",""));
        mlist.add(new AddressBean("1类超限检测站","11"));
        mlist.add(new AddressBean("2类超限检测站","12"));
        mlist.add(new AddressBean("超限检测站","21"));
        mlist.add(new AddressBean("非现场检测点","31"));
        mlist.add(new AddressBean("高速入口称重站","41"));
        mlist.add(new AddressBean("高速出口计重站","42"));
        mlist.add(new AddressBean("重点货运源头站","71"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * Alert filter: all, not intercepted, intercepted and failed, with codes 0 to 2 after the
     * "All" entry.
     */
    private void getInterceptStatus() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("全部预警",""));
        mlist.add(new AddressBean("未拦截","0"));
        mlist.add(new AddressBean("拦截成功","1"));
        mlist.add(new AddressBean("拦截失败","2"));
        mAdapter.setNewInstance(mlist);
    }
    /**
     * Vehicle kind filter: all, controlled vehicles (1) and alerted vehicles (2).
     */
    private void getInterceptState() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("全部",""));
        mlist.add(new AddressBean("布控车辆","1"));
        mlist.add(new AddressBean("预警车辆","2"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * Unlike the intercept-status filter, this has no "All" entry, and the first item is marked
     * selected before it reaches the adapter.
     */
    private void getOverInterceptStatus() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("拦截成功","1"));
        mlist.add(new AddressBean("拦截失败","2"));
        mlist.get(0).setSeleted(true);
        mAdapter.setNewInstance(mlist);
    }


    /**
     * Online (1) is listed before offline (0), so the order does not follow the codes.
     */
    private void getAxisStatusResult() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("全部",""));
        mlist.add(new AddressBean("在线","1"));
        mlist.add(new AddressBean("离线","0"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * Left side is 1 and right side is 2.
     */
    private void getDirectionData() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("左侧","1"));
        mlist.add(new AddressBean("右侧","2"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * Publication filter: awaiting publication is 0 and published is 1.
     */
    private void getTmpData() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("全部",""));
        mlist.add(new AddressBean("待公示","0"));
        mlist.add(new AddressBean("已公示","1"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * Pass is 1 and fail is 2.
     */
    private void getAuditResult() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("通过","1"));
        mlist.add(new AddressBean("不通过","2"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * Same two labels as getOtherResult, but coded 1/2 here and 0/1 there, so callers must pick
     * the type that matches their backend field.
     */
    private void getResult() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("待处理","1"));
        mlist.add(new AddressBean("已处理","2"));
        mAdapter.setNewInstance(mlist);
    }

    private void getOtherResult() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("待处理","0"));
        mlist.add(new AddressBean("已处理","1"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * The first entry is built with the three-argument constructor and a true flag; the others use
     * the two-argument form.
     */
    private void getShearing() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("车辆","0",true));
        mlist.add(new AddressBean("驾驶员","1"));
        mlist.add(new AddressBean("运输企业","2"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * Record filter codes skip values: all records, then 2 and 4. The first entry again uses the
     * three-argument form with true.
     */
    private void getTaskRecord() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("全部记录","",true));
        mlist.add(new AddressBean("拦截记录","2"));
        mlist.add(new AddressBean("稽查记录","4"));
        mAdapter.setNewInstance(mlist);
    }

    /**
     * Fifteen steps from 0% to 70% in 5% increments. Each code is the bare number, for example
     * "15%" carries "15".
     */
    private void getDerate() {
        List<AddressBean> mlist = new ArrayList<>();
        mlist.add(new AddressBean("0%", "0"));
        mlist.add(new AddressBean("5%", "5"));
        mlist.add(new AddressBean("10%", "10"));
        mlist.add(new AddressBean("15%", "15"));
        mlist.add(new AddressBean("20%", "20"));
        mlist.add(new AddressBean("25%", "25"));
        mlist.add(new AddressBean("30%", "30"));
        mlist.add(new AddressBean("35%", "35"));
        mlist.add(new AddressBean("40%", "40"));
        mlist.add(new AddressBean("45%", "45"));
        mlist.add(new AddressBean("50%", "50"));
        mlist.add(new AddressBean("55%", "55"));
        mlist.add(new AddressBean("60%", "60"));
        mlist.add(new AddressBean("65%", "65"));
        mlist.add(new AddressBean("70%", "70"));
        mAdapter.setNewInstance(mlist);
    }


    /**
     * Refetches the address list only when the last dismissal left it empty. On first show mReload
     * is false, so onCreate's fetch is not repeated.
     */
    @Override
    protected void onShow() {
        super.onShow();
        if (mReload) {
            mReload = false;
            getData();
        }
    }

    /**
     * Cancels pending requests so a late response does not fill a closed sheet. For example,
     * closing while the address request is still running leaves the list empty, sets mReload, and
     * the next onShow calls getData again.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        OkGo.getInstance().cancelTag(this);
        mReload = type == TYPE_ADDRESS && mAdapter != null && mAdapter.getData().isEmpty();
    }

    /**
     * Used only for TYPE_ADDRESS. On success the server list replaces the adapter data; failures
     * go to Factory.decodeRspCode and leave it unchanged.
     */
    private void getData() {
        GetRequest<RspModel<List<AddressBean>>> request = OkGo.get("http://203.0.113.1:10090/zc-biz/case/getRecentAddress");
        request.tag(this);
        request.execute(new JsonCallback<RspModel<List<AddressBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<AddressBean>>> response) {
                RspModel<List<AddressBean>> model = response.body();
                if (model.success()) {
                    mAdapter.setNewInstance(model.getData());
                } else {
                    Factory.decodeRspCode(model);
                }
            }

            @Override
            public void onError(Response<RspModel<List<AddressBean>>> response) {
                super.onError(response);
                // Logs the exception message under the "okgo" tag after the default callback
                // handling.
                Logger.show("okgo", response.getException().getMessage());
            }
        });
    }
}
