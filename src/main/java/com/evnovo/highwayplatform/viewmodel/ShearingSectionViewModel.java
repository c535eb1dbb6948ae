/*
 * Backs the vehicle, driver and transport enterprise searches, along with the penalty and detail
 * lookups that follow them. Each lookup is a GET request sent through OkGo, and the decoded
 * RspModel is published into LiveData. The three paged searches narrow the query by the account's
 * user level, which comes from Account, before sending. Each request method writes into one field
 * that lives as long as the ViewModel and returns that same instance. A screen that observes the
 * first returned value therefore also receives every later page or retry. Every request is tagged
 * with this ViewModel so that onCleared can cancel whatever is still pending.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.searing.ShearingCarBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingCarInfoBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingDriverBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingDriverInfoBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingEnterpriseBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingEnterpriseInfoBean;
import com.evnovo.highwayplatform.model.bean.searing.ShearingPunishBean;

public class ShearingSectionViewModel extends ViewModel {

    /**
     * Passes a keyword from setSearchLiveData to its observers. None of the request methods here
     * read it, so each search still takes its keyword as an argument.
     */
    private MutableLiveData<String> searchLiveData = new MutableLiveData<>();
    public MutableLiveData<String> getSearchLiveData() {
        return searchLiveData;
    }
    public void setSearchLiveData(String keyword ) {
        // setValue must be called on the main thread and notifies active observers before it
        // returns.
        searchLiveData.setValue(keyword);
    }

    /**
     * One long-lived channel per paged search. Calling a method again, for example for the next
     * page, overwrites the previous value instead of creating a new LiveData.
     */
    private MutableLiveData<RspModel<ShearingCarBean>> searingCarBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<RspModel<ShearingDriverBean>> searingDriverBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<RspModel<ShearingEnterpriseBean>> searingEnterpriseBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<RspModel<ShearingPunishBean>> searingPunishLiveData = new MutableLiveData<>();


    /**
     * Detail channels are filled by getCarInfo, getDriverInfo and getEnterpriseInfo, and are
     * exposed early through their matching getters.
     */
    private MutableLiveData<RspModel<ShearingCarInfoBean>> searingCarInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<RspModel<ShearingDriverInfoBean>> searingDriverInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<RspModel<ShearingEnterpriseInfoBean>> searingEnterpriseInfoLiveData = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every request tagged with this ViewModel, so no late callback writes into
        // LiveData whose owner has been cleared.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Sends carPlate as carNo together with the page number and area filters. The method returns
     * the shared field immediately, and the response arrives later through the callback.
     */
    public MutableLiveData<RspModel<ShearingCarBean>> getSearingCar(int Page, String carPlate) {

        // The filters start empty, so a user level other than "0", "1" or "2" sends all three area
        // parameters as empty strings.
        String areaProvince ="",areaCity = "",  areaCounty = "";

        // Each level adds one more area field: "0" sends only the province, "1" adds the city, and
        // "2" adds the county. For example, level "1" sends the province and city with an empty
        // county.
        if(Account.getUserLevel().equals("0")){
            areaProvince = Account.getAreaProvince();
        }else if(Account.getUserLevel().equals("1")){
            areaProvince = Account.getAreaProvince();
            areaCity = Account.getAreaCity();
        }else if(Account.getUserLevel().equals("2")){
            areaProvince = Account.getAreaProvince();
            areaCity = Account.getAreaCity();
            areaCounty = Account.getAreaCounty();
        }
        OkGo.<RspModel<ShearingCarBean>>get("http://203.0.113.10:10090/zc-biz/punishment/carPage")
                .tag(this)
                .params("carNo",carPlate)
                .params("page",Page)
                .params("areaProvince",areaProvince)
                .params("areaCity",areaCity)
                .params("areaCounty",areaCounty)
                .params("rows",10)
                .execute(new JsonCallback<RspModel<ShearingCarBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<ShearingCarBean>> response) {
                        // Publishes the decoded body as is, so observers must check the RspModel's
                        // own status to tell success from a server-side error.
                        searingCarBeanLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<ShearingCarBean>> response) {
                        super.onError(response);
                        // Every failure collapses into one RspModel built from ERROR_NOT_EXIST, so
                        // observers cannot tell a network fault from a decoding fault.
                        searingCarBeanLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        // Returned before the request completes; the value seen at this moment is whatever an
        // earlier call left.
        return searingCarBeanLiveData;
    }
    /**
     * Uses the same area scoping as the car search, but sends the driver keyword as
     * queryCondition.
     */
    public MutableLiveData<RspModel<ShearingDriverBean>> getSearingDriver(int Page, String driverName) {

        String areaProvince ="",areaCity = "",  areaCounty = "";

        if(Account.getUserLevel().equals("0")){
            areaProvince = Account.getAreaProvince();
        }else if(Account.getUserLevel().equals("1")){
            areaProvince = Account.getAreaProvince();
            areaCity = Account.getAreaCity();
        }else if(Account.getUserLevel().equals("2")){
            areaProvince = Account.getAreaProvince();
            areaCity = Account.getAreaCity();
            areaCounty = Account.getAreaCounty();
        }

        OkGo.<RspModel<ShearingDriverBean>>get("http://203.0.113.10:10090/zc-biz/punishment/driverPage")
                .tag(this)
                .params("queryCondition",driverName)
                .params("page",Page)
                .params("areaProvince",areaProvince)
                .params("areaCity",areaCity)
                .params("areaCounty",areaCounty)
                .params("rows",10)
                .execute(new JsonCallback<RspModel<ShearingDriverBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<ShearingDriverBean>> response) {
                        searingDriverBeanLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<ShearingDriverBean>> response) {
                        super.onError(response);
                        searingDriverBeanLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return searingDriverBeanLiveData;
    }
    /**
     * Uses the same area scoping and page size; the enterprise keyword goes out as name.
     */
    public MutableLiveData<RspModel<ShearingEnterpriseBean>> getSearingEnterprise(int Page, String transpotName) {

        String areaProvince ="",areaCity = "",  areaCounty = "";

        if(Account.getUserLevel().equals("0")){
            areaProvince = Account.getAreaProvince();
        }else if(Account.getUserLevel().equals("1")){
            areaProvince = Account.getAreaProvince();
            areaCity = Account.getAreaCity();
        }else if(Account.getUserLevel().equals("2")){
            areaProvince = Account.getAreaProvince();
            areaCity = Account.getAreaCity();
            areaCounty = Account.getAreaCounty();
        }

        OkGo.<RspModel<ShearingEnterpriseBean>>get("http://203.0.113.10:10090/zc-biz/punishment/transportPage")
                .tag(this)
                .params("name",transpotName)
                .params("page",Page)
                .params("areaProvince",areaProvince)
                .params("areaCity",areaCity)
                .params("areaCounty",areaCounty)
                .params("rows",10)
                .execute(new JsonCallback<RspModel<ShearingEnterpriseBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<ShearingEnterpriseBean>> response) {
                        searingEnterpriseBeanLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<ShearingEnterpriseBean>> response) {
                        super.onError(response);
                        searingEnterpriseBeanLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return searingEnterpriseBeanLiveData;
    }
    /**
     * Sends no area filters. id is unboxed with longValue, so a null id throws
     * NullPointerException before any request is made.
     */
    public MutableLiveData<RspModel<ShearingPunishBean>>getPunishList(Long id,int type){
        OkGo.<RspModel<ShearingPunishBean>>get("http://203.0.113.10:10090/zc-biz/punishment/illegalPunishCount")
                .tag(this)
                .params("id",id.longValue())
                .params("type",type)
                .execute(new JsonCallback<RspModel<ShearingPunishBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<ShearingPunishBean>> response) {
                        searingPunishLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<ShearingPunishBean>> response) {
                        super.onError(response);
                        searingPunishLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return searingPunishLiveData;
    }

    /**
     * Gives a screen the same instance that getCarInfo fills, so it can start observing before the
     * lookup is issued.
     */
    public MutableLiveData<RspModel<ShearingCarInfoBean>> getSearingCarInfoLiveData(){
        if(searingCarInfoLiveData == null){
            searingCarInfoLiveData = new MutableLiveData<>();
        }
        return searingCarInfoLiveData;
    }
    //车辆信息
    public MutableLiveData<RspModel<ShearingCarInfoBean>> getCarInfo(String carNo,String carNoColor) {
        // Vehicle detail is keyed by plate and plate colour together. The result lands in
        // searingCarInfoLiveData, the same object this method returns.
        OkGo.<RspModel<ShearingCarInfoBean>>get("http://203.0.113.10:10090/zc-biz/punishment/getCarDetail")
                .tag(this)
                .params("carNo",carNo)
                .params("carNoColor",carNoColor)
                .execute(new JsonCallback<RspModel<ShearingCarInfoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<ShearingCarInfoBean>> response) {
                        searingCarInfoLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<ShearingCarInfoBean>> response) {
                        super.onError(response);
                        searingCarInfoLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return searingCarInfoLiveData;
    }

    /**
     * Returns the instance that getDriverInfo fills.
     */
    public MutableLiveData<RspModel<ShearingDriverInfoBean>> getSearingDriverInfoLiveData(){
        if(searingDriverInfoLiveData == null){
            searingDriverInfoLiveData = new MutableLiveData<>();
        }
        return searingDriverInfoLiveData;
    }

    //驾驶员信息
    public MutableLiveData<RspModel<ShearingDriverInfoBean>> getDriverInfo(String carNo,String carNoColor) {
        // Driver detail is looked up by the vehicle's plate and plate colour, not by a driver
        // name.
        OkGo.<RspModel<ShearingDriverInfoBean>>get("http://203.0.113.10:10090/zc-biz/punishment/getDriver")
                .tag(this)
                .params("carNo",carNo)
                .params("carNoColor",carNoColor)
                .execute(new JsonCallback<RspModel<ShearingDriverInfoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<ShearingDriverInfoBean>> response) {
                        searingDriverInfoLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<ShearingDriverInfoBean>> response) {
                        super.onError(response);
                        searingDriverInfoLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return searingDriverInfoLiveData;
    }

    /**
     * Returns the instance that getEnterpriseInfo fills.
     */
    public MutableLiveData<RspModel<ShearingEnterpriseInfoBean>> getSearingEnterpriseInfoLiveData(){
        if(searingEnterpriseInfoLiveData == null){
            searingEnterpriseInfoLiveData = new MutableLiveData<>();
        }
        return searingEnterpriseInfoLiveData;
    }

    //运输企业信息
    public MutableLiveData<RspModel<ShearingEnterpriseInfoBean>> getEnterpriseInfo(String companyName) {
        // Enterprise detail is looked up only by companyName, with no area scoping.
        OkGo.<RspModel<ShearingEnterpriseInfoBean>>get("http://203.0.113.10:10090/zc-biz/punishment/getCompany")
                .tag(this)
                .params("companyName",companyName)
                .execute(new JsonCallback<RspModel<ShearingEnterpriseInfoBean>>() {
                    @Override
                    public void onSuccess(Response<RspModel<ShearingEnterpriseInfoBean>> response) {
                        searingEnterpriseInfoLiveData.setValue(response.body());
                    }

                    @Override
                    public void onError(Response<RspModel<ShearingEnterpriseInfoBean>> response) {
                        super.onError(response);
                        searingEnterpriseInfoLiveData.setValue(new RspModel<>(RspModel.ERROR_NOT_EXIST));
                    }
                });
        return searingEnterpriseInfoLiveData;
    }


}
