package app.prefs

/**
 * Marks an object whose properties are kept in the preference store (kvDelegate), each under
 * "<class name>_<property name>".
 */
interface DynamicKeyHost
