/*
 * Holds the car-search answer as nested holders: data, then caseMsg, then rows. No getter here
 * guards against null, so reaching the rows needs a null check at each level. isSuccess is false
 * unless the answer set it.
 */
package com.evnovo.highwayplatform.model.bean;

import com.evnovo.highwayplatform.model.bean.caseinfo.InvolvedCaseBean;
import java.util.List;

/** Answer of /searchCar/carNo: the cases a car is involved in. */
public class RspCarMode {
    /**
     * Defaults to false, so a missing flag reads as failure.
     */
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper around caseMsg; may itself be null.
     */
    public static class DataBean {
        private CaseMsgBean caseMsg;

        public CaseMsgBean getCaseMsg() {
            return caseMsg;
        }

        public void setCaseMsg(CaseMsgBean caseMsg) {
            this.caseMsg = caseMsg;
        }

        /**
         * Holds the row list; getRows returns null when no rows were set.
         */
        public static class CaseMsgBean {
            private List<InvolvedCaseBean> rows;

            public List<InvolvedCaseBean> getRows() {
                return rows;
            }

            public void setRows(List<InvolvedCaseBean> rows) {
                this.rows = rows;
            }
        }
    }
}
