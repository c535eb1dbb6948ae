/*
 * Fetches area-level and station-level statistics for the signed-in user's province, either as
 * parsed RspModel lists or as a report downloaded to a file. The methods come in pairs: a JSON
 * query and a file download that hit matching endpoints with nearly the same filters. Those
 * filters are read from the CityOverRateModel plus the user level and province code from Account
 * at call time, with dateType fixed to month. Every call returns a new LiveData that the callback
 * fills asynchronously. All requests are tagged with this ViewModel so onCleared can cancel them.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.count.OverRunLevelBean;
import com.evnovo.highwayplatform.model.bean.count.OverRunRateBean;
import com.evnovo.highwayplatform.model.bean.count.SiteOverRunBean;
import com.evnovo.highwayplatform.model.request.CityOverRateModel;

import java.io.File;
import java.util.List;

public class CountViewModel extends ViewModel {

    @Override
    protected void onCleared() {
        super.onCleared();
        // Every method here tags its request with this instance, so one cancel stops the JSON
        // queries and the file downloads alike.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * model must be non-null. Its getters are read while the request is being built, before
     * anything is sent, so a null model throws in the caller's thread instead of reaching onError.
     */
    public MutableLiveData<RspModel<List<OverRunRateBean>>> getOverRunRate(CityOverRateModel model) {

        MutableLiveData<RspModel<List<OverRunRateBean>>> result = new MutableLiveData<>();

        // userLevel and code come from Account, not from the model, so the results follow whoever
        // is signed in when the call is made; queryType area separates this from the station
        // query.
        OkGo.<RspModel<List<OverRunRateBean>>>get("http://203.0.113.10:10090/zc-biz/statBasLine/pageOfArea")
                .tag(this)
                .params("type", "31")
                .params("sortType", model.getSortType())
                .params("startTime", model.getStartTime())
                .params("queryType", "area")
                .params("userLevel", Account.getUserLevel())
                .params("code", Account.getAreaProvince())
                .params("areaCity", model.getAreaCity())
                .params("areaCounty", model.getAreaCounty())
                .params("dateType", "month")
                .execute(new JsonCallback<RspModel<List<OverRunRateBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<OverRunRateBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<OverRunRateBean>>> response) {
                        super.onError(response);
                        // The exception message is logged before the fallback RspModel built from
                        // ERROR_NOT_EXIST is posted, so observers still get a value on failure
                        // while the cause stays in the log.
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });

        // Returned before the request completes; observe it to receive the RspModel.
        return result;
    }

    /**
     * Downloads the same area report as getOverRunRate, built from identical parameters, and
     * writes it under destFileDir as destFileName through FileCallback.
     */
    public MutableLiveData<File> downLoadPageOfArea(String destFileDir, String destFileName, CityOverRateModel model) {
        MutableLiveData<File> result = new MutableLiveData<>();

        // FileCallback writes the response body to disk, which is why these requests are typed as
        // File rather than RspModel.
        OkGo.<File>get("http://203.0.113.10:10090/zc-biz/statBasLine/downLoadPageOfArea")
                .tag(this)
                .params("type", "31")
                .params("sortType", model.getSortType())
                .params("startTime", model.getStartTime())
                .params("queryType", "area")
                .params("userLevel", Account.getUserLevel())
                .params("code", Account.getAreaProvince())
                .params("areaCity", model.getAreaCity())
                .params("areaCounty", model.getAreaCounty())
                .params("dateType", "month")
                .execute(new FileCallback(destFileDir, destFileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // The body is the written File, so observers receive the saved report
                        // rather than parsed rows.
                        result.setValue(response.body());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Only the default progress handling runs; nothing is pushed to result
                        // until the download ends.
                        super.downloadProgress(progress);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // Failure is signalled by posting null, so observers must treat a null
                        // File as a failed download rather than an empty report.
                        result.setValue(null);
                    }
                });

        return result;
    }


    /**
     * Uses the same filters as getOverRunRate plus stationCode, with queryType set to station, and
     * returns per-station rows.
     */
    public MutableLiveData<RspModel<List<SiteOverRunBean>>> getCountStation(CityOverRateModel model) {


        MutableLiveData<RspModel<List<SiteOverRunBean>>> result = new MutableLiveData<>();

        OkGo.<RspModel<List<SiteOverRunBean>>>get("http://203.0.113.10:10090/zc-biz/statBasLine/pageOfStation")
                .tag(this)
                .params("type", "31")
                .params("sortType", model.getSortType())
                .params("startTime", model.getStartTime())
                .params("queryType", "station")
                .params("userLevel", Account.getUserLevel())
                .params("code", Account.getAreaProvince())
                .params("areaCity", model.getAreaCity())
                .params("areaCounty", model.getAreaCounty())
                .params("stationCode", model.getStationCode())
                .params("dateType", "month")
                .execute(new JsonCallback<RspModel<List<SiteOverRunBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<SiteOverRunBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<SiteOverRunBean>>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });

        return result;
    }

    /**
     * Download counterpart of getCountStation. Its parameter list matches that method one for one,
     * so a change to either should be mirrored in the other to keep the file and the list showing
     * the same rows.
     */
    public MutableLiveData<File> downLoadPageOfStation(String destFileDir, String destFileName, CityOverRateModel model) {

        MutableLiveData<File> result = new MutableLiveData<>();

        OkGo.<File>get("http://203.0.113.10:10090/zc-biz/statBasLine/downLoadPageOfStation")
                .tag(this)
                .params("type", "31")
                .params("sortType", model.getSortType())
                .params("startTime", model.getStartTime())
                .params("queryType", "station")
                .params("userLevel", Account.getUserLevel())
                .params("code", Account.getAreaProvince())
                .params("areaCity", model.getAreaCity())
                .params("areaCounty", model.getAreaCounty())
                .params("stationCode", model.getStationCode())
                .params("dateType", "month")
                .execute(new FileCallback(destFileDir, destFileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // null again marks failure, because FileCallback has no RspModel wrapper
                        // to carry an error code.
                        result.setValue(null);
                    }
                });

        return result;
    }

    /**
     * sortType is pinned to allCount here instead of being taken from the model, and no queryType
     * is sent.
     */
    public MutableLiveData<RspModel<List<OverRunLevelBean>>> getOverRunLevel(CityOverRateModel model) {

        MutableLiveData<RspModel<List<OverRunLevelBean>>> result = new MutableLiveData<>();

        OkGo.<RspModel<List<OverRunLevelBean>>>get("http://203.0.113.10:10090/zc-biz/statBasLine/pageOfAreaOverRate")
                .tag(this)
                .params("type", "31")
                .params("sortType", "allCount")
                .params("userLevel", Account.getUserLevel())
                .params("code", Account.getAreaProvince())
                .params("dateType", "month")
                .params("startTime", model.getStartTime())
                .params("areaCity", model.getAreaCity())
                .params("areaCounty", model.getAreaCounty())
                .execute(new JsonCallback<RspModel<List<OverRunLevelBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<OverRunLevelBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<OverRunLevelBean>>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });

        return result;
    }

    /**
     * Unlike getOverRunLevel, this download sends no sortType; the remaining parameters match it.
     */
    public MutableLiveData<File> downLoadAreaOverRate(String destFileDir, String destFileName, CityOverRateModel model) {
        MutableLiveData<File> result = new MutableLiveData<>();

        OkGo.<File>get("http://203.0.113.10:10090/zc-biz/statBasLine/downLoadAreaOverRate")
                .tag(this)
                .params("type", "31")
                .params("userLevel", Account.getUserLevel())
                .params("code", Account.getAreaProvince())
                .params("dateType", "month")
                .params("startTime", model.getStartTime())
                .params("areaCity", model.getAreaCity())
                .params("areaCounty", model.getAreaCounty())
                .execute(new FileCallback(destFileDir, destFileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Same success path as the other downloads: the written File is passed
                        // straight through.
                        result.setValue(response.body());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        result.setValue(null);
                    }
                });
        return result;
    }

    /**
     * Station counterpart of getOverRunLevel: it adds stationCode from the model and sends no
     * sortType.
     */
    public MutableLiveData<RspModel<List<OverRunLevelBean>>> getOverStationLevel(CityOverRateModel model) {

        MutableLiveData<RspModel<List<OverRunLevelBean>>> result = new MutableLiveData<>();

        OkGo.<RspModel<List<OverRunLevelBean>>>get("http://203.0.113.10:10090/zc-biz/statBasLine/pageOfStationOverRate")
                .tag(this)
                .params("userLevel", Account.getUserLevel())
                .params("code", Account.getAreaProvince())
                .params("dateType", "month")
                .params("type", "31")
                .params("stationCode", model.getStationCode())
                .params("startTime", model.getStartTime())
                .params("areaCity", model.getAreaCity())
                .params("areaCounty", model.getAreaCounty())
                .execute(new JsonCallback<RspModel<List<OverRunLevelBean>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<OverRunLevelBean>>> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<List<OverRunLevelBean>>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                        result.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });

        return result;
    }

    /**
     * Mirrors the parameters of getOverStationLevel exactly and reports through the same
     * File-or-null convention as the other downloads.
     */
    public MutableLiveData<File> downLoadStationOverRate(String destFileDir, String destFileName, CityOverRateModel model) {
        MutableLiveData<File> result = new MutableLiveData<>();

        OkGo.<File>get("http://203.0.113.10:10090/zc-biz/statBasLine/downLoadStationOverRate")
                .tag(this)
                .params("userLevel", Account.getUserLevel())
                .params("code", Account.getAreaProvince())
                .params("dateType", "month")
                .params("type", "31")
                .params("stationCode", model.getStationCode())
                .params("startTime", model.getStartTime())
                .params("areaCity", model.getAreaCity())
                .params("areaCounty", model.getAreaCounty())
                .execute(new FileCallback(destFileDir, destFileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        result.setValue(response.body());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        result.setValue(null);
                    }
                });
        // The LiveData is returned at once and empty, and gets its File or null only when the
        // download finishes, so calling getValue straight after this method yields null.
        return result;
    }
}
