/*
 * Declares the views and the CreateSelectImageActivity variable for the edit-select-image layout,
 * and leaves the binding logic to a subclass that implements setContainer. The constructor assigns
 * each view field once, from views the subclass has already located. mContainer holds the activity
 * that click handlers are sent to. Every static inflate and bind helper works on
 * R.layout.activity_edit_select_image, either inflating it or binding an existing view tree; the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.image.CreateSelectImageActivity;

public abstract class ActivityEditSelectImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInputTitle;

  @NonNull
  public final RelativeLayout flMiddleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPictureList;

  @NonNull
  public final Switch switchDelete;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvEditPicture;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CreateSelectImageActivity mContainer;

  protected ActivityEditSelectImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etInputTitle, RelativeLayout flMiddleLayout,
      ImageView ivBack, RecyclerView rvPictureList, Switch switchDelete, TextView tvAddPic,
      TextView tvEditPicture, TextView tvSave, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputTitle = etInputTitle;
    this.flMiddleLayout = flMiddleLayout;
    this.ivBack = ivBack;
    this.rvPictureList = rvPictureList;
    this.switchDelete = switchDelete;
    this.tvAddPic = tvAddPic;
    this.tvEditPicture = tvEditPicture;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public abstract void setContainer(@Nullable CreateSelectImageActivity Container);

  @Nullable
  public CreateSelectImageActivity getContainer() {
    return mContainer;
  }

  @NonNull
  public static ActivityEditSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSelectImageBinding>inflateInternal(inflater, R.layout.activity_edit_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityEditSelectImageBinding>inflateInternal(inflater, R.layout.activity_edit_select_image, null, false, component);
  }

  @NonNull
  public static ActivityEditSelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the cast assumes the view
    // came from this layout.
    return (ActivityEditSelectImageBinding)bind(component, view, R.layout.activity_edit_select_image);
  }
}
