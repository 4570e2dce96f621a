/*
 * Binds team members found by a query to rows whose binding view a gets either an image URL or a
 * fallback text.
 */
package com.daltato.water_camera.business.team.adapter

import android.annotation.SuppressLint
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity
import com.daltato.water_camera.databinding.WtItemQueryTeamMemberBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SearchTeamAdapter : BaseQuickAdapter<QueryTeamMemberListEntity.TeamMemberEntity, BaseDataBindingHolder<WtItemQueryTeamMemberBinding>>(R.layout.wt_item_query_team_member) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<WtItemQueryTeamMemberBinding>, item: QueryTeamMemberListEntity.TeamMemberEntity) {
        // When a holder has no data binding, its row is left unbound.
        val bd = holder.dataBinding
        if (bd != null) {
            // A null, empty or whitespace-only avatar counts as missing, so an avatar of "  "
            // shows the remark instead.
            if (item.avatar.isNullOrBlank()) {
                bd.a.setText(item.remark)
            } else {
                bd.a.setImageUrl(item.avatar)
            }
        }
    }
}
