/*
 * Exposes a non-null list of items, though the elements themselves may be null.
 */
package sb

interface ListResponse<T : Any?> {
    val listData: List<T>
}
