/*
 * Holds a car number and a list of car body entries, each entry wrapping one string.
 */
package com.evnovo.highwayplatform.model.bean;

import java.util.ArrayList;
import java.util.List;

public class PicBean {
    private String carNo;
    private List<CarBodyBean> carBody;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public List<CarBodyBean> getCarBody() {
        // When the field is null, a fresh empty list is returned on each call, so items added to
        // it are not kept in this bean; call setCarBody to store a list.
        return carBody == null ? new ArrayList<>() : carBody;
    }

    public void setCarBody(List<CarBodyBean> carBody) {
        this.carBody = carBody;
    }

    public static class CarBodyBean {
        private String carBody;

        public String getCarBody() {
            return carBody == null ? "" : carBody;
        }

        public void setCarBody(String carBody) {
            this.carBody = carBody;
        }
    }
}
