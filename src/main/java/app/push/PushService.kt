package app.push

/**
 * Retrofit service of the push settings calls (PushStateHolder.repository). Nothing in the app calls
 * one yet, so it declares none.
 */
interface PushService
