package app.di

/**
 * The app server's service that [resolve] creates through DefaultNetClient for [ServiceHolder]; the web
 * handlers that hold one call none of its endpoints.
 */
interface AppComponent
