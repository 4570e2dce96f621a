/*
 * Binds Team items to rows whose styling depends on sync state: isSync true gives the synced
 * background and color_5290FD text, while false or null gives the other background and
 * color_black_85.
 */
package com.daltato.water_camera.business.team.adapter

import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.Team
import com.daltato.water_camera.databinding.WtLayoutItemTeamSwitchAdBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AdTeamSwitchAdapter : BaseQuickAdapter<Team, BaseDataBindingHolder<WtLayoutItemTeamSwitchAdBinding>>(R.layout.wt_layout_item_team_switch_ad) {
    init {
        // Registers adTeamName as a child click target, so taps on it reach the adapter's child
        // click listener.
        addChildClickViewIds(R.id.adTeamName)
    }

    override fun convert(holder: BaseDataBindingHolder<WtLayoutItemTeamSwitchAdBinding>, item: Team) {
        holder.setText(R.id.adTeamName, item.name)
        holder.setBackgroundResource(
            R.id.adTeamName,
            if (item.isSync == true) R.drawable.bg_wt_layout_item_team_switch_ad else R.drawable.bg_wt_layout_item_team_switch_ad_un
        )
        holder.setTextColorRes(
            R.id.adTeamName,
            if (item.isSync == true) R.color.color_5290FD else R.color.color_black_85
        )
    }
}
