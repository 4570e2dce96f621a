package app.collection

import java.util.Arrays

/**
 * Java-side collection helpers of the com.base classes; the list work is ListUtils'.
 */
object CollectionUtils {
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun <E> newList(): ArrayList<E> = ListUtils.newList()

    @JvmStatic
    fun <E> newArrayList(): ArrayList<E> = ListUtils.newList()

    /** Fixed-size list backed by the array, as Arrays.asList. */
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = Arrays.asList(*array)
}
