/*
 * Lists teams in a switcher, where each row shows the team name, a sync toggle icon and an avatar.
 * Cloud album entries get a fixed album icon as their avatar, and other teams get their name drawn
 * as text. Taps on the toggle are registered as a child click, so the host decides how sync
 * changes.
 */
package com.daltato.water_camera.business.team.adapter

import android.widget.ImageView
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.Team
import com.daltato.water_camera.databinding.WtLayoutItemTeamSwitchBinding
import com.daltato.water_camera.view.ImageTextAvatarView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TeamSwitchAdapter :
    BaseQuickAdapter<Team, BaseDataBindingHolder<WtLayoutItemTeamSwitchBinding>>(R.layout.wt_layout_item_team_switch) {

    init {
        addChildClickViewIds(R.id.ivSwitchPersonal)
    }

    override fun convert(
        holder: BaseDataBindingHolder<WtLayoutItemTeamSwitchBinding>,
        item: Team
    ) {
        holder.setText(R.id.tvTeamName, item.name)
        holder.getView<ImageView>(R.id.ivSwitchPersonal).setImageResource(
            if (item.isSync == true) R.drawable.wt_icon_switch_open
            else R.drawable.wt_icon_switch_close
        )
        holder.getView<ImageTextAvatarView>(R.id.avatarView).apply {
            if (item.isCloudAlbum()) {
                setImageResource(R.mipmap.wt_icon_personal_cloud_album)
            } else {
                setText(item.name)
            }
        }
    }
}
