/*
 * Wraps the reply to a saved notice; the document code sits in the nested DataBean.
 */
package com.evnovo.highwayplatform.model.bean.letter;

/** Answer of a saved notice; data.docCode is its document number. */
public class RspAddFormBean {
    private DataBean data;

    public DataBean getData() {
        // May return null, so check it before calling getDocCode.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String docCode;

        public String getDocCode() {
            // An unset code reads back as an empty string.
            return docCode == null ? "" : docCode;
        }

        public void setDocCode(String docCode) {
            this.docCode = docCode;
        }
    }
}
