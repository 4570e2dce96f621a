/*
 * Fills each team member row through data binding with the name, a marker for the current user, an
 * unregistered tag, an admin tag and an avatar. When the avatar is null or blank, the remark is
 * drawn as text instead.
 */
package com.daltato.water_camera.business.team.adapter

import android.annotation.SuppressLint
import android.view.View
import app.text2.TextHelper
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity.TeamMemberEntity
import com.daltato.water_camera.databinding.WtItemTeamMemberBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TeamMemberAdapter :
    BaseQuickAdapter<TeamMemberEntity, BaseDataBindingHolder<WtItemTeamMemberBinding>>(R.layout.wt_item_team_member) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<WtItemTeamMemberBinding>, item: TeamMemberEntity) {
        holder.dataBinding?.apply {
            // The remark is cut to 10 characters before the suffix is appended, so the
            // current-user marker is never truncated.
            tvName.text = TextHelper.truncate(item.remark, 10) + if (item.isMe()) "（我）" else ""
            // The tag is visible only for members whose registered flag is false.
            tvReg.visibility = if (item.registered) View.GONE else View.VISIBLE
            tvAdmin.visibility = if (item.isAdmin()) View.VISIBLE else View.GONE
            if (!item.avatar.isNullOrBlank()) {
                itvAvatar.setImageUrl(item.avatar)
            } else {
                itvAvatar.setText(item.remark)
            }
        }
    }
}
