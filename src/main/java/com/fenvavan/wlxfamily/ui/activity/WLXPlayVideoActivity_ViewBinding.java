/*
 * Binds the video view and the back icon of WLXPlayVideoActivity through ButterKnife. Only the
 * back icon gets a debouncing listener, which calls the activity's onClick with the view. unbind
 * clears both fields, removes that listener and forgets the target, and it throws on a second
 * call.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXPlayVideoActivity_ViewBinding<T extends WLXPlayVideoActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  public WLXPlayVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mVideoView = finder.findRequiredViewAsType(source, R.id.playVideo, "field 'mVideoView'", VideoView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoView = null;
    target.mIvBack = null;

    // The listener captured target, so removing it lets the activity be freed even if the icon
    // view lives on.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
