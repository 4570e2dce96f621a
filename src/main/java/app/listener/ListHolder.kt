/*
 * Defines an empty class with only a bare companion object.
 */
package app.listener

class ListHolder {

    companion object
}
