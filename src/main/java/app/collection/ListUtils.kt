/*
 * Helpers that build pre-sized ArrayLists, test a list for null or emptiness, and join strings
 * with a separator.
 */
package app.collection

import java.util.Collections

object  ListUtils {

    /**
     * Returns a new mutable list of 15 empty strings, with capacity 21 from calculateCapacity(15).
     */
    fun newBlankList():ArrayList<String>{
        return newListOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
    }

    /**
     * Puts symbol only between items, so [a, b, c] with "," gives "a,b,c". A null or empty list
     * gives "", and a null symbol is appended as the text null.
     */
    fun join(list:List<String>,symbol:String?): String {
      var buffer=  StringBuffer()
        if (isEmpty(list)) return ""
        val n: Int = list.size

        for (i in 0.. n-1) {
            buffer.append(list[i])
            if(i!=list.size-1){
                buffer.append(symbol)
            }
        }

        return buffer.toString()
    }

    fun isEmpty(list:List<*>?): Boolean {
        return list== null || list.isEmpty()
    }


     fun <E> newListOf(vararg elements: E):ArrayList<E>{
         val capacity = calculateCapacity(elements.size )
         var list=ArrayList<E>(capacity)
           Collections.addAll(list, *elements );
         return  list
    }

    /**
     * Adds 5 plus a tenth, so 100 gives 115. The sum is done in Long, so it cannot overflow before
     * clamping.
     */
    fun calculateCapacity(elements: Int): Int {
         return toIntClamped(elements + 5L + elements / 10)
    }

    fun <E> newList():ArrayList<E>{
        return  arrayListOf<E>()
    }

    fun toIntClamped(value: Long): Int {
        return if (value > Integer.MAX_VALUE) {
            Integer.MAX_VALUE
        } else if (value < Integer.MIN_VALUE) {
            Integer.MIN_VALUE
        } else {
            value.toInt()
        }
    }
}
