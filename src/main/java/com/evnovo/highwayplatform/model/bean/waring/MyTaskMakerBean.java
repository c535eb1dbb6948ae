/*
 * Wraps a single DataBean that carries three lists: alarm vehicles, stations and on-line people.
 * The outer object only holds and exposes that one data reference. All three lists stay null until
 * they are set.
 */
package com.evnovo.highwayplatform.model.bean.waring;

import com.evnovo.highwayplatform.model.bean.waring.fence.CarListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.OffsiteSiteListBean;

import java.util.List;

    public class MyTaskMakerBean {

        @Override
        public String toString() {
            // Only data appears in the string, and it goes through DataBean's toString, which this
            // nested class does not override, so the list contents are not printed.
            return "MakerBean{" +
                    "data=" + data +
                    '}';
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        private DataBean data;

        /**
         * Static, so it can be created without an outer MyTaskMakerBean instance.
         */
        public static class DataBean {
            private List<CarListBean> alarmVehicleList;
            private List<OffsiteSiteListBean> stationList;

            private List<LawPeopleListBean> onLinePersonList;


            public List<CarListBean> getAlarmVehicleList() {
                return alarmVehicleList;
            }

            public void setAlarmVehicleList(List<CarListBean> alarmVehicleList) {
                this.alarmVehicleList = alarmVehicleList;
            }

            public List<OffsiteSiteListBean> getStationList() {
                return stationList;
            }

            public void setStationList(List<OffsiteSiteListBean> stationList) {
                this.stationList = stationList;
            }

            public List<LawPeopleListBean> getOnLinePersonList() {
                return onLinePersonList;
            }

            public void setOnLinePersonList(List<LawPeopleListBean> onLinePersonList) {
                this.onLinePersonList = onLinePersonList;
            }
        }
}
