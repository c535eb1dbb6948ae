/*
 * Pairs a BasUnloadGoodsBean with a list of RecordsBean through plain accessors.
 */
package com.evnovo.highwayplatform.model.bean.overrun;

import java.util.ArrayList;
import java.util.List;

public class UnloadRecordBean {

    private BasUnloadGoodsBean basUnloadGoods;
    private List<RecordsBean> repeatCheckVOList;

    public BasUnloadGoodsBean getBasUnloadGoods() {
        return basUnloadGoods;
    }

    public void setBasUnloadGoods(BasUnloadGoodsBean basUnloadGoods) {
        this.basUnloadGoods = basUnloadGoods;
    }

    /**
     * A null list yields a new empty ArrayList on each call, so additions to it are lost; a list
     * that was set is returned itself.
     */
    public List<RecordsBean> getRepeatCheckVOList() {
        return repeatCheckVOList == null ? new ArrayList<>() : repeatCheckVOList;
    }

    public void setRepeatCheckVOList(List<RecordsBean> repeatCheckVOList) {
        this.repeatCheckVOList = repeatCheckVOList;
    }


}
