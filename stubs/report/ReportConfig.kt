// Stand-in for the Volcengine analytics SDK's start-up configuration (see ReportSdk).
package report

import callback.ReportListener

class ReportConfig(val appId: String, val channel: String) {
    var hosts: ReportHosts? = null
    var isEnableLog = false
    var isEnableAutoTrack = false
    var isEnableCrash = false
    var isEnableNetwork = false
    var isEnableEncrypt = false
    var listener: ReportListener? = null
}
