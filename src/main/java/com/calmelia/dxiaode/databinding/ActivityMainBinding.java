/*
 * Declares the typed binding for activity_main: the views fl_content and nav_view as final fields,
 * and static factories that create or attach it. Each plain inflate or bind overload fills in
 * DataBindingUtil's default component and calls its deprecated twin, which hands the activity_main
 * layout id to ViewDataBinding. ActivityMainBindingImpl then passes the views it finds up through
 * the protected constructor.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_main with no variables: the fragment container and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * _localFieldCount is how many observable fields the binding tracks; ActivityMainBindingImpl
   * passes 0, as the layout binds no data.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.navView = navView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is also added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no parent layout params and is attached nowhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // MainActivity gets its binding from DataBindingUtil.setContentView, which ends here by layout
    // id as well.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
