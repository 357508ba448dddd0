/*
 * Binds WLXSendVideoActivity's text input, text counter, send button and video view through
 * ButterKnife. Debounced clicks on the send button and on the video view both go to the activity's
 * onClick with the clicked view, so the activity tells them apart by the view. unbind clears the
 * four fields, removes both listeners and forgets the target, and it throws if it already ran.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

/**
 * ButterKnife框架的注解绑定类
 */
public class WLXSendVideoActivity_ViewBinding<T extends WLXSendVideoActivity> implements Unbinder {
  protected T target;

  /**
   * The send button and the video are kept so unbind can remove their listeners.
   */
  private View viewTvSend;

  private View viewViedoView;

  public WLXSendVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These two views take no clicks, so each is looked up and cast in one call and not kept for
    // unbind.
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTextCount = finder.findRequiredViewAsType(source, R.id.tv_textCount, "field 'mTvTextCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = finder.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The VideoView takes clicks too; the cast fails if the view under this id is not a VideoView.
    view = finder.findRequiredView(source, R.id.viedoView, "field 'mViedoView' and method 'onClick'");
    target.mViedoView = finder.castView(view, R.id.viedoView, "field 'mViedoView'", VideoView.class);
    viewViedoView = view;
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
    // A null target means unbind already ran and both kept views are null, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtContent = null;
    target.mTvTextCount = null;
    target.mTvSend = null;
    target.mViedoView = null;

    // Both listeners captured target, so both must be removed before the activity can be freed
    // apart from its views.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewViedoView.setOnClickListener(null);
    viewViedoView = null;

    this.target = null;
  }
}
