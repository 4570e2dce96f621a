/*
 * Holds typed references to the views of an address section and one bindable FindWorkDetailsInfo.
 * IncludeActivityWorkDetailsAddressBindingImpl finds the views and passes them to the constructor,
 * which only stores them in final fields. detailsInfo is replaced through the subclass setter,
 * which marks the binding dirty.
 */
package com.daltato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.entity.findWork.FindWorkDetailsInfo;

public abstract class IncludeActivityWorkDetailsAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView addressCard;

  @NonNull
  public final LinearLayout saveNoticeLayout;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final AppCompatTextView fullAddressText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView mapAddressText;

  @NonNull
  public final TextView simpleAddressText;

  @NonNull
  public final View dividerH3;

  @NonNull
  public final View dividerH4;

  /**
   * Filled from the view with id R.id.viewMap. No expression writes to it.
   */
  @NonNull
  public final View mapView;

  /**
   * Null is allowed. The subclass then treats showMap as false and the address text as null.
   */
  @Bindable
  public FindWorkDetailsInfo detailsInfo;

  public IncludeActivityWorkDetailsAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView addressCard, LinearLayout saveNoticeLayout,
      RelativeLayout adLayout, AppCompatTextView fullAddressText, TextView headerText,
      TextView mapAddressText, TextView simpleAddressText, View dividerH3, View dividerH4,
      View mapView) {
    // The subclass passes 0 because detailsInfo is not observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCard = addressCard;
    this.saveNoticeLayout = saveNoticeLayout;
    this.adLayout = adLayout;
    this.fullAddressText = fullAddressText;
    this.headerText = headerText;
    this.mapAddressText = mapAddressText;
    this.simpleAddressText = simpleAddressText;
    this.dividerH3 = dividerH3;
    this.dividerH4 = dividerH4;
    this.mapView = mapView;
  }
}
