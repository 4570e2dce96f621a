package cache

/**
 * Per-client cache of the analytics session hub (holds nothing yet).
 */
class ClientCache
