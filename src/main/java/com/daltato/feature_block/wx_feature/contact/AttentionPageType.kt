/*
 * A closed set of singleton page types, each fixing a page name and a source label, that can be
 * passed between Android components as Parcelable values. Every object writes one int to the
 * parcel, and its nested creator reads that int back and returns the same object, so identity
 * survives a round trip and `===` or `when` checks still match. The labels are never written; they
 * come back with the singleton. The int written and the int read must stay paired, and any new
 * field must be read in the same order it is written.
 */
package com.daltato.feature_block.wx_feature.contact

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Unparceling finds each subtype's CREATOR by name through reflection, so these declarations must
 * survive code shrinking.
 */
@Keep
sealed class AttentionPageType(val pageName: String, val sourceFrom: String) : Parcelable {


    object TYPE_FIND_WORKER : AttentionPageType("招工列表", "加群卡片-招工页") {
        @JvmField
        val CREATOR: Parcelable.Creator<TYPE_FIND_WORKER> = TypeFindWorkerCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only this one int is written. The value read back is not checked, and the creator
            // that runs alone decides which object is returned.
            out.writeInt(1)
        }

        class TypeFindWorkerCreator : Parcelable.Creator<TYPE_FIND_WORKER> {
            override fun createFromParcel(parcel: Parcel): TYPE_FIND_WORKER {
                // The int is read and discarded so the parcel position moves past what
                // writeToParcel wrote. Without this read, later values in the same parcel would be
                // read from the wrong offset.
                parcel.readInt()
                // This returns the existing singleton rather than building a new instance, so
                // equality by reference keeps working after unparceling.
                return TYPE_FIND_WORKER
            }

            override fun newArray(size: Int): Array<TYPE_FIND_WORKER?> {
                // The framework uses this for typed arrays, and every slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This follows the same write-one-int and read-one-int pattern as TYPE_FIND_WORKER.
     */
    object TYPE_FIND_WORKER_SEARCH : AttentionPageType("招工列表搜索结果", "加群卡片-招工搜索页") {
        @JvmField
        val CREATOR: Parcelable.Creator<TYPE_FIND_WORKER_SEARCH> = TypeFindWorkerSearchCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TypeFindWorkerSearchCreator : Parcelable.Creator<TYPE_FIND_WORKER_SEARCH> {
            override fun createFromParcel(parcel: Parcel): TYPE_FIND_WORKER_SEARCH {
                parcel.readInt()
                return TYPE_FIND_WORKER_SEARCH
            }

            override fun newArray(size: Int): Array<TYPE_FIND_WORKER_SEARCH?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same pattern; only the two labels differ.
     */
    object TYPE_FIND_JOB_SEARCH : AttentionPageType("找活列表搜索结果", "加群卡片-找活搜索页") {
        @JvmField
        val CREATOR: Parcelable.Creator<TYPE_FIND_JOB_SEARCH> = TypeFindJobSearchCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TypeFindJobSearchCreator : Parcelable.Creator<TYPE_FIND_JOB_SEARCH> {
            override fun createFromParcel(parcel: Parcel): TYPE_FIND_JOB_SEARCH {
                parcel.readInt()
                return TYPE_FIND_JOB_SEARCH
            }

            override fun newArray(size: Int): Array<TYPE_FIND_JOB_SEARCH?> {
                return arrayOfNulls(size)
            }
        }
    }

    object TYPE_FIND_JOB : AttentionPageType("找活列表", "加群卡片-找活页") {
        @JvmField
        val CREATOR: Parcelable.Creator<TYPE_FIND_JOB> = TypeFindJobCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TypeFindJobCreator : Parcelable.Creator<TYPE_FIND_JOB> {
            override fun createFromParcel(parcel: Parcel): TYPE_FIND_JOB {
                parcel.readInt()
                return TYPE_FIND_JOB
            }

            override fun newArray(size: Int): Array<TYPE_FIND_JOB?> {
                return arrayOfNulls(size)
            }
        }
    }

    object TYPE_FIND_WORKER_DETAILS : AttentionPageType("招工详情页", "加群卡片-招工详情页") {
        @JvmField
        val CREATOR: Parcelable.Creator<TYPE_FIND_WORKER_DETAILS> = TypeFindWorkerDetailsCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TypeFindWorkerDetailsCreator : Parcelable.Creator<TYPE_FIND_WORKER_DETAILS> {
            override fun createFromParcel(parcel: Parcel): TYPE_FIND_WORKER_DETAILS {
                parcel.readInt()
                return TYPE_FIND_WORKER_DETAILS
            }

            override fun newArray(size: Int): Array<TYPE_FIND_WORKER_DETAILS?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both labels are empty here, so any caller showing or reporting pageName or sourceFrom for
     * this type gets empty text.
     */
    object TYPE_SECOND_DETAILS : AttentionPageType("", "") {
        @JvmField
        val CREATOR: Parcelable.Creator<TYPE_SECOND_DETAILS> = TypeSecondDetailsCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TypeSecondDetailsCreator : Parcelable.Creator<TYPE_SECOND_DETAILS> {
            override fun createFromParcel(parcel: Parcel): TYPE_SECOND_DETAILS {
                // This read is kept symmetric with writeToParcel, just as in the other creators.
                parcel.readInt()
                return TYPE_SECOND_DETAILS
            }

            override fun newArray(size: Int): Array<TYPE_SECOND_DETAILS?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Page name and source label are the same string for this type.
     */
    object TYPE_FIND_WORK_MANAGER : AttentionPageType("管理招工", "管理招工") {
        @JvmField
        val CREATOR: Parcelable.Creator<TYPE_FIND_WORK_MANAGER> = TypeFindWorkManagerCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TypeFindWorkManagerCreator : Parcelable.Creator<TYPE_FIND_WORK_MANAGER> {
            /**
             * Like every creator here, this ignores the value it reads and returns the singleton
             * object.
             */
            override fun createFromParcel(parcel: Parcel): TYPE_FIND_WORK_MANAGER {
                parcel.readInt()
                return TYPE_FIND_WORK_MANAGER
            }

            override fun newArray(size: Int): Array<TYPE_FIND_WORK_MANAGER?> {
                return arrayOfNulls(size)
            }
        }
    }


}
