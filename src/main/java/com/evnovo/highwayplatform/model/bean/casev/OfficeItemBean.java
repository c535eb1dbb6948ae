/*
 * Holds one case document: its id, name, node name and make time, plus a selection flag. Every
 * string getter returns "" in place of null.
 */
package com.evnovo.highwayplatform.model.bean.casev;

/** Generated case document of a case, selectable for printing. */
public class OfficeItemBean {
    private String docId;
    private String docName;
    private String nodeName;
    /**
     * Kept as the text received; no parsing or formatting happens here.
     */
    private String maketime;
    /**
     * Selection state for printing; false until setSelect is called.
     */
    private boolean select;

    public String getDocId() {
        return docId == null ? "" : docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName == null ? "" : docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getNodeName() {
        return nodeName == null ? "" : nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getMaketime() {
        return maketime == null ? "" : maketime;
    }

    public void setMaketime(String maketime) {
        this.maketime = maketime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
