package role

interface ActionController {
    fun reset()

    val isActive: Boolean
}
