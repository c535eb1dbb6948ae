/*
 * Presents a side drawer of search filters for a highway event list and publishes the chosen
 * filters as a HighwayListModel on the default EventBus. The status chips, the date preset chips
 * and the child popups for event type, road line, department, person and start/end time each write
 * either into the shared mModel or into the time labels. The status list comes from
 * HighwayViewModel's selectStatus stream, and the popup writes its chip state back there on search
 * and reset. Search copies the time labels into mModel, posts the model and closes the drawer;
 * reset posts a new empty model and leaves the drawer open.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.LabelsAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.frags.dialog.CheckUserDialog;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.request.HighwayListModel;
import com.evnovo.highwayplatform.viewmodel.HighwayViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

public class SearchHighwayListPopView extends DrawerPopupView{

	/**
	 * Must be a SupportActivity, because it serves as the ViewModel owner, the LiveData lifecycle
	 * owner and the fragment manager host, and each of those casts fails otherwise.
	 */
	private Context context;
	@BindView(R.id.status_recycler)
	RecyclerView mStatusRecycler;
	@BindView(R.id.tv_typeName)
	TextView mTvTypeName;
	@BindView(R.id.ll_select_type)
	LinearLayout mLlSelectType;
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
	@BindView(R.id.tv_lineName)
	TextView mTvLineName;
	@BindView(R.id.ll_select_line)
	LinearLayout mLlSelectLine;
	@BindView(R.id.tv_deptName)
	TextView mTvDeptName;
	@BindView(R.id.ll_select_dept)
	LinearLayout mLlSelectDept;
	@BindView(R.id.tv_person)
	TextView mTvPerson;
	@BindView(R.id.ll_select_person)
	LinearLayout mLlSelectPerson;
	@BindView(R.id.btn_reset)
	Button mBtnReset;
	@BindView(R.id.btn_search)
	Button mBtnSearch;
	@BindView(R.id.ll_pass)
	LinearLayout mLlPass;
	private TimePickerPopup startPopup, endPopup;
	private LabelsAdapter mStatusAdapter, dateAdapter;
	private HighwayViewModel mHighwayViewModel;
	/**
	 * Replaced by StringUtils.getTimeList() in initTime, so the empty list here is only used until
	 * onCreate runs.
	 */
	private List<CategoryData> timeList = new ArrayList<>();
	private CategoryPopupView eventTypePop;
	private SearchCategoryListPopView mSearchCategoryListPopView;

	/**
	 * Filter state that the picker callbacks write into. Reset swaps in a new instance, and
	 * because the callbacks read the field on each call, they then write to the new one.
	 */
	private HighwayListModel mModel = new HighwayListModel();
	private StationTreePopupView linePopView;
	private StationTreePopupView deptPopView;

	public SearchHighwayListPopView(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.search_highway_popup;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// Binding has to come before initWidget, which uses the bound recyclers and labels
		// straight away.
		ButterKnife.bind(this);
		initWidget();
		initData();

	}

	private void initWidget() {
		initTime();
		mStatusRecycler.setLayoutManager(new GridLayoutManager(context, 3));
		mStatusAdapter = new LabelsAdapter(null);
		mStatusRecycler.setAdapter(mStatusAdapter);
		// Single choice: clears every chip's flag, marks the tapped chip and copies its code and
		// name into mModel at once, whereas the time labels are only read at search.
		mStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				List<CategoryData> list = adapter.getData();
				for (CategoryData data : list) {
					data.setSeleted(false);
				}
				CategoryData data = list.get(position);
				data.setSeleted(true);
				mModel.setStatus(data.getCode());
				mModel.setStatsName(data.getName());
				adapter.notifyDataSetChanged();
			}
		});
		// Scoped to the activity, so anything in that activity asking for HighwayViewModel gets
		// this same instance and status list.
		mHighwayViewModel = new ViewModelProvider((SupportActivity)context).get(HighwayViewModel.class);
		// The observer is tied to the activity lifecycle, not to the drawer. Each new list
		// replaces the chips, and the first item flagged as selected is copied into mModel; if no
		// item is flagged, mModel keeps its previous status.
		mHighwayViewModel.getSelectStatus().observe((SupportActivity)context, data -> {
			mStatusAdapter.setNewInstance(data);
			for (CategoryData datum : data) {
				if (datum.isSeleted()){
					mModel.setStatus(datum.getCode());
					mModel.setStatsName(datum.getName());
					break;
				}
			}

		});

		eventTypePop = new CategoryPopupView(context, "事件类型", true, new SendDataBeanListener<SimpleBean>() {
			@Override
			public void sendBean(SimpleBean bean) {
				mTvTypeName.setText(bean.getName());
				mModel.setType(bean.getId());
			}
		});

		linePopView = new StationTreePopupView(context, StationTreePopupView.ROAD_LINE, new SendDataBeanListener<SimpleBean>() {
			@Override
			public void sendBean(SimpleBean bean) {
				mTvLineName.setText(bean.getName());
				mModel.setRoadId(bean.getId());
			}
		});

		// The road line stores the bean id, but the department stores the bean code, and the
		// person picker later queries by that code.
		deptPopView = new StationTreePopupView(context, StationTreePopupView.DEPT, new SendDataBeanListener<SimpleBean>() {
			@Override
			public void sendBean(SimpleBean bean) {
				mTvDeptName.setText(bean.getName());
				mModel.setCreateDept(bean.getCode());
			}
		});
	}
	private void initTime(){
		// The manual pickers only set label text in yyyy-MM-dd HH:mm:ss form; mModel receives the
		// values when search reads the labels.
		startPopup = new TimePickerPopup(context)
				.setMode(TimePickerPopup.Mode.YMDHMS)
				.setTimePickerListener(new TimePickerListener() {
					@Override
					public void onTimeConfirm(Date date, View view) {
						mTvStartTime.setText(TimeUtils.StringFormat(date,"yyyy-MM-dd HH:mm:ss"));
					}

					@Override
					public void onTimeChanged(Date date) {

					}
				});

		endPopup = new TimePickerPopup(context)
				.setMode(TimePickerPopup.Mode.YMDHMS)
				.setTimePickerListener(new TimePickerListener() {
					@Override
					public void onTimeConfirm(Date date, View view) {
						mTvEndTime.setText(TimeUtils.StringFormat(date,"yyyy-MM-dd HH:mm:ss"));
					}

					@Override
					public void onTimeChanged(Date date) {

					}
				});

		timeList = StringUtils.getTimeList();
		mDateRecycler.setLayoutManager(new GridLayoutManager(context, 3));
		dateAdapter = new LabelsAdapter(timeList);
		mDateRecycler.setAdapter(dateAdapter);
		dateAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				initSelect(adapter, position);
				// A code other than 1, 2 or 3 matches no case, so the chip is still marked but the
				// time labels stay as they were.
				CategoryData data = (CategoryData) adapter.getData().get(position);

				// Presets: last 7, 15 or 30 days up to now
				switch (data.getCode()){
					case "1":
						mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 7), "yyyy-MM-dd HH:mm:ss"));
						mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
						break;
					case "2":
						mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 15), "yyyy-MM-dd HH:mm:ss"));
						mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
						break;
					case "3":
						mTvStartTime.setText(TimeUtils.StringFormat(TimeUtils.getLastWeek(new Date(), 30), "yyyy-MM-dd HH:mm:ss"));
						mTvEndTime.setText(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
						break;
				}

			}
		});

	}

	/**
	 * Uses the same single-choice marking as the status chips but leaves mModel alone; the date
	 * range reaches the model only through the time labels.
	 */
	private void initSelect(BaseQuickAdapter adapter, int position) {
		List<CategoryData> list = adapter.getData();
		for (CategoryData data : list) {
			data.setSeleted(false);
		}
		CategoryData data = list.get(position);
		data.setSeleted(true);
		adapter.notifyDataSetChanged();
	}

	/**
	 * One handler serves every row and button and dispatches on the view id. The picker rows
	 * reopen the popups that were built once in initWidget and initTime.
	 */
	@OnClick({R.id.ll_select_type, R.id.ll_StartTime, R.id.ll_EndTime, R.id.ll_select_line,
			R.id.ll_select_dept, R.id.ll_select_person, R.id.btn_reset, R.id.btn_search})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_select_type:
				new XPopup.Builder(context)
						.asCustom(eventTypePop)
						.show();
				break;
			case R.id.ll_StartTime:
				new XPopup.Builder(context)
						.asCustom(startPopup)
						.show();
				break;
			case R.id.ll_EndTime:
				new XPopup.Builder(context)
						.asCustom(endPopup)
						.show();
				break;
			case R.id.ll_select_line:
				new XPopup.Builder(context)
						.popupPosition(PopupPosition.Right)
						.asCustom(linePopView)
						.show();
				break;
			case R.id.ll_select_dept:
				new XPopup.Builder(context)
						.popupPosition(PopupPosition.Right) //右边
						.asCustom(deptPopView)
						.show();
				break;
			case R.id.ll_select_person:
				// The person list is queried by the chosen department, so with no department
				// picked the tap does nothing.
				if (StringUtils.isBlank(mModel.getCreateDept()))return;
				CheckUserDialog dialog = CheckUserDialog.newInstance(mModel.getCreateDept(), CheckUserDialog.TYPE_NORMAL);
				dialog.setListener(bean -> {
					// A null bean from the dialog clears the person from both the label and
					// mModel.
					if (bean==null){
						mTvPerson.setText("");
						mModel.setCreateUser(null);
						return;
					}
					mModel.setCreateUser(bean.getCodeId());
					mTvPerson.setText(bean.getName());
				});
				dialog.show(((SupportActivity)context).getSupportFragmentManager(), "dialog");
				break;

			case R.id.btn_reset: //清空
				dateAdapter.setNewInstance(StringUtils.getTimeList());
				mTvStartTime.setText("");
				mTvEndTime.setText("");
				// The default status list goes back through the view model, so the observer
				// rebuilds the chips.
				List<CategoryData> list = FilterDataGroupUtils.getRoadEventStatus();
				mHighwayViewModel.selectStatus(list);
				mTvTypeName.setText("");
				mTvLineName.setText("");
				mTvDeptName.setText("");
				mTvPerson.setText("");
				// A blank model is posted so that listeners reload without any filters.
				mModel = new HighwayListModel();
				EventBus.getDefault().post(mModel);
				break;
			case R.id.btn_search:
				// Writes the current chip flags back to the activity-scoped view model, so the
				// selection is still shown the next time the drawer opens.
				mHighwayViewModel.selectStatus(mStatusAdapter.getData());
				// Unset labels give empty strings, not null, in the model.
				String startTime = mTvStartTime.getText().toString();
				String endTime = mTvEndTime.getText().toString();
				mModel.setFindDateLeft(startTime);
				mModel.setFindDateRight(endTime);
				// Posts the same mModel instance that later picks go on changing.
				EventBus.getDefault().post(mModel);
				dismiss();
				break;
		}
	}



	private void initData() {
	}


}
