/*
 * Fills a question item layout from a VideoQuestionEntity. setQuestion stores the entity and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings reads title, showTitle and question once
 * per pass and writes them to the two text views. No fields are observed, so edits inside an
 * entity that is already set appear only after setQuestion or invalidateAll is called again.
 */
package com.sellano.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltato.widget.view.BR;

public class CameraItemQuestionBindingImpl extends CameraItemQuestionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    public long dirtyFlags = -1L;
    public CameraItemQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views: index 0 is the root, 1 the title text and 2 the question
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CameraItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.questionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; with 0x1 it makes up the 0x3 mask that guards
                // every update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The question is set through the entity variable id; any other id returns false.
        if (BR.entity == variableId) {
            setQuestion((com.daltato.camera.entity.VideoQuestionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.daltato.camera.entity.VideoQuestionEntity Question) {
        this.question = Question;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because nothing is registered for change callbacks.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setQuestion during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.daltato.camera.entity.VideoQuestionEntity question = this.question;
        java.lang.String questionTitle = null;
        java.lang.String questionQuestion = null;
        boolean questionShowTitle = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null question both texts are set to null and showTitle stays false, which
                // is then passed to the title's visibility.
                if (question != null) {
                    // read question.title
                    questionTitle = question.getTitle();
                    // read question.showTitle
                    questionShowTitle = question.getShowTitle();
                    // read question.question
                    questionQuestion = question.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, questionQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, questionTitle);
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.titleText, questionShowTitle, null , null );
        }
    }
}
