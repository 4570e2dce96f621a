package app.watermark5

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery

/**
 * Weather for the place shown on a watermark, from the map SDK's live-weather search.
 */
object LocationHelper {

    /**
     * Looks up the live weather of a city (ad code or city name). The callback runs only when the
     * search succeeds with a result; a failed or empty search leaves the weather rows unchanged.
     */
    fun fetchWeather(city: String?, context: Context, callback: (LocalWeatherLiveResult) -> Unit) {
        if (city.isNullOrEmpty()) return
        try {
            val search = WeatherSearch(context)
            search.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
                override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, code: Int) {
                    if (code == AMapException.CODE_AMAP_SUCCESS && result?.liveResult != null) {
                        callback(result)
                    }
                }

                override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, code: Int) {
                }
            })
            search.query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
            search.searchWeatherAsyn()
        } catch (e: AMapException) {
            // The search service could not be created (e.g. privacy consent not given yet).
        }
    }
}
