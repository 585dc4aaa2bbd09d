/*
 * Declares the typed holder for the activity_common_web layout. It has four public final views: a
 * back button, a header container, a title text and a WebView. Its one bindable variable is the
 * hosting WebViewActivity. Static inflate and bind factories produce the concrete subclass, which
 * implements setContainer.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.base.webview.WebViewActivity;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout tvHeaderLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView viewWebView;

  /**
   * The only bindable variable; getContainer returns null until setContainer has run.
   */
  @Bindable
  protected WebViewActivity mContainer;

  /**
   * Views are located by the subclass and handed in; _localFieldCount sets how many observable
   * fields the base tracks.
   */
  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout tvHeaderLayout, TextView tvTitle, WebView viewWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvHeaderLayout = tvHeaderLayout;
    this.tvTitle = tvTitle;
    this.viewWebView = viewWebView;
  }

  public abstract void setContainer(@Nullable WebViewActivity container);

  @Nullable
  public WebViewActivity getContainer() {
    return mContainer;
  }

  /**
   * Uses the default component; attachToRoot chooses between adding the tree to root and only
   * taking root's layout parameters.
   */
  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_common_web and returns the binding cast to this type.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_common_web layout, since the lookup uses
   * that layout id.
   */
  public static ActivityCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
