package com.evnovo.highwayplatform.factory.helper;

import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.db.SiteData;
import com.evnovo.highwayplatform.factory.data.DataSource;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Static helper that reads categories and stations and delivers them on the main thread. All
 * subscriptions share one disposable container.
 */
public class CategoryHelper {

    /**
     * Created lazily by addDisposable. dispose() drops the container, so a subscription added
     * later gets a fresh one.
     */
    private static CompositeDisposable compositeDisposable;

    public static void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }


    public static void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * 获取设备类型
     *
     * @param categoryCode
     * @param callback
     */
    public static void getCategory(String categoryCode, final DataSource.Callback<List<CategoryData>> callback) {
        // Local-only query. Errors are logged and toasted, and the callback receives
        // onDataNotAvailable.
        DbDao.getLocalCategoryData(categoryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CategoryData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<CategoryData> value) {
                        if (callback != null) {
                            callback.onDataLoaded(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.show("okgo", "查询：" + e.getMessage());
                        BaseApplication.showToast(R.string.network_error);
                        if (callback != null) {
                            callback.onDataNotAvailable(R.string.network_error);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取站点信息
     *
     * @param devType
     * @param callback
     */
    public static void getStationNew(int devType, final DataSource.Callback<List<SiteData>> callback) {
        // concat subscribes to the network source only after the local one completes, and the
        // local one completes only when nothing is cached: cached stations answer alone, otherwise
        // the network's list (then cached) does. A local error ends the chain before the network call.
        Observable.concat(DbDao.getLocalStationData(devType), DbDao.getNetStationData(devType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SiteData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<SiteData> value) {
                        if (callback != null) {
                            callback.onDataLoaded(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.show("okgo", "查询：" + e.getMessage());
                        BaseApplication.showToast(R.string.network_error);
                        if (callback != null) {
                            callback.onDataNotAvailable(R.string.network_error);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
