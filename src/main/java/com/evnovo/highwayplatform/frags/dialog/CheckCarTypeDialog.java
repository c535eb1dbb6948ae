/*
 * Shows a dialog of vehicle-type images for a given axle count and car type, and hands the tapped
 * image to a listener. newInstance stores axis and carType as arguments, and initArgs reads them
 * back. initData then finds a matching category in the local database and requests its child
 * categories through an Rx stream that runs on the io scheduler and delivers on the main thread.
 * Each returned category is mapped to a drawable named "ic_" plus its name; categories with no
 * such drawable are dropped and the rest fill the adapter. A tap sends that bean and dismisses the
 * dialog, and onDestroy cancels the pending subscription.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BasisDialogFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.CarTypeImageAdapter;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.utils.DisplayUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CheckCarTypeDialog extends BasisDialogFragment {
    @BindView(R.id.img_recyclerView)
    RecyclerView mImgRecyclerView;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    /**
     * Optional receiver of the tapped image; when it is null a tap only closes the dialog.
     */
    private SendDataBeanListener<SimpleBean> listener;
    private SimpleBean mBean = null;
    String packageName;
    private CarTypeImageAdapter mCarTypeImageAdapter;
    /**
     * Reused for every result: it is cleared, refilled by initImageData, then handed to the
     * adapter.
     */
    private List<SimpleBean> images = new ArrayList<>();
    private Resources resources;
    private String axis;
    private String carType;
    /**
     * Set in onSubscribe so that onDestroy can cancel the query if the dialog goes away before the
     * result arrives.
     */
    private Disposable mDisposable;

    public void setListener(SendDataBeanListener<SimpleBean> listener) {
        this.listener = listener;
    }

    /**
     * The values travel as fragment arguments rather than fields, so initArgs can read them again
     * when the fragment is recreated.
     */
    public static CheckCarTypeDialog newInstance(String axis, String carType){
        Bundle bundle = new Bundle();
        bundle.putString("axis", axis);
        bundle.putString("carType", carType);
        CheckCarTypeDialog dialog = new CheckCarTypeDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.check_cartype_dialog;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        axis = bundle.getString("axis");
        carType = bundle.getString("carType");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // initImageData uses these two values to resolve drawable ids by name, so initWidget must
        // have run before the query result arrives.
        resources = getContext().getResources();
        packageName = getContext().getApplicationInfo().packageName;
        mImgRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mImgRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        // The adapter starts with no data; it is filled only when the category query emits.
        mCarTypeImageAdapter = new CarTypeImageAdapter(null, getActivity());
        mCarTypeImageAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mImgRecyclerView.setAdapter(mCarTypeImageAdapter);
        mCarTypeImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //图片点击
                SimpleBean item = (SimpleBean) adapter.getData().get(position);
                if(listener != null){
                    listener.sendBean(item);
                }
                // The dialog closes on any tap, whether or not a listener is set.
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the lookup with the arguments that initArgs stored.
        getAxleType(axis, carType);
    }

    /**
     * 设置数据
     */
    private void initImageData(List<CategoryData> categoryDatas) {
        // Clearing first makes a later emission replace the list instead of appending to it.
        images.clear();
        for (CategoryData categoryData : categoryDatas) {
            // Hyphens are swapped for underscores because Android resource names cannot contain
            // them, so a category named "a-b" is looked up as "ic_a_b".
            String name = categoryData.getName().replace("-", "_");
            // Locale.ENGLISH keeps the formatting independent of the device locale.
            String picName =String.format(Locale.ENGLISH, "ic_%s", name);
            int resId = resources.getIdentifier(picName, "drawable", packageName);
            // getIdentifier returns 0 when no drawable with that name exists. Such categories are
            // skipped, so the list can end up shorter than the result, or empty.
            if (resId == 0) {
                continue;
            }
            // The bean carries the category code, the drawable name and its resource id; the click
            // handler passes this bean to the listener.
            SimpleBean bean = new SimpleBean(categoryData.getCode(), picName, resId);
            images.add(bean);
        }
        mCarTypeImageAdapter.setNewData(images);
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置窗口大小
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is sized to 85% of the screen width and 70% of its height, so a 1080×1920
            // screen gives 918×1344. getDialog() is null when the fragment is not shown as a
            // dialog, hence the check.
            dialog.getWindow().setLayout((int) (DisplayUtils.getScreenWidthPixels() * 0.85), (int) (DisplayUtils.getScreenHeightPixels() * 0.7));
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops onNext from touching views and the adapter after the fragment is
        // destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_cancel){
            dismiss();
        }
    }

    /**
     * 通过轴型，车型，获取数据
     */
    private void getAxleType(String axis, String car_type) {
        //查询使用的轴型图
        List<CategoryData> categoryNameByMark = DbDao.getCategoryNameByMark(car_type, axis + "轴车对应车型");
        // If the local lookup finds nothing, no request is made and the list stays empty. When
        // there are several matches, only the first one's code is used.
        if (categoryNameByMark.size() == 0) return;
        // The request key is "axisType" followed by the code, so code "12" gives "axisType12". The
        // query runs on the io scheduler and results come back on the main thread, because
        // initImageData updates the adapter.
        DbDao.getNetCategoryData("axisType"+categoryNameByMark.get(0).getCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CategoryData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(List<CategoryData> categoryData) {
                        Logger.show("okgo", "size:" +categoryData.size() );
                        initImageData(categoryData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.show("okgo", "查询：" + e.getMessage() );
                        // An error is only logged and shown as a toast; the dialog stays open with
                        // whatever list it already had.
                        BaseApplication.showToast(R.string.network_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
