/*
 * Merges collections into an insertion-ordered set, and keeps the non-null, non-empty scopes of an
 * iterable.
 */
package app.util.collection

import collections.CellItem
import resolution.Scope

public fun <T> union(c: Collection<T>?, collection: Collection<T>): Collection<T>? {
        // An empty second collection returns the first unchanged, which is null when the first is
        // null.
        if (collection.isEmpty()) {
            return c
        }
        if (c == null) {
            return collection
        }
        // An existing LinkedHashSet is extended in place instead of being copied
        return if (c is java.util.LinkedHashSet<T>) {
            c.addAll(collection)
            c
        } else {
            // The copy keeps the first collection's order and drops duplicates: [1, 2] with [2, 3]
            // gives [1, 2, 3].
            val linkedHashSet = LinkedHashSet(c)
            linkedHashSet.addAll(collection)
            linkedHashSet
        }
    }

fun filterScopes(scopes: Iterable<Scope?>): CellItem<Scope> {
        val set: CellItem<Scope> = CellItem()
        for (element in scopes) {
            // Null and Scope.Empty entries are skipped.
            if (element != null && element != Scope.Empty) {
                set.add(element)
            }
        }
        return set
    }
