package app.log

/**
 * Sink the app may install as LogHelper.globalLogger for the request and format-error logs.
 */
interface ILogger
