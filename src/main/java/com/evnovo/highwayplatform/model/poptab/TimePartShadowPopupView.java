/*
 * A drop-down panel where the user picks a start and end time, either with two wheel time pickers
 * or with buttons for the last week, this month and this quarter, plus a level code from a
 * spinner. The picker callbacks keep both picks in milliseconds in mStartTime and mEndTime so they
 * can reject a start after the end or an end before the start. The texts shown in tvStartTime and
 * tvEndTime are what confirm reads. Confirm and reset both write into the shared mBean, pass it to
 * the listener, store the times in SharedPreferences and dismiss the panel. Times passed to
 * setStartTime and setEndTime are shown in the text views when the popup content is set up.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.EventTypeAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.TimeBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 搜索弹出窗口
 */

public class TimePartShadowPopupView extends PartShadowPopupView {
    private Context context;
    private SendDataBeanListener<TimeBean> listener;
    /**
     * Pattern strings that callers can pass as the format argument; inside this class, text is
     * formatted only with the format field.
     */
    public static final String FORAMT_DAY = "yyyy-MM-dd";// 年月日（显示到日）
    public static final String FORAMT_SECOND = "yyyy-MM-dd HH:mm:ss";// 年月日时分秒（显示到秒）

    private LinearLayout llTimeLevel;
    /**
     * Preset texts from the setters, used only by initPopupContent; the confirm handler uses its
     * own local variables with the same names.
     */
    private String startTime,endTime;//当前选中的开始，结束时间
    private TextView tvStartTime, tvEndTime;
    //开始、结束时间是否显示时分秒
    private boolean isShowSecond;
    //自定义时间显示格式
    private String format;

    /**
     * Milliseconds of the last accepted pick, and 0 while nothing has been picked. The shortcut
     * buttons change only the texts and never these fields.
     */
    private long mStartTime = 0;//用于比较开始时间大小
    private long mEndTime = 0;//用于比较结束时间大小
    private EventTypeAdapter levelAdapter;
    private Spinner spinnerLevel;
    /**
     * Holds the code of the last spinner row chosen, and is copied into mBean as its time type.
     */
    private String levelType = "0";
    private List<CategoryData> levelSouce = new ArrayList<>();

    /**
     * One bean is reused by the spinner, reset and confirm, so the listener gets the same object
     * every time, carrying whatever time type was last chosen.
     */
    private TimeBean mBean=new TimeBean();

    /**
     *
     * @param context
     * @param isShowSecond     开始、结束时间是否显示时分秒
     * @param format    自定义时间显示格式
     * @param listener
     */

