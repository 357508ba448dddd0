/*
 * Binds the record screen of WLXRecordVideoPhotoActivity through ButterKnife. Seven clickable
 * views (camera and flashlight switches, delete, left and right tabs, shutter text and confirm
 * icon) each get a debouncing listener that calls the activity's single onClick with the clicked
 * view. Five other views (record progress, preview surface, center text, dot image and record
 * hint) are only looked up. The constructor mixes the two kinds in one pass. unbind nulls all
 * twelve target fields, removes the seven listeners through the kept views and clears the target,
 * so a second call throws.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.widget.video_record.WLXVideoRecordProgressView;

public class WLXRecordVideoPhotoActivity_ViewBinding<T extends WLXRecordVideoPhotoActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; the null check at the start of unbind depends on
   * this.
   */
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View viewCbSwitchCamera;

  private View viewCbSwitchFlashlight;

  private View viewCtvDelete;

  private View viewTvLeft;

  private View viewTvRight;

  private View viewTvPress;

  private View viewIvOk;

  /**
   * Each required lookup throws if its id is not found in source, so the activity's layout must
   * contain all twelve ids.
   */
  public WLXRecordVideoPhotoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A clickable view is first fetched as a plain View and kept in its view field, then given a
    // listener. The cast into the target field checks the class, so a view of another type under
    // this id fails here.
    view = finder.findRequiredView(source, R.id.cb_switchCamera, "field 'mCbSwitchCamera' and method 'onClick'");
    target.mCbSwitchCamera = finder.castView(view, R.id.cb_switchCamera, "field 'mCbSwitchCamera'", CheckBox.class);
    viewCbSwitchCamera = view;
    // Each listener captures the final target, which is why target is declared final and why
    // unbind has to detach every listener.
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
    // Views with no listener are found and cast in one step and are not kept, because unbind
    // reaches them only through the target's fields.
    target.mProgressRecord = finder.findRequiredViewAsType(source, R.id.progress_record, "field 'mProgressRecord'", WLXVideoRecordProgressView.class);
    target.mSurfaceViewPreview = finder.findRequiredViewAsType(source, R.id.surfaceView_preview, "field 'mSurfaceViewPreview'", SurfaceView.class);
    view = finder.findRequiredView(source, R.id.ctv_delete, "field 'mCtvDelete' and method 'onClick'");
    target.mCtvDelete = finder.castView(view, R.id.ctv_delete, "field 'mCtvDelete'", CheckedTextView.class);
    viewCtvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onClick'");
    target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_center sits between the two clickable tabs but takes no click; only tv_left and tv_right
    // reach onClick.
    target.mTvCenter = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvDot = finder.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvDot'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_press, "field 'mTvPress' and method 'onClick'");
    target.mTvPress = finder.castView(view, R.id.tv_press, "field 'mTvPress'", TextView.class);
    viewTvPress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPressToRecord = finder.findRequiredViewAsType(source, R.id.tv_pressToRecord, "field 'mTvPressToRecord'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_ok, "field 'mIvOk' and method 'onClick'");
    target.mIvOk = finder.castView(view, R.id.iv_ok, "field 'mIvOk'", ImageView.class);
    viewIvOk = view;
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
    // Guards against a second unbind, when the kept views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twelve fields set in the constructor are nulled here, so the activity holds none of
    // these views afterwards.
    target.mCbSwitchCamera = null;
    target.mCbSwitchFlashlight = null;
    target.mProgressRecord = null;
    target.mSurfaceViewPreview = null;
    target.mCtvDelete = null;
    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mTvRight = null;
    target.mIvDot = null;
    target.mTvPress = null;
    target.mTvPressToRecord = null;
    target.mIvOk = null;

    // The seven listeners are removed through the kept views, because the target's fields were
    // just cleared.
    viewCbSwitchCamera.setOnClickListener(null);
    viewCbSwitchCamera = null;
    viewCbSwitchFlashlight.setOnClickListener(null);
    viewCbSwitchFlashlight = null;
    viewCtvDelete.setOnClickListener(null);
    viewCtvDelete = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvPress.setOnClickListener(null);
    viewTvPress = null;
    viewIvOk.setOnClickListener(null);
    viewIvOk = null;

    // Cleared last; from now on the guard above makes any further unbind throw.
    this.target = null;
  }
}
