/*
 * Keeps an update-check entity as JSON in a key-value store reached through KvStoreProvider,
 * together with a save timestamp and an APK download path, and publishes the last entity through a
 * StateFlow. cacheEntity is the write path: it stores the JSON, may stamp the time, then publishes
 * the entity, while cachedEntity parses the stored JSON back. isCheckDue compares the stored time
 * with the interval from DateUtils.toMillis(6, 0), and that check also gates whether cacheEntity
 * stamps a new time.
 */
package com.daltato.data.config.upgrade.cache

import android.content.Context
import androidx.annotation.Keep
import annotation.MethodGet as KvRead
import annotation.CellItem as KvWrite
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import com.daltato.data.config.upgrade.UpgradeCheckEntity
import app.date.DateUtils
import app.json.JsonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.storage.KvStoreProvider
import util.SystemUtils

@Keep
interface IUpdateShowPopups {

    @KvRead
    fun get(
        @ParameterMarker key: String = "UpdateShowPopups",
        @ParameterFlag value: String? = null
    ): String?

    @KvWrite
    fun save(@ParameterMarker key: String = "UpdateShowPopups", @ParameterTag value: String)

    @KvRead
    fun getTime(
        @ParameterMarker key: String = "UpdateShowPopups_Time",
        @ParameterFlag value: Long? = 0
    ): Long?

    @KvWrite
    fun saveTime(@ParameterMarker key: String = "UpdateShowPopups_Time", @ParameterTag value: Long)

    /**
     * Unlike the other reads, this one has no default key, so callers must pass the key that
     * saveApkDownloadPath writes under.
     */
    @KvRead
    fun getApkDownloadPath(
        @ParameterMarker key: String,
        @ParameterFlag value: String?
    ): String?

    @KvWrite
    fun saveApkDownloadPath(@ParameterMarker key: String = "KEY_DOWNLOAD_PATH", @ParameterTag value: String)
    companion object {
        // Lives only in memory: it starts null on each process start and is not loaded from the
        // store, so read cachedEntity for the persisted value.
        private val entityState = MutableStateFlow<UpgradeCheckEntity?>(null)

        // Asks KvStoreProvider for an instance on every access rather than holding one.
        val popups: IUpdateShowPopups
            get() = KvStoreProvider.get(IUpdateShowPopups::class.java)


        // A missing stored value becomes an empty string before parsing, and any parse exception
        // yields null instead of propagating.
        val cachedEntity: UpgradeCheckEntity?
            get() {
                val json = popups.get() ?: ""
                return try {
                    JsonUtils.fromJson(json, UpgradeCheckEntity::class.java)
                } catch (e: Exception) {
                    null
                }
            }

        // 距上次保存的时间是否已超过间隔
        val isCheckDue: Boolean
            get() = System.currentTimeMillis() - (popups.getTime() ?: 0L) > DateUtils.toMillis(6, 0)

        /**
         * Whether a delayed update may show now: the delay window (6 hours from the first save)
         * has passed.
         */
        fun isEnabled(): Boolean = isCheckDue

        val entityFlow: StateFlow<UpgradeCheckEntity?>
            get() = entityState.asStateFlow()

        fun cacheEntity(
            entity: UpgradeCheckEntity?,
            context: Context?
        ) {
            try {
                val json = JsonUtils.toJson(entity) ?: ""
                popups.save(value = json)
                // Stamping only happens when no time has been stored (0) or the interval has
                // passed. If the entity has isWhetherDelayCheck set and the stored time is recent,
                // neither branch runs, and the entity is saved without a new time.
                if (popups.getTime() == 0L || isCheckDue) {
                    if (popups.getTime() == 0L && entity != null && entity.isWhetherDelayCheck) {
                        popups.saveTime(value = System.currentTimeMillis())
                    }

                    // Runs regardless of the previous branch. For a first save of a delay-check
                    // entity whose packageVersionName equals the installed version name, the time
                    // is written twice.
                    if (entity?.isWhetherDelayCheck == true && entity.packageVersionName == SystemUtils.getVersionName(
                            context
                        )
                    ) {
                        popups.saveTime(value = System.currentTimeMillis())
                    }
                }
                // Published only after storage succeeds; any exception above publishes null
                // instead.
                entityState.value = entity
            } catch (e: Exception) {
                entityState.value = null
            }
        }

        fun saveDownloadPath(path: String) {
            popups.saveApkDownloadPath(value = path)
        }


    }

}
