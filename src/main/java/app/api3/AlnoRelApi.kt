/*
 * Declares the Retrofit endpoints the app calls for cloud albums, watermark queries, intelligent
 * counting, user verification, teams, team members, sharing and feedback, each as a suspend POST.
 * Most calls take a Map body whose keys the caller builds, and a few take typed request params;
 * the configured converter turns either into the request body. Responses come wrapped in
 * MediaEntity, or in WaterMarkBaseEntity for the three calls that send no body. Only a 2xx
 * response returns a value; any other status surfaces as an HttpException thrown from the suspend
 * call.
 */
package app.api3

import com.daltato.melvevia.entity.WaterMarkBaseEntity
import com.daltato.data.net.media.MediaEntity
import com.daltato.model.account.WaterMemberEntity
import com.daltato.water_camera.business.cloud_photo.entity.ClassifyAlbumListEntity
import com.daltato.water_camera.business.cloud_photo.entity.DateTagListEntity
import com.daltato.water_camera.business.cloud_photo.entity.FindPhotoResultListEntity
import com.daltato.water_camera.business.cloud_photo.entity.PreTakeTimeEntity
import com.daltato.water_camera.business.cloud_photo.entity.UseWaterMarkModelListEntity
import com.daltato.water_camera.business.rebar.entity.AiRebarMarkListEntity
import com.daltato.water_camera.business.rebar.entity.PointListEntity
import com.daltato.water_camera.business.team.entity.AddTeamResultEntity
import com.daltato.water_camera.business.team.entity.EditMemberRouterParam
import com.daltato.water_camera.business.team.entity.JoinTeamByShareEntity
import com.daltato.water_camera.business.team.entity.MemberInfoEntity
import com.daltato.water_camera.business.team.entity.ModifyTeamNameRequestParam
import com.daltato.water_camera.business.team.entity.ModifyTeamSyncStateParam
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity
import com.daltato.water_camera.business.team.entity.ShareMemberAlbumRequestParam
import com.daltato.water_camera.business.team.entity.SyncMediaParam
import com.daltato.water_camera.business.team.entity.SyncMediaResult
import com.daltato.water_camera.business.team.entity.TeamClassifyAlbumEntity
import com.daltato.water_camera.business.team.entity.TeamListConfigEntity
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.entity.TeamMediaDataEntity
import com.daltato.water_camera.business.team.entity.TeamMediaListRequestParam
import com.daltato.water_camera.business.team.entity.TeamMemberAlbumEntity
import com.daltato.water_camera.business.team.entity.TeamMemberAlbumRequestParam
import com.daltato.water_camera.watermark.entity.CheckSubscribeEntity
import com.daltato.water_camera.watermark.entity.QualityInspectorEntity
import com.daltato.water_camera.watermark.entity.QualityTeamEntity
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity.PuzzleMoreFunctionEntity
import com.daltato.wm.business.share.entity.ShareInfoEntity
import com.daltato.wm.entity.ShareInfo
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Stops Kotlin from emitting wildcard types such as Map<String, ? extends Object> in the Java
 * signatures Retrofit reflects on, so parameter and return types reach the converter exactly as
 * declared.
 */
@JvmSuppressWildcards
interface AlnoRelApi {

    @POST("/media/v1/album/list")
    suspend fun getAlbumList(@Body params: Map<String, Any?>): MediaEntity<FindPhotoResultListEntity>?

    @POST("/media/v1/watermark/query")
    suspend fun queryWatermarkRebar(@Body param: Map<String, Any?>): MediaEntity<AiRebarMarkListEntity>?

    @POST("/media/v1/album/watermarkList")
    suspend fun getWatermarkList(@Body params: Map<String, Any?>): MediaEntity<UseWaterMarkModelListEntity>?

    @POST("/media/v1/album/classifyList")
    suspend fun getClassifyList(@Body params: Map<String, Any?>): MediaEntity<ClassifyAlbumListEntity>?

    @POST("/media/v1/album/getTakeDate")
    suspend fun getTakeDate(@Body params: Map<String, Any?>): MediaEntity<DateTagListEntity>?

