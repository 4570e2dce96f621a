/*
 * Groups recording state for one activity: integer LiveData, a lock object and the owning
 * FragmentActivity.
 */
package app.json;

import android.media.AudioFormat;
import android.media.AudioRecord;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

public class AudioRecordHolder {

    /**
     * Minimum buffer size in bytes for 8000 Hz, the default input channel and 16-bit PCM. It is
     * computed once when the class loads and is negative if that format is unsupported.
     */
    public static final int minBufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    public MutableLiveData<Integer> liveData = new MutableLiveData<>();
    public Object lock = new Object();
    public FragmentActivity activity;

    public AudioRecordHolder(FragmentActivity activity){
        this.activity = activity;
    }
}
