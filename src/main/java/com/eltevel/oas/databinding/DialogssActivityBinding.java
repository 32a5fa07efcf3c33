/*
 * Abstract binding for dialogss_activity that exposes three typed views and static factories.
 * Every inflate overload ends in inflateInternal with R.layout.dialogss_activity, and bind casts
 * whatever the layout-id lookup returns. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). DialogssActivityBindingImpl supplies the three views
 * through the protected constructor.
 */
package com.eltevel.oas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltevel.oas.R;

/**
 * Typed view handles for R.layout.dialogss_activity.
 */
public abstract class DialogssActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView contents;

  @NonNull
  public final FrameLayout framt;

  @NonNull
  public final TextView titles;

  /**
   * Parameters follow field-name order, not layout order. DialogssActivityBindingImpl passes
   * binding slots 3, 1 and 2 for contents, framt and titles.
   */
  protected DialogssActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contents, FrameLayout framt, TextView titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
    this.framt = framt;
    this.titles = titles;
  }

  @NonNull
  public static DialogssActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched on each call; nothing is cached in this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogssActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogssActivityBinding>inflateInternal(inflater, R.layout.dialogss_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogssActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogssActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the returned root belongs to no hierarchy until
    // the caller adds it.
    return ViewDataBinding.<DialogssActivityBinding>inflateInternal(inflater, R.layout.dialogss_activity, null, false, component);
  }

  public static DialogssActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogssActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // A null result passes through the cast unchanged. A non-null result must be a
    // DialogssActivityBinding, or the cast throws ClassCastException.
    return (DialogssActivityBinding)bind(component, view, R.layout.dialogss_activity);
  }
}
