/*
 * Defines a closed set of page types. Each is a Parcelable subclass with fixed values for page
 * name, source, an optional dialog page name and a copy page code. Every subclass keeps a shared
 * INSTANCE and a CREATOR in its companion, both exposed as static fields through @JvmField.
 * Writing a type to a Parcel stores a single int. Reading it back consumes that int and returns
 * the subclass's INSTANCE instead of building a new object. The sealed parent lets a when
 * expression over the six subclasses be exhaustive.
 */
package com.daltato.block.cms.resource_location.contact

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 关注页面类型
 * @param pageName              页面名称
 */
@Keep
sealed class AttentionPageType(val pageName: String, val sourceFrom: String, val dialogPageName: String?, val copyPageName: String) :
    Parcelable {

    /**
     * 招工详情
     */
    class TypeRecruitDetail : AttentionPageType("招工详情页", "招工详情页", "recruit_detail", "1") {
        /**
         * Returns 0 because nothing written holds a file descriptor; the same is true in every
         * subclass.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only one int is written because every property is a constant passed by this subclass to
         * the parent constructor, so no instance state needs saving and reading back only needs
         * INSTANCE.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        /**
         * Creator reached through CREATOR; it never rebuilds the properties from the parcel.
         */
        class TypeRecruitDetailCreator : Parcelable.Creator<TypeRecruitDetail> {
            override fun createFromParcel(parcel: Parcel): TypeRecruitDetail {
                // The int is read and dropped so the parcel's read position moves past exactly
                // what writeToParcel wrote. Skipping it would shift every later read from the same
                // parcel.
                parcel.readInt()
                // Returning the shared object makes unparcelled values === INSTANCE, which matters
                // because these classes keep the default identity equals.
                return INSTANCE
            }

            /**
             * Returns a null-filled array of the requested size, as the Creator contract expects
             * for arrays of this type.
             */
            override fun newArray(size: Int): Array<TypeRecruitDetail?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Created when the companion loads; every createFromParcel call returns this same
             * object.
             */
            @JvmField
            val INSTANCE: TypeRecruitDetail = TypeRecruitDetail()

            @JvmField
            val CREATOR: Parcelable.Creator<TypeRecruitDetail> = TypeRecruitDetailCreator()
        }
    }

    /**
     * 招工列表
     */
    class TypeRecruitList : AttentionPageType("招工列表", "招工列表", "recruit_list", "2") {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the same single-int layout as TypeRecruitDetail, so createFromParcel below must
         * stay in step with it.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TypeRecruitListCreator : Parcelable.Creator<TypeRecruitList> {
            override fun createFromParcel(parcel: Parcel): TypeRecruitList {
                parcel.readInt()
                return INSTANCE
            }

            override fun newArray(size: Int): Array<TypeRecruitList?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val INSTANCE: TypeRecruitList = TypeRecruitList()

            @JvmField
            val CREATOR: Parcelable.Creator<TypeRecruitList> = TypeRecruitListCreator()
        }
    }

    /**
     * 招工列表搜索结果
     */
    class TypeRecruitSearch : AttentionPageType("招工列表搜索结果", "招工列表搜索结果", "search_recruit_detail", "3") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TypeRecruitSearchCreator : Parcelable.Creator<TypeRecruitSearch> {
            override fun createFromParcel(parcel: Parcel): TypeRecruitSearch {
                parcel.readInt()
                return INSTANCE
            }

            override fun newArray(size: Int): Array<TypeRecruitSearch?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val INSTANCE: TypeRecruitSearch = TypeRecruitSearch()

            @JvmField
            val CREATOR: Parcelable.Creator<TypeRecruitSearch> = TypeRecruitSearchCreator()
        }
    }

    /**
     * 找活列表
     */
    class TypeResumeList : AttentionPageType("找活列表", "找活列表", "resume_list", "4") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TypeResumeListCreator : Parcelable.Creator<TypeResumeList> {
            override fun createFromParcel(parcel: Parcel): TypeResumeList {
                parcel.readInt()
                return INSTANCE
            }

            override fun newArray(size: Int): Array<TypeResumeList?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val INSTANCE: TypeResumeList = TypeResumeList()

            @JvmField
            val CREATOR: Parcelable.Creator<TypeResumeList> = TypeResumeListCreator()
        }
    }

    /**
     * 找活列表搜索结果
     */
    class TypeResumeSearch : AttentionPageType("找活列表搜索结果", "找活列表搜索结果", null, "5") {
        /**
         * Only this type passes null for dialogPageName, so code reading that property must handle
         * null here.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TypeResumeSearchCreator : Parcelable.Creator<TypeResumeSearch> {
            override fun createFromParcel(parcel: Parcel): TypeResumeSearch {
                parcel.readInt()
                return INSTANCE
            }

            override fun newArray(size: Int): Array<TypeResumeSearch?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val INSTANCE: TypeResumeSearch = TypeResumeSearch()

            @JvmField
            val CREATOR: Parcelable.Creator<TypeResumeSearch> = TypeResumeSearchCreator()
        }
    }

    /**
     * 管理招工页
     */
    class TypeRecruitManage : AttentionPageType("管理招工页", "管理招工页", "my_find_worker", "8") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TypeRecruitManageCreator : Parcelable.Creator<TypeRecruitManage> {
            override fun createFromParcel(parcel: Parcel): TypeRecruitManage {
                parcel.readInt()
                return INSTANCE
            }

            override fun newArray(size: Int): Array<TypeRecruitManage?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val INSTANCE: TypeRecruitManage = TypeRecruitManage()

            @JvmField
            val CREATOR: Parcelable.Creator<TypeRecruitManage> = TypeRecruitManageCreator()
        }
    }

}
