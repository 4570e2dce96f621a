package app.tracking

/**
 * Data of the analytics property service (holds nothing yet).
 */
class ServiceData
