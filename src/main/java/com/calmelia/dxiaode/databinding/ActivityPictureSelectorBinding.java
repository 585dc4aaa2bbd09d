/*
 * Declares the binding for the picture-selector layout: ten views across a header, three lists and
 * a bottom bar, plus the PictureSelectorActivity variable that a subclass binds through
 * setContainer. The constructor stores the views passed in by the subclass, which finds them in
 * the inflated tree. The static helpers inflate R.layout.activity_picture_selector or bind an
 * existing tree, and the overloads without a component use DataBindingUtil's default component.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.image.PictureSelectorActivity;

public abstract class ActivityPictureSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  /**
   * The folder list, the picture grid and the selected list each have their own RecyclerView; this
   * class only stores them and sets no adapter.
   */
  @NonNull
  public final RecyclerView rvPictureFolder;

  @NonNull
  public final RecyclerView rvPictureList;

  @NonNull
  public final RecyclerView rvSelectedList;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a container is set; getContainer returns it as it is.
   */
  @Bindable
  protected PictureSelectorActivity mContainer;

  protected ActivityPictureSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomLayout, ImageView ivBack, ImageView ivCamera,
      RecyclerView rvPictureFolder, RecyclerView rvPictureList, RecyclerView rvSelectedList,
      TextView tvBottomTitle, TextView tvSave, TextView tvSelectedCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomLayout = clBottomLayout;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.rvPictureFolder = rvPictureFolder;
    this.rvPictureList = rvPictureList;
    this.rvSelectedList = rvSelectedList;
    this.tvBottomTitle = tvBottomTitle;
    this.tvSave = tvSave;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setContainer(@Nullable PictureSelectorActivity Container);

  @Nullable
  public PictureSelectorActivity getContainer() {
    return mContainer;
  }

  @NonNull
  public static ActivityPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree comes back unattached and root only shapes its layout
    // parameters.
    return ViewDataBinding.<ActivityPictureSelectorBinding>inflateInternal(inflater, R.layout.activity_picture_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the tree is always returned unattached.
    return ViewDataBinding.<ActivityPictureSelectorBinding>inflateInternal(inflater, R.layout.activity_picture_selector, null, false, component);
  }

  @NonNull
  public static ActivityPictureSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build for the view tree, and the cast assumes the
    // two match.
    return (ActivityPictureSelectorBinding)bind(component, view, R.layout.activity_picture_selector);
  }
}
