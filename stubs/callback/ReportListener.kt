// Stand-in for the Volcengine analytics SDK's session listener (see report.ReportSdk): it only
// holds the application and the configuration it was made for.
package callback

import android.app.Application
import report.ReportConfig

class ReportListener(val application: Application, val config: ReportConfig)
