package occdi

import app.holder.RdsHolder
import occremote.OccRemoteSourceImpl

/** Hilt module (singleton component): binds the occupation data's remote source. */
class OccModule {
    fun provideOccRemoteSource(impl: OccRemoteSourceImpl): RdsHolder = impl
}