    @POST("/media/v1/album/getPreDate")
    suspend fun getPreTakeDate(@Body params: Map<String, Any?>): MediaEntity<PreTakeTimeEntity>?

    @POST("/media/v1/album/delete")
    suspend fun deleteAlbum(@Body params: Map<String, Any?>): MediaEntity<Any>?

    @POST("/media/v1/album/shareVideo")
    suspend fun shareVideo(@Body params: Map<String, Any?>): MediaEntity<ShareInfoEntity>

    /**
     * shareAlbum and shareVideo both parse ShareInfoEntity, but only shareAlbum declares the whole
     * response nullable, so only its result must be null-checked by Kotlin callers.
     */
    @POST("/media/v1/album/shareAlbum")
    suspend fun shareAlbum(@Body params: Map<String, Any?>): MediaEntity<ShareInfoEntity>?

    @POST("/wmc/v1/intelligent/pipeCount")
    suspend fun getPipeCount(@Body param: Map<String, Any?>): MediaEntity<PointListEntity>

    /**
     * Data is typed Any, so no particular payload shape is parsed for this confirmation.
     */
    @POST("/wmc/v1/intelligent/confirm")
    suspend fun confirmIntelligent(@Body param: Map<String, Any?>): MediaEntity<Any>

    /**
     * Besides the map body, every entry of headerMap is added as a request header for this call
     * only.
     */
    @POST("/wmc/v1/user/verify")
    suspend fun verifyUser(
        @Body params: Map<String, Any?>,
        @HeaderMap headerMap: Map<String, String>
    ): MediaEntity<WaterMemberEntity?>?

    @POST("/wmc/v1/user/updateAvatar")
    suspend fun updateAvatar(@Body param: Map<String, String?>): MediaEntity<Any?>

    /**
     * Both WeChat share endpoints take a caller-built map; this one parses JoinTeamByShareEntity
     * and the invite call parses ShareInfoEntity.
     */
    @POST("/wmc/v1/share/wechatGetShareTeamInfo")
    suspend fun getShareTeamInfo(@Body params: Map<String, Any?>): MediaEntity<JoinTeamByShareEntity?>

    @POST("/wmc/v1/share/inviteTeamByWechat")
    suspend fun inviteTeamByWechat(@Body params: Map<String, Any?>): MediaEntity<ShareInfoEntity?>

    /**
     * addTeam and addTeamMemberByMember parse the same AddTeamResultEntity.
     */
    @POST("/wmc/v1/team/add")
    suspend fun addTeam(@Body params: Map<String, Any?>): MediaEntity<AddTeamResultEntity?>

    /**
     * getTeamInfo, searchTeam and getTeamMemberList all parse QueryTeamMemberListEntity; only
     * getTeamInfo and getTeamMemberList declare the whole response nullable.
     */
    @POST("/wmc/v1/team/getTeamInfo")
    suspend fun getTeamInfo(@Body params: Map<String, Any?>): MediaEntity<QueryTeamMemberListEntity>?

    @POST("/wmc/v1/team/update")
    suspend fun updateTeam(@Body param: ModifyTeamNameRequestParam): MediaEntity<Any?>

    @POST("/wmc/v1/team/search")
    suspend fun searchTeam(@Body params: Map<String, Any?>): MediaEntity<QueryTeamMemberListEntity?>

    @POST("/wmc/v1/albumClassify/list")
    suspend fun getAlbumClassifyList(@Body param: Map<String, Any?>): MediaEntity<TeamClassifyAlbumEntity>

    /**
     * Unlike the classify list above, this takes a typed TeamMemberAlbumRequestParam whose fields
     * the converter writes as the body.
     */
    @POST("/wmc/v1/albumClassify/getAlbumMemberList")
    suspend fun getAlbumMemberList(@Body params: TeamMemberAlbumRequestParam): MediaEntity<TeamMemberAlbumEntity?>

