/*
 * Contract for a component that can be reset and asked whether it is active.
 */
package role

interface ActionController {
    fun reset()

    fun isActive(): Boolean
}
