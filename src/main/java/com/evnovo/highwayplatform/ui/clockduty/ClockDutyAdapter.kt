/*
 * Binds each clock record to a list row, showing its clock time and clock address after fixed
 * Chinese labels.
 */
package com.evnovo.highwayplatform.ui.clockduty

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnovo.highwayplatform.R
import com.evnovo.highwayplatform.model.bean.clock.ClockRecordBean

class ClockDutyAdapter : BaseQuickAdapter<ClockRecordBean, BaseViewHolder>(R.layout.item_clock_duty) {

    override fun convert(holder: BaseViewHolder, item: ClockRecordBean) {
        holder.setText(R.id.punchTime, "打卡时间：${item.clockTime}")
        holder.setText(R.id.punchPlace, "打卡地点：${item.clockAddress}")
    }
}