    /**
     * getTeamAlbumList takes a map, while getTeamAlbumResourceList below takes a typed
     * TeamMediaListRequestParam sent as the body.
     */
    @POST("/wmc/v1/teamAlbum/teamAlbumList")
    suspend fun getTeamAlbumList(@Body params: Map<String, Any?>): MediaEntity<TeamListEntity?>?

    @POST("/wmc/v1/teamAlbum/teamAlbumResourceList")
    suspend fun getTeamAlbumResourceList(@Body param: TeamMediaListRequestParam): MediaEntity<TeamMediaDataEntity?>

    @POST("/wmc/v1/teamAlbum/syncResource")
    suspend fun syncTeamResource(@Body param: SyncMediaParam): MediaEntity<SyncMediaResult?>

    /**
     * Sync config is read here with a map and written by editTeamSyncConfig with a
     * ModifyTeamSyncStateParam.
     */
    @POST("/wmc/v1/teamAlbum/listSyncConfig")
    suspend fun getTeamSyncConfigList(@Body params: Map<String, Any?>): MediaEntity<TeamListConfigEntity?>?

    @POST("/wmc/v1/teamAlbum/editSyncConfig")
    suspend fun editTeamSyncConfig(@Body param: ModifyTeamSyncStateParam): MediaEntity<Any?>

    @POST("wmc/v1/team/qualityTeamList")
    suspend fun getQualityTeamList(): WaterMarkBaseEntity<QualityTeamEntity?>?

    @POST("adQuality/v1/inspector/check")
    suspend fun checkQualityInspector(): WaterMarkBaseEntity<QualityInspectorEntity?>?

    @POST("/wmc/v1/team-member/list")
    suspend fun getTeamMemberList(@Body params: Map<String, Any?>): MediaEntity<QueryTeamMemberListEntity?>?

    @POST("/wmc/v1/team-member/delete")
    suspend fun deleteTeamMember(@Body param: Map<String, Any?>): MediaEntity<Any?>

    @POST("/wmc/v1/team-member/edit")
    suspend fun editTeamMember(@Body param: Map<String, Any?>): MediaEntity<Any>

    @POST("/wmc/v1/team-member/detail")
    suspend fun getTeamMemberDetail(@Body param: EditMemberRouterParam): MediaEntity<MemberInfoEntity>

    /**
     * The creator variant parses no typed data, while add-by-member parses AddTeamResultEntity.
     */
    @POST("/wmc/v1/team-member/add-by-creator")
    suspend fun addTeamMemberByCreator(@Body params: Map<String, Any?>): MediaEntity<Any>?

    @POST("/wmc/v1/team-member/add-by-member")
    suspend fun addTeamMemberByMember(@Body params: Map<String, Any?>): MediaEntity<AddTeamResultEntity?>

    /**
     * Also relative and body-less, and wrapped in WaterMarkBaseEntity rather than MediaEntity.
     */
    @POST("wmc/v1/share/getWechatInviteLink")
    suspend fun getWechatInviteLink(): WaterMarkBaseEntity<ShareInfo?>?

    @POST("/wmc/v1/share/albumMemberResource")
    suspend fun getMemberAlbumShareInfo(@Body params: ShareMemberAlbumRequestParam): MediaEntity<ShareInfoEntity?>?

    @POST("/wmc/v1/team-member/leaveTeam")
    suspend fun leaveTeam(@Body param: Map<String, Any?>): MediaEntity<Any?>

    /**
     * Feedback and subscription calls live under crm; checkWechatSubscribe has no leading slash,
     * so it resolves relative to the base URL.
     */
    @POST("/crm/v1/feedbackConfig/info")
    suspend fun getFeedbackConfig(@Body param: Map<String, Any?>): MediaEntity<PuzzleMoreFunctionEntity>?

    @POST("/crm/v1/feedbackRecord/add")
    suspend fun addFeedbackRecord(@Body param: Map<String, Any?>): MediaEntity<Any>?

    @POST("crm/v1/wechatFollow/checkSubscribe")
    suspend fun checkWechatSubscribe(@Body param: Map<String, Any?>): MediaEntity<CheckSubscribeEntity?>?

}
