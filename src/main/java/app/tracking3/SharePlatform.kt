/*
 * Keys the share factories switch on, and each value maps to the same implementations.
 */
package app.tracking3

enum class SharePlatform {
    VOLCENGINE,
    DALTATO;
}
