package com.evnovo.highwayplatform.model.bean.search;

/** Law or regulation of the law list; attachMainImage is its document URL. */
public class LawItemBean {
    private String ruleName;
    private String attachMainImage;

    public String getRuleName() {
        return ruleName == null ? "" : ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getAttachMainImage() {
        return attachMainImage == null ? "" : attachMainImage;
    }

    public void setAttachMainImage(String attachMainImage) {
        this.attachMainImage = attachMainImage;
    }
}
