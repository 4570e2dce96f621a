// Stand-in for the Volcengine analytics SDK's collector addresses (see ReportSdk).
package report

class ReportHosts private constructor(val host: String, val backupHost: String?) {
    companion object {
        fun of(host: String, backupHost: String?) = ReportHosts(host, backupHost)
    }
}
