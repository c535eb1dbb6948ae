/*
 * Carries a numbered segment sn whose ws entries each hold cw entries with one string w; both
 * nested types are inner, non-static classes, so each instance is tied to an enclosing Voice.
 */
package com.evnovo.highwayplatform.model.bean;

import java.util.ArrayList;

public class Voice {

    private int sn;
    public ArrayList<WSBean> ws;

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public class WSBean {

        public ArrayList<CWBean> cw;

    }

    public class CWBean {

        public String w;

    }
}
