// Stand-in for the support-library class of the same name, which ARouter 1.5 (built against android.support) calls to start a
// routed activity (startActivity / startActivityForResult); it is the AndroidX class under its old name.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
