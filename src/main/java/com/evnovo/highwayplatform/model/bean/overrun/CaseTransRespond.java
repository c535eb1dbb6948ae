/*
 * Wraps a list of failure strings; when none is set, getFail returns a new empty list that is not
 * stored.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

import java.util.ArrayList;
import java.util.List;

public class CaseTransRespond {

    private List<String> fail;

    public List<String> getFail() {
       return fail == null?new ArrayList<String>():fail;
    }

    public void setFail(List<String> fail) {
        this.fail = fail;
    }
}
