/*
 * A side drawer that collects search filters and posts them as a ResponseListModel on the default
 * EventBus: a party name, a start and end date, and an illegal behavior. The illegal behavior
 * comes from a nested IllegalActPopView and goes into mModel as soon as it is chosen. The name and
 * both dates are read back from their views only when search is tapped. Dates are filled either
 * from the two year-month-day pickers or from a grid of quick ranges, and both routes write
 * yyyy-MM-dd text. Reset clears the fields and posts a fresh empty model without closing the
 * drawer; search posts the filled model and then dismisses.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.LabelsAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.common.IllegalActBean;
import com.evnovo.highwayplatform.model.request.ResponseListModel;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 落实反馈书
 */
public class SearchResponsePopView extends DrawerPopupView {

    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.tv_StartTime)
    TextView mTvStartTime;
    @BindView(R.id.iv_StartTime)
    ImageView mIvStartTime;
    @BindView(R.id.ll_StartTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_EndTime)
    TextView mTvEndTime;
    @BindView(R.id.iv_EndTime)
    ImageView mIvEndTime;
    @BindView(R.id.ll_EndTime)
    LinearLayout mLlEndTime;
    @BindView(R.id.date_recycler)
    RecyclerView mDateRecycler;
    @BindView(R.id.tv_behavior)
    TextView mTvBehavior;
    @BindView(R.id.ll_select_behavior)
    LinearLayout mLlSelectBehavior;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;

    /**
     * Kept because the pickers and nested popups are built in onCreate, after construction, and
     * each needs the context.
     */
    private Context context;

    private TimePickerPopup endPopup;
    private TimePickerPopup startPopup;
    private List<CategoryData> timeList;
    private LabelsAdapter dateAdapter;
    /**
     * Shared by the behavior callback, search and reset. Reset replaces it with a new object
     * rather than clearing its fields.
     */
    private ResponseListModel mModel =new ResponseListModel();

    /**
     * Only handed on to IllegalActPopView; nothing else here reads it.
     */
    private int type;
    private IllegalActPopView mIllegalActPopView;

    public SearchResponsePopView(Context context,int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before initWidget, because initTime sets up mDateRecycler and the
        // callbacks write into the bound text views.
        ButterKnife.bind(this);
        initWidget();
    }

    private void initWidget(){

        initTime();

        // The behavior picker is built once and shown again on every tap. Its choice updates the
        // label and mModel at once, unlike the name and dates.
        mIllegalActPopView = new IllegalActPopView(context,type, new SendDataBeanListener<IllegalActBean>() {
            @Override
            public void sendBean(IllegalActBean bean) {
                mTvBehavior.setText(bean.getAction());
                mModel.setIllegalBehavior(bean.getAction());
            }
        });
    }

    @Override
    public void onDismiss() {
        // Takes focus away from the drawer's views, such as the name field, when the drawer
        // closes.
        clearFocus();
    }


    /**
     * 时间选择器的初始化
     */
    private void initTime() {

        // Each picker only writes the confirmed date into its text view. onTimeChanged is empty,
        // so scrolling has no effect until the user confirms.
        startPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMD)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        mTvStartTime.setText(TimeUtils.StringFormat(date,"yyyy-MM-dd"));
                    }
                });

        endPopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMD)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        mTvEndTime.setText(TimeUtils.StringFormat(date,"yyyy-MM-dd"));
                    }
                });

        // The quick-range labels show three per row. A tap marks one label as selected and
        // overwrites both date fields.
        timeList = StringUtils.getTimeList();
        mDateRecycler.setLayoutManager(new GridLayoutManager(context,3));
        dateAdapter = new LabelsAdapter(timeList);
        mDateRecycler.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //初始化选择
                initSelect(adapter,position);

                CategoryData data = (CategoryData) adapter.getData().get(position);

                // Codes "1", "2" and "3" set the start to TimeUtils.getLastWeek(now, 7), (now, 15)
                // or (now, 30), and the end to TimeUtils.getDayToS, both as yyyy-MM-dd. Any other
                // code still becomes selected but leaves the dates unchanged.
                switch (data.getCode()){

                    case "1":

                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(),7),"yyyy-MM-dd"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd"));

                        break;
                    case "2":

                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(),15),"yyyy-MM-dd"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd"));

                        break;
                    case "3":

                        mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(),30),"yyyy-MM-dd"));
                        mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd"));

                        break;
                }
            }
        });
    }

    /**
     * 单选：只选中点击的项
     */
    private void initSelect(BaseQuickAdapter adapter, int pos){
        // Clears every flag before setting the tapped one, so exactly one item stays selected. The
        // whole grid is redrawn because any other item may have held the old selection.
        List<CategoryData> mData = adapter.getData();
        for (CategoryData data : mData){
            data.setSeleted(false);
        }
        CategoryData data = mData.get(pos);
        data.setSeleted(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reached through the view binding, which forwards debounced clicks from these five views and
     * tells them apart by id.
     */
    @OnClick({R.id.ll_StartTime, R.id.ll_EndTime, R.id.ll_select_behavior, R.id.btn_reset, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_StartTime:
                new XPopup.Builder(context).asCustom(startPopup).show();

                break;
            case R.id.ll_EndTime:
                new XPopup.Builder(context).asCustom(endPopup).show();
                break;
            case R.id.ll_select_behavior:
                new XPopup.Builder(context).asCustom(mIllegalActPopView).show();
                break;
            case R.id.btn_reset:

                //重置
                mEditName.setText("");
                mTvBehavior.setText("");
                mTvStartTime.setText("");
                mTvEndTime.setText("");

                mModel = new ResponseListModel();
                EventBus.getDefault().post(mModel);

                break;
            case R.id.btn_search:

                //搜索
                String name = mEditName.getText().toString();
                String startNotifyTime = mTvStartTime.getText().toString();
                String endNotifyTime = mTvEndTime.getText().toString();

                mModel.setPartyName(name);
                mModel.setStartNotifyTime(startNotifyTime);
                mModel.setEndNotifyTime(endNotifyTime);

                // The same mModel instance is posted on every search and is kept here afterward;
                // only reset swaps in a new one.
                EventBus.getDefault().post(mModel);

                // Dismissing comes after posting, so the drawer closes on search but stays open on
                // reset.
                dismiss();

                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.search_response_pop;
    }
}
