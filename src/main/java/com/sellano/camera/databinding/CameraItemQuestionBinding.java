/*
 * Declares the bound question and title views and the question variable that the implementation
 * reads when it binds, with the implementation deciding which layout view fills each constructor
 * parameter.
 */
package com.sellano.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.camera.entity.VideoQuestionEntity;

public abstract class CameraItemQuestionBinding extends ViewDataBinding {

    // variables
    @Bindable
    public VideoQuestionEntity question;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView titleText;

    public CameraItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView questionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionText = questionText;
        this.titleText = titleText;
    }
    /**
     * The implementation stores the entity and schedules a rebind; passing null clears both texts
     * on the next pass.
     */
    public abstract void setQuestion(@Nullable VideoQuestionEntity QuestionEntity);
}
