/*
 * Binds team list entries to rows that set apart synced from unsynced entries and team entries
 * from personal ones. Sync state chooses the status label, its color and its background. isTeam()
 * chooses whether the team number is visible, the size and wording of the stats line, and whether
 * view a gets the name text or the personal cloud album icon.
 */
package com.daltato.water_camera.business.team.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import app.qrcode.ResourceUtils
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.databinding.WtItemTeamListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TeamListAdapter : BaseQuickAdapter<TeamListEntity.TeamEntity, BaseDataBindingHolder<WtItemTeamListBinding>>(R.layout.wt_item_team_list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<WtItemTeamListBinding>, item: TeamListEntity.TeamEntity) {
        val bd = holder.dataBinding
        if (bd != null) {
            bd.e.text = item.nameStr
            bd.g.text = if (item.isSync) "已开启同步" else "未开启同步"
            bd.g.setTextColor(
                ResourceUtils.getColor2(
                    context,
                    if (item.isSync) R.color.colorPrimary else R.color.colorRedF5
                )
            )
            bd.g.setBackgroundResource(if (item.isSync) R.drawable.shape_blue_10_rd2 else R.drawable.shape_red_10_rd2)
            bd.f.isVisible = item.isTeam()
            // The text is set even when the view is hidden, so a recycled row always carries the
            // current item's number.
            bd.f.text = "团队号:${item.teamOpenId}"
            // INVISIBLE rather than GONE keeps the dot's space reserved, so the row layout does
            // not shift when the dot appears.
            bd.c.visibility = if (item.isShowRedPoint) View.VISIBLE else View.INVISIBLE
            if (item.isTeam()) {
                bd.d.textSize = 12f
                // At 12sp, team rows show today's photographer and photo counts; for example, 3
                // and 20 give "今日3人拍照，共20张". Personal rows, at 14sp, show the total count and
                // today's count instead.
                bd.d.text = "今日${item.currentDateAuthorNum}人拍照，共${item.currentDateResourceNum}张"
                bd.a.setText(item.name)
            } else {
                bd.d.textSize = 14f
                bd.d.text = "全部照片${item.totalResourceNum}张 | 今天已拍照${item.currentDateResourceNum}张"
                bd.a.setImageResource(R.mipmap.wt_icon_personal_cloud_album)
            }
        }
    }
}
