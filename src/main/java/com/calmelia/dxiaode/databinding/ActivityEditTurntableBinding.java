/*
 * Declares the binding for the edit-turntable layout, which exposes one FrameLayout and has no
 * variables. The subclass supplies that frame from the views it located. The static helpers either
 * inflate R.layout.activity_edit_turntable or bind a tree that is already inflated, and they use
 * DataBindingUtil's default component when none is given.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.R;

public abstract class ActivityEditTurntableBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected ActivityEditTurntableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // In the subclass this frame is the root of the layout itself.
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityEditTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated frame.
    return ViewDataBinding.<ActivityEditTurntableBinding>inflateInternal(inflater, R.layout.activity_edit_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTurntableBinding>inflateInternal(inflater, R.layout.activity_edit_turntable, null, false, component);
  }

  @NonNull
  public static ActivityEditTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built, and the cast assumes the view came from the
    // turntable layout.
    return (ActivityEditTurntableBinding)bind(component, view, R.layout.activity_edit_turntable);
  }
}
