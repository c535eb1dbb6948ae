/*
 * Backs a video-monitor list and playback screen through three LiveData fields that last as long
 * as the ViewModel. Callers start getVideoList or getPlatUrl and observe the matching field, so
 * each new response replaces the previous one. Errors become an RspModel carrying the exception
 * message and the code 1000, so observers get a value on both the success and the failure path.
 * stopPlatUrl sends a stop request whose outcome is not passed to any field.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.base.ListTempModel;
import com.evnovo.highwayplatform.ui.videoSurveillance.VideoBean;
import com.evnovo.highwayplatform.ui.videoSurveillance.VideoPageModel;
import com.evnovo.highwayplatform.ui.videoSurveillance.VideoPlayBean;

public class VideoMonitorViewModel extends ViewModel {
    /**
     * Shared across calls: a second getVideoList overwrites the page from the first, so an
     * observer only ever sees the latest page.
     */
    public MutableLiveData<RspModel<ListTempModel<VideoBean>>> videoList = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<RspModel<VideoPlayBean>> videoPlayLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title.setValue(title);
    }

    /**
     * Requests one page of 10 monitors. The filter values from videoPageModel are copied into
     * query parameters as they are, with no checks.
     */
    public void getVideoList(int page, VideoPageModel videoPageModel) {
        GetRequest<RspModel<ListTempModel<VideoBean>>> videoListRequest = OkGo.<RspModel<ListTempModel<VideoBean>>>
                get("http://203.0.113.10:10090/zc-biz/sysStationMonitoring/page").tag(this)
                .params("page", page)
                .params("rows", 10);
        videoListRequest.params("areaCity", videoPageModel.getAreaCity());
        videoListRequest.params("areaCounty", videoPageModel.getAreaCounty());
        videoListRequest.params("monitorName", videoPageModel.getMonitorName());
        videoListRequest.params("deptCode", videoPageModel.getDeptCode());
        videoListRequest.params("isStationMonitor", videoPageModel.getIsStationMonitor());
        videoListRequest.params("onlineStatus", videoPageModel.getOnlineStatus());
        videoListRequest.execute(new JsonCallback<RspModel<ListTempModel<VideoBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<ListTempModel<VideoBean>>> response) {
                // The body is posted even when it is null, so observers of videoList must handle a
                // null value.
                videoList.setValue(response.body());
            }

            @Override
            public void onError(Response<RspModel<ListTempModel<VideoBean>>> response) {
                super.onError(response);
                // Failure is reported with the exception message and the fixed code 1000 instead
                // of a body.
                videoList.setValue(new RspModel<ListTempModel<VideoBean>>(response.getException().getMessage(), 1000));
            }
        });
    }

    public void getPlatUrl(String id) {
        // The monitor id is appended to the path; the request is tagged so onCleared cancels it.
        OkGo.<RspModel<VideoPlayBean>>get("http://203.0.113.10:10090/api/play/start/43000000002000000101/" + id)
                .tag(this)
                .execute(new JsonCallback<RspModel<VideoPlayBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<VideoPlayBean>> response) {
                        videoPlayLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<VideoPlayBean>> response) {
                        super.onError(response);
                        videoPlayLiveData.setValue(new RspModel<VideoPlayBean>(response.getException().getMessage(),1000));
                    }
                });
    }

    public void stopPlatUrl(String id) {
        // This request has no tag, so cancelTag in onCleared does not stop it, and both callbacks
        // leave every field untouched.
        OkGo.<RspModel<VideoPlayBean>>get("http://203.0.113.10:10090/api/play/stop/43000000002000000101/" + id)
                .execute(new JsonCallback<RspModel<VideoPlayBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<VideoPlayBean>> response) {

                    }

                    @Override
                    public void onError(Response<RspModel<VideoPlayBean>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the tagged list and play requests so their callbacks do not post into the
        // LiveData after clearing.
        OkGo.getInstance().cancelTag(this);
    }


}
