/*
 * Declares typed view handles and one bindable model for the layout that
 * DialogRecordIntroductionAudioBindingImpl binds. The subclass finds each view in the inflated
 * hierarchy and passes it to the constructor, which stores it in a final field. After construction
 * these fields never change. viewModel is replaced through the subclass setter, which marks the
 * binding dirty and schedules a rebind.
 */
package com.daltato.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.audio.AudioPlayAnimationView;
import com.daltato.audio.AudioRecordAnimationView;
import com.daltato.dialog.vm.RecordIntroductionAudioViewModel;
import com.daltato.widget.image.ImageTextView;
import com.daltato.widget.text.DaltaToTextView;

public abstract class DialogRecordIntroductionAudioBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayAnimationView audioPlayAnimation;

  @NonNull
  public final AudioRecordAnimationView audioRecordAnimation;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Filled from bindings[9] by the subclass. The subclass passes tickInterval == 1 to this view's
   * visibility adapter.
   */
  @NonNull
  public final ImageView recordStartImage;

  /**
   * Filled from the view registered under R.id.imgRecordStart. No binding expression writes to it.
   */
  @NonNull
  public final AppCompatImageView recordImage;

  @NonNull
  public final ImageTextView backView;

  @NonNull
  public final ImageTextView reRecordView;

  @NonNull
  public final ImageTextView recordSucView;

  @NonNull
  public final LinearLayoutCompat recordLayout;

  @NonNull
  public final LinearLayoutCompat audioLayout;

  @NonNull
  public final LinearLayoutCompat stateLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayoutCompat reviewLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final DaltaToTextView actionText;

  @NonNull
  public final DaltaToTextView timeText;

  /**
   * May be null. The subclass then gets null for every LiveData and unboxes the values to false, 0
   * or 0f. Assign it through setViewModel so the model dirty bit is set and a rebind is requested.
   */
  @Bindable
  public RecordIntroductionAudioViewModel viewModel;

  public DialogRecordIntroductionAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioPlayAnimationView audioPlayAnimation,
      AudioRecordAnimationView audioRecordAnimation, AppCompatImageView playButton,
      CheckBox checkBox, ImageView recordStartImage, AppCompatImageView recordImage,
      ImageTextView backView, ImageTextView reRecordView, ImageTextView recordSucView,
      LinearLayoutCompat recordLayout, LinearLayoutCompat audioLayout,
      LinearLayoutCompat stateLayout, ConstraintLayout containerLayout,
      LinearLayoutCompat reviewLayout, EditText editText, DaltaToTextView actionText,
      DaltaToTextView timeText) {
    // _localFieldCount reserves the observer slots that the subclass later fills with
    // updateLiveDataRegistration. The Impl passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayAnimation = audioPlayAnimation;
    this.audioRecordAnimation = audioRecordAnimation;
    this.playButton = playButton;
    this.checkBox = checkBox;
    this.recordStartImage = recordStartImage;
    this.recordImage = recordImage;
    this.backView = backView;
    this.reRecordView = reRecordView;
    this.recordSucView = recordSucView;
    this.recordLayout = recordLayout;
    this.audioLayout = audioLayout;
    this.stateLayout = stateLayout;
    this.containerLayout = containerLayout;
    this.reviewLayout = reviewLayout;
    this.editText = editText;
    this.actionText = actionText;
    this.timeText = timeText;
  }
}
