/*
 * Binds the photo screen into WLXPhotographActivity through ButterKnife. The delete, flashlight,
 * shutter-text, confirm and camera-switch views each get a debouncing listener that calls the
 * activity's onClick with the clicked view. The container frame is only looked up. unbind nulls
 * the six fields, takes the five listeners off their kept views and forgets the target; calling it
 * again throws IllegalStateException.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXPhotographActivity_ViewBinding<T extends WLXPhotographActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled only at the end of unbind; the guard in unbind relies on
   * this.
   */
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View viewCtvDelete;

  private View viewCbSwitchFlashlight;

  private View viewTvPress;

  private View viewIvOk;

  private View viewCbSwitchCamera;

  public WLXPhotographActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every clickable view follows the same three steps: find it as a View, cast it into the
    // target's field, and keep it here. Keeping it lets unbind reach the view after the target's
    // field is nulled.
    view = finder.findRequiredView(source, R.id.ctv_delete, "field 'mCtvDelete' and method 'onClick'");
    target.mCtvDelete = finder.castView(view, R.id.ctv_delete, "field 'mCtvDelete'", CheckedTextView.class);
    viewCtvDelete = view;
    // The listener captures the final target, which is why unbind must detach it before the
    // activity can be released with its views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_switchFlashlight, "field 'mCbSwitchFlashlight' and method 'onClick'");
    target.mCbSwitchFlashlight = finder.castView(view, R.id.cb_switchFlashlight, "field 'mCbSwitchFlashlight'", CheckBox.class);
    viewCbSwitchFlashlight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_press, "field 'mTvPress' and method 'onClick'");
    target.mTvPress = finder.castView(view, R.id.tv_press, "field 'mTvPress'", TextView.class);
    viewTvPress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ok, "field 'mIvOk' and method 'onClick'");
    target.mIvOk = finder.castView(view, R.id.iv_ok, "field 'mIvOk'", ImageView.class);
    viewIvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container takes no clicks, so it is found and cast in one call and has no kept view.
    target.mLlContainer = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.cb_switchCamera, "field 'mCbSwitchCamera' and method 'onClick'");
    target.mCbSwitchCamera = finder.castView(view, R.id.cb_switchCamera, "field 'mCbSwitchCamera'", CheckBox.class);
    viewCbSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, because the kept views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The six target fields are nulled first so the activity stops holding its views; the
    // listeners are then removed through the kept copies.
    target.mCtvDelete = null;
    target.mCbSwitchFlashlight = null;
    target.mTvPress = null;
    target.mIvOk = null;
    target.mLlContainer = null;
    target.mCbSwitchCamera = null;

    // Each removal drops the anonymous listener, and with it the reference back to the captured
    // target.
    viewCtvDelete.setOnClickListener(null);
    viewCtvDelete = null;
    viewCbSwitchFlashlight.setOnClickListener(null);
    viewCbSwitchFlashlight = null;
    viewTvPress.setOnClickListener(null);
    viewTvPress = null;
    viewIvOk.setOnClickListener(null);
    viewIvOk = null;
    viewCbSwitchCamera.setOnClickListener(null);
    viewCbSwitchCamera = null;

    // Cleared last, so the guard at the top makes any later unbind throw.
    this.target = null;
  }
}