    public TimePartShadowPopupView(Context context,boolean isShowSecond, String format, SendDataBeanListener<TimeBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.isShowSecond = isShowSecond;
        this.format = format;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llTimeLevel = findViewById(R.id.ll_timeLevel);
        LinearLayout llStartTime = findViewById(R.id.ll_StartTime);
        tvStartTime = findViewById(R.id.tv_StartTime);
        LinearLayout llEndTime = findViewById(R.id.ll_EndTime);
        tvEndTime = findViewById(R.id.tv_EndTime);
        Button btnRest = findViewById(R.id.btn_rest);
        Button btnEnter = findViewById(R.id.btn_enter);
        Button btnWeek = findViewById(R.id.btn_Week);
        Button btnMonth = findViewById(R.id.btn_month);
        Button btnQuarter = findViewById(R.id.btn_quarter);

        //开始时间
        TimePickerBuilder builder = new TimePickerBuilder(getContext(),new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long start = date.getTime();
                // A start is accepted if no end has been picked yet or if it is not after the end.
                // For example, with an end of 10:00 already picked, choosing 11:00 shows the toast
                // and leaves the text as it was, while 09:00 is accepted.
                if(mEndTime != 0 && start <= mEndTime ){
                    mStartTime = start;
                    tvStartTime.setText(TimeUtils.StringFormat(date,format));
                }else if(mEndTime == 0){
                    mStartTime = start;
                    tvStartTime.setText(TimeUtils.StringFormat(date,format));
                }else{
                    BaseApplication.showToast("开始时间要小于结束时间");
                }
            }
        });
        // The boolean array selects the year, month, day, hour, minute and second wheels in that
        // order. With the flag set, the picker shows year to minute; without it, it shows only
        // year, month and day.
        if (isShowSecond) {
            builder.setType(new boolean[]{true, true, true, true, true, false});
        } else {
            builder.setType(new boolean[]{true, true, true, false, false, false});
        }
        TimePickerView pvTime = builder.build();
        pvTime.setDate(Calendar.getInstance());

        //结束时间
        TimePickerBuilder builder1 = new TimePickerBuilder(getContext(),new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                long end = date.getTime();
                // Because mStartTime starts at 0, any end is accepted until a start has been
                // picked. Once a start exists, an end equal to it still passes because the check
                // uses >=.
                if(end >= mStartTime ){
                    mEndTime = end;
                    tvEndTime.setText(TimeUtils.StringFormat(date,format));
                }else{
                    BaseApplication.showToast("结束时间不能小于开始时间");
                }
            }
        });
        if (isShowSecond) {
            builder1.setType(new boolean[]{true, true, true, true, true, false});
        } else {
            builder1.setType(new boolean[]{true, true, true, false, false, false});
        }
        TimePickerView mEndPvTime = builder1.build();

        pvTime.setDate(Calendar.getInstance());//设置选择器默认显示当前时间

        spinnerLevel = findViewById(R.id.spinner_level);
        levelAdapter = new EventTypeAdapter(context,levelSouce);
        spinnerLevel.setAdapter(levelAdapter);
        spinnerLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into levelSouce, so the adapter must show exactly
                // that list in the same order.
                levelType =levelSouce.get(position).getCode();
                mBean.setTimeType(levelType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //输入开始时间
        llStartTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!pvTime.isShowing()) {
                    pvTime.show();
                }
            }
        });

        //输入结束时间
        llEndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mEndPvTime.isShowing()){
                    mEndPvTime.show();
                }
            }
        });


        //重置
        btnRest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both times but keeps the time type set by the spinner, then sends the
                // bean with null start and end and stores null under both preference keys.
                tvStartTime.setText("");
                tvEndTime.setText("");
                mBean.setStartTime(null);
                mBean.setEndTime(null);
                if (null != listener) {
                    listener.sendBean(mBean);
                }
                SharedPreferencesUtil.getInstance().putString("CATEGORYBEAN_START_TIME", null);
                SharedPreferencesUtil.getInstance().putString("CATEGORYBEAN_END_TIME", null);
                dismiss();
            }
        });

        //确认
        btnEnter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are read from the views instead of from the millisecond fields, so
                // ranges filled in by the week, month or quarter buttons are accepted too.
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();

                // Both ends are needed. If either text is empty, a toast is shown and the bean,
                // the listener and the stored preferences are left unchanged.
                if(TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)){
                    BaseApplication.showToast("请输入完整的时间查询");
                    return;
                }

                mBean.setStartTime(startTime);
                mBean.setEndTime(endTime);
                if (null != listener) {
                    listener.sendBean(mBean);
                }
                SharedPreferencesUtil.getInstance().putString("CATEGORYBEAN_START_TIME", startTime);
                SharedPreferencesUtil.getInstance().putString("CATEGORYBEAN_END_TIME", endTime);
                dismiss();
            }
        });

        //最近一周
        btnWeek.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range runs from seven days before now, as computed by TimeUtils.getLastWeek,
                // to the current time formatted with format.
                String startTime = TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(),7),format);
                String endTime = TimeUtils.getDayToS(format);
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);
            }
        });

        //本月
        btnMonth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the texts with the bounds of the current month as returned by TimeUtils.
                // Nothing is sent until the user confirms.
                String startTime = TimeUtils.getMonthStartToS(format);
                String endTime = TimeUtils.getMonthEndToS(format);
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);
            }
        });

        //本季度
        btnQuarter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both bounds come from the quarter that contains today and are formatted with the
                // same format as the picker results.
                String startTime = TimeUtils.StringFormat(TimeUtils.getFirstDayOfQuarter(new Date()),format);
                String endTime = TimeUtils.StringFormat(TimeUtils.getLastDayOfQuarter(new Date()),format);
                tvStartTime.setText(startTime);
                tvEndTime.setText(endTime);            }
        });
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        Logger.show("time","show");
        // Only non-blank presets overwrite the views, so blank or null presets leave any text that
        // is already shown.
        if (StringUtils.isNotBlank(startTime)) {
            tvStartTime.setText(startTime);
        }
        if (StringUtils.isNotBlank(endTime)) {
            tvEndTime.setText(endTime);
        }
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every view id that onCreate looks up.
        return R.layout.time_part_shadow_popup;
    }
}
