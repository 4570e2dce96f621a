package app.network2

/**
 * Told by NetEnvManager after the environment was switched and saved.
 */
interface NetEnvChangeListener {
    fun onNetEnvChanged()
}
