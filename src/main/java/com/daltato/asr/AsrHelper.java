/*
 * Ties a speech recognizer's cleanup to an Android lifecycle, and cancels and destroys the
 * recognizer when the observed owner is destroyed.
 */
package com.daltato.asr;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.iflytek.cloud.SpeechRecognizer;

/**
 * Releases the speech recognizer when the observed lifecycle is destroyed.
 */
public class AsrHelper implements LifecycleObserver {


    /**
     * Callers assign this field. Leaving it null makes onDestroy do nothing.
     */
    public SpeechRecognizer recognizer;



    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
        }
    }
}
