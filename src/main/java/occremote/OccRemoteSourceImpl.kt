package occremote

import app.holder.RdsHolder

/** The occupation data's remote source bound to RdsHolder in the application component. */
class OccRemoteSourceImpl : RdsHolder
