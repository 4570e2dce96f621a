package app.holder

/**
 * The occupation (work type) data's remote source, as OccRepository holds it; the application
 * component binds OccRemoteSourceImpl to it (occdi.OccModule).
 */
interface RdsHolder
