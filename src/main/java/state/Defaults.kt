/*
 * Empty class whose companion object can be targeted by extension members.
 */
package state

class Defaults {
    companion object
}
