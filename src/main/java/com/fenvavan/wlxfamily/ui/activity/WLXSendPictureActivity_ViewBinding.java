package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

import wlx.wm.photopicker.widget.MultiPickResultView;

/**
 * ButterKnife框架的注解绑定类
 */
public class WLXSendPictureActivity_ViewBinding<T extends WLXSendPictureActivity> implements Unbinder {
  protected T target;

  private View viewTvSend;

  public WLXSendPictureActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mMultiPickResultView = finder.findRequiredViewAsType(source, R.id.multiPickResultView, "field 'mMultiPickResultView'", MultiPickResultView.class);
    view = finder.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = finder.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvTextCount = finder.findRequiredViewAsType(source, R.id.tv_textCount, "field 'mTvTextCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtContent = null;
    target.mMultiPickResultView = null;
    target.mTvSend = null;
    target.mTvTextCount = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;

    this.target = null;
  }
}
