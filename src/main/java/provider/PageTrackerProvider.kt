/*
 * Creates the PageTrackerApi service from RetrofitClient. The result is nullable.
 */
package provider

import app.network.RetrofitClient

fun getPageTracker(): PageTrackerApi? {
    return RetrofitClient.createService(PageTrackerApi::class.java)
}
