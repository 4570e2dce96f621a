/*
 * Defines a closed set of data shapes that all share the ScoreExpandData supertype, so a `when`
 * over a value of that type can check each subtype exhaustively. Most subtypes are plain value
 * holders. The two nested `Info` types under FindJobDetail and FindWorkerDetail implement
 * Parcelable by hand. In each of them, `writeToParcel` and the paired Creator must walk the fields
 * in exactly the same order, because a Parcel holds only a sequence of values and keeps no field
 * names. Nullable `Int` and `Boolean` fields are written with a leading presence flag, while
 * nullable strings rely on `writeString` accepting null.
 */
package com.daltato.usercenter.score.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class ScoreExpandData {

    /**
     * The only field with a default is `team_type`, which falls back to an empty string when it is
     * omitted.
     */
    @Keep
    data class TopJob(
        val address: List<String>,
        val detail: String,
        val e_time: String,
        val occupations: List<String>,
        val s_time: String,
        val team_type: String = "",
        val tel: String,
        val title: String
    ) : ScoreExpandData()

    /**
     * The fields match TopJob exactly, but the generated `equals` checks the concrete class, so a
     * TopResume is never equal to a TopJob holding the same values.
     */
    @Keep
    data class TopResume(
        val address: List<String>,
        val detail: String,
        val e_time: String,
        val occupations: List<String>,
        val s_time: String,
        val team_type: String = "",
        val tel: String,
        val title: String
    ) : ScoreExpandData()

    /**
     * Unlike the job and worker detail types, this `Info` is not Parcelable.
     */
    @Keep
    data class PaidRecruit(val errcode: String, val errmsg: String, val info: Info) :
        ScoreExpandData() {
        @Keep
        data class Info(
            val classifyName: List<String>,
            val detail: String,
            val title: String,
            val user_name: String,
            val address: String,
            val user_mobile: String
        )
    }

    @Keep
    data class FindJobDetail(val errcode: String, val errmsg: String, val info: Info) :
        ScoreExpandData() {
        /**
         * The last seven fields are nullable, and four of them are `var`, so they can change after
         * construction.
         */
        @Keep
        data class Info(
            val classifyName: List<String>,
            val detail: String,
            val end_word: String,
            val id: String,
            val uuid: String,
            val is_end: String,
            val label: String,
            val province1_id: String,
            val province2_id: String,
            val province3_id: String,
            val showProvinceList: List<String>,
            val team_composition: String,
            val team_composition_words: String,
            val title: String,
            val type: String,
            val user_mobile: String,
            val user_name: String,
            val headerimg: String,
            val address: String,
            val check: String,
            val complain_num: String,
            var show_complain: Int?,//是否有投诉按钮
            val is_show_tel: Int?,//是否展示电话
            val showProvinceString: String?,
            var tips: String?,
            var authentication: String?,
            var special_type: String?
        ) : Parcelable {
            /**
             * This is true only when `show_complain` is exactly 1; null or any other number gives
             * false.
             */
            val isComplain: Boolean
                get() = show_complain == 1

            val isShowTel: Boolean
                get() = is_show_tel == 1

            /**
             * This compares strings exactly, so "2" gives true, while "02" or " 2" give false.
             */
            val isFull: Boolean
                get() = is_end == "2"

            /**
             * The literal is on the left, so a null `special_type` simply yields false.
             */
            val isFactory: Boolean
                get() = "2" == special_type

            /**
             * Returning 0 declares that no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Each write here has a matching read at the same position in
             * `JobDetailInfoCreator.createFromParcel`. Adding, removing or reordering a field on
             * one side only shifts every later read and corrupts the object.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(classifyName)
                parcel.writeString(detail)
                parcel.writeString(end_word)
                parcel.writeString(id)
                parcel.writeString(uuid)
                parcel.writeString(is_end)
                parcel.writeString(label)
                parcel.writeString(province1_id)
                parcel.writeString(province2_id)
                parcel.writeString(province3_id)
                parcel.writeStringList(showProvinceList)
                parcel.writeString(team_composition)
                parcel.writeString(team_composition_words)
                parcel.writeString(title)
                parcel.writeString(type)
                parcel.writeString(user_mobile)
                parcel.writeString(user_name)
                parcel.writeString(headerimg)
                parcel.writeString(address)
                parcel.writeString(check)
                parcel.writeString(complain_num)
                // Nullable Ints use a flag: null writes just 0, and a value such as 3 writes 1 and
                // then 3. The reader checks the first int before deciding whether to read a second
                // one.
                if (show_complain == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // `show_complain` is a `var`, so the compiler cannot smart-cast it after the
                    // null check and needs `!!`. The `val` `is_show_tel` below needs no such
                    // assertion.
                    parcel.writeInt(show_complain!!)
                }
                if (is_show_tel == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(is_show_tel)
                }
                // These four nullable strings need no flag, because `writeString` stores null and
                // `readString` returns it.
                parcel.writeString(showProvinceString)
                parcel.writeString(tips)
                parcel.writeString(authentication)
                parcel.writeString(special_type)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Info> = JobDetailInfoCreator()
            }

            class JobDetailInfoCreator : Parcelable.Creator<Info> {
                /**
                 * `orEmpty()` turns any null string or list into an empty one, so the non-null
                 * fields stay non-null. Only the final four strings keep a null read from the
                 * parcel.
                 */
                override fun createFromParcel(parcel: Parcel): Info {
                    return Info(
                        parcel.createStringArrayList().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.createStringArrayList().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                /**
                 * The array starts filled with nulls, and the framework fills in the elements
                 * itself.
                 */
                override fun newArray(i: Int): Array<Info?> {
                    return arrayOfNulls(i)
                }
            }
        }
    }

    @Keep
    data class FindWorkerDetail(
        val errcode: String,
        val errmsg: String,
        val info: Info
    ) : ScoreExpandData() {

        /**
         * Here `hide_complain` and `show_complain` are non-null Ints, so they are parcelled
         * without a presence flag, unlike the nullable `is_show_tel`.
         */
        @Keep
        data class Info(
            val address: String,
            val classifyName: List<String>,
            val detail: String,
            val end_word: String,
            val hide_complain: Int,//是否有投诉按钮
            val id: String,
            val is_end: String,
            val is_check: String,
            val label: String,
            var show_complain: Int,//投诉按钮状态
            var isDelete: Boolean,//是否删除
            val title: String,
            val type: String,
            val user_mobile: String,
            val user_name: String,
            var isValid: Boolean?,//是否有效
            val is_show_tel: Int?,//是否展示电话
            val special_type: String?,
            val corner_msg: String?,
            val occupations_v2: String?,
        ) : Parcelable {
            /**
             * This is true only when `show_complain` equals 1.
             */
            val isComplain: Boolean
                get() = this.show_complain == 1

            val isFull: Boolean
                get() = is_end == "2"

            /**
             * `is_check` of "2" counts as passed and "1" as passing; any other value makes both
             * flags false.
             */
            val isPassed: Boolean
                get() = is_check == "2"

            val isPassing: Boolean
                get() = is_check == "1"

            val isShowTel: Boolean
                get() = is_show_tel == 1

            val isFactory: Boolean
                get() = "2" == special_type

            /**
             * Returning 0 declares that no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The order of these writes must mirror the argument order in
             * `WorkerDetailInfoCreator.createFromParcel`.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(address)
                parcel.writeStringList(classifyName)
                parcel.writeString(detail)
                parcel.writeString(end_word)
                parcel.writeInt(hide_complain)
                parcel.writeString(id)
                parcel.writeString(is_end)
                parcel.writeString(is_check)
                parcel.writeString(label)
                parcel.writeInt(show_complain)
                // The Boolean is stored as 1 or 0 and is rebuilt on read as `readInt() != 0`.
                parcel.writeInt(if (isDelete) 1 else 0)
                parcel.writeString(title)
                parcel.writeString(type)
                parcel.writeString(user_mobile)
                parcel.writeString(user_name)
                // The three-state Boolean is written as 0 for null, 1 then 1 for true, and 1 then
                // 0 for false.
                if (isValid == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isValid == true) 1 else 0)
                }
                if (is_show_tel == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(is_show_tel)
                }
                parcel.writeString(special_type)
                parcel.writeString(corner_msg)
                parcel.writeString(occupations_v2)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Info> = WorkerDetailInfoCreator()
            }

            /**
             * Each argument consumes the next value in the parcel, so the argument order is the
             * wire format.
             */
            class WorkerDetailInfoCreator : Parcelable.Creator<Info> {
                override fun createFromParcel(parcel: Parcel): Info {
                    return Info(
                        parcel.readString().orEmpty(),
                        parcel.createStringArrayList().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readInt(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        )
                }

                /**
                 * The array starts filled with nulls, and the framework fills in the elements
                 * itself.
                 */
                override fun newArray(i: Int): Array<Info?> {
                    return arrayOfNulls(i)
                }
            }
        }
    }

    /**
     * Unlike the detail types, `show_complain` is a String here, so complaint status is tested
     * against "1" rather than the number 1.
     */
    @Keep
    data class AutoRefreshFindJob(
        var record_id: String?,
        val show_complain: String?,
        val id: String?,
        val errcode: String?,
        val total_degree: Int,
        val start_time: Long,
        val end_time: Long
    ) : ScoreExpandData() {
        /**
         * The literal is on the left, so a null `show_complain` gives false.
         */
        val isComplain: Boolean
            get() = "1" == this.show_complain
    }

    /**
     * This type shares the record_id, show_complain, id and errcode fields with
     * AutoRefreshFindJob. Its `refresh_time` is a nullable String rather than the Long pair used
     * there.
     */
    @Keep
    data class ResumeRefresh(
        var record_id: String?,
        val show_complain: String?,
        val id: String?,
        val refresh_time: String?,
        val errcode: String?
    ) : ScoreExpandData() {
        /**
         * This is true only for the exact string "1"; null gives false.
         */
        val isComplain: Boolean
            get() = "1" == this.show_complain
    }
}
