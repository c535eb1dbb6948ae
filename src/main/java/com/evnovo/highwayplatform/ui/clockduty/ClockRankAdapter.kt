/*
 * Binds each ClockRankItem to a ranking row that shows its rank, its name and a labelled clock
 * count.
 */
package com.evnovo.highwayplatform.ui.clockduty

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnovo.highwayplatform.R
import com.evnovo.highwayplatform.model.bean.clock.ClockRankItem

class ClockRankAdapter : BaseQuickAdapter<ClockRankItem, BaseViewHolder>(R.layout.item_clock_rank) {

    override fun convert(holder: BaseViewHolder, item: ClockRankItem) {
            // Converting rank to a string makes setText use its text overload.
            holder.setText(R.id.tv_rank, item.rank.toString())
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_clockTimes, "次数：${item.clockTimes}")
    }
}
