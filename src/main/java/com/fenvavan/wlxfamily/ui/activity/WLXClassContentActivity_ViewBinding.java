/*
 * Connects the class-content screen's views to fields of the activity and routes four of them to
 * its onClick. The constructor looks up each required view in source through the Finder, casts it
 * to the field's type and stores it on target. Four views also get a DebouncingOnClickListener
 * that forwards the tapped view to target.onClick: mIvClassContentMore,
 * mIvClassContentVerySatatisfied, mIvClassContentSatatisfied and mIvClassContentGeneral. Those
 * four views are also kept in the view2131558536 to view2131558555 fields. unbind reverses this by
 * nulling every bound field, detaching the four listeners and dropping target, so it can succeed
 * only once per binding.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

/**
 * T lets the same binding serve WLXClassContentActivity or a subclass, whose package-visible
 * fields it writes directly.
 */
public class WLXClassContentActivity_ViewBinding<T extends WLXClassContentActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null means the binding has already
   * been released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener attached to this view; the other three view
   * fields serve the same purpose.
   */
  private View view2131558536;

  private View view2131558553;

  private View view2131558554;

  private View view2131558555;

  /**
   * Every lookup here is a required one, so the layout behind source must hold each referenced id;
   * the description text passed along names the field and method involved when a lookup fails.
   */
  public WLXClassContentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are two steps: the plain View receives the
    // listener, and the cast result fills the typed field.
    view = finder.findRequiredView(source, R.id.iv_classContent_more, "field 'mIvClassContentMore' and method 'onClick'");
    target.mIvClassContentMore = finder.castView(view, R.id.iv_classContent_more, "field 'mIvClassContentMore'", ImageButton.class);
    view2131558536 = view;
    // The debouncing listener ignores further clicks until the current one has been handed off, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvClassContentContent = finder.findRequiredViewAsType(source, R.id.tv_classContent_content, "field 'mTvClassContentContent'", TextView.class);
    target.mIvClassContent1 = finder.findRequiredViewAsType(source, R.id.iv_classContent_1, "field 'mIvClassContent1'", ImageView.class);
    target.mIvClassContent2 = finder.findRequiredViewAsType(source, R.id.iv_classContent_2, "field 'mIvClassContent2'", ImageView.class);
    target.mIvClassContent3 = finder.findRequiredViewAsType(source, R.id.iv_classContent_3, "field 'mIvClassContent3'", ImageView.class);
    target.mLlClassContentImg1 = finder.findRequiredViewAsType(source, R.id.ll_classContent_img1, "field 'mLlClassContentImg1'", LinearLayout.class);
    target.mIvClassContent4 = finder.findRequiredViewAsType(source, R.id.iv_classContent_4, "field 'mIvClassContent4'", ImageView.class);
    target.mIvClassContent5 = finder.findRequiredViewAsType(source, R.id.iv_classContent_5, "field 'mIvClassContent5'", ImageView.class);
    target.mIvClassContent6 = finder.findRequiredViewAsType(source, R.id.iv_classContent_6, "field 'mIvClassContent6'", ImageView.class);
    target.mLlClassContentImg2 = finder.findRequiredViewAsType(source, R.id.ll_classContent_img2, "field 'mLlClassContentImg2'", LinearLayout.class);
    target.mIvClassContent7 = finder.findRequiredViewAsType(source, R.id.iv_classContent_7, "field 'mIvClassContent7'", ImageView.class);
    target.mIvClassContent8 = finder.findRequiredViewAsType(source, R.id.iv_classContent_8, "field 'mIvClassContent8'", ImageView.class);
    target.mIvClassContent9 = finder.findRequiredViewAsType(source, R.id.iv_classContent_9, "field 'mIvClassContent9'", ImageView.class);
    target.mLlClassContentImg3 = finder.findRequiredViewAsType(source, R.id.ll_classContent_img3, "field 'mLlClassContentImg3'", LinearLayout.class);
    // The three images below share one onClick with mIvClassContentMore, so that method must tell
    // them apart by the View it receives.
    view = finder.findRequiredView(source, R.id.iv_classContent_verySatatisfied, "field 'mIvClassContentVerySatatisfied' and method 'onClick'");
    target.mIvClassContentVerySatatisfied = finder.castView(view, R.id.iv_classContent_verySatatisfied, "field 'mIvClassContentVerySatatisfied'", ImageView.class);
    view2131558553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_classContent_satatisfied, "field 'mIvClassContentSatatisfied' and method 'onClick'");
    target.mIvClassContentSatatisfied = finder.castView(view, R.id.iv_classContent_satatisfied, "field 'mIvClassContentSatatisfied'", ImageView.class);
    view2131558554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_classContent_general, "field 'mIvClassContentGeneral' and method 'onClick'");
    target.mIvClassContentGeneral = finder.castView(view, R.id.iv_classContent_general, "field 'mIvClassContentGeneral'", ImageView.class);
    view2131558555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last two fields get no listener, so the one-step typed lookup is enough.
    target.mTvClassContentEvaluate = finder.findRequiredViewAsType(source, R.id.tv_classContent_evaluate, "field 'mTvClassContentEvaluate'", TextView.class);
    target.mLlPhotoView = finder.findRequiredViewAsType(source, R.id.ll_photoView, "field 'mLlPhotoView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the null check and the clearing act on the same reference.
    T target = this.target;
    // A second call throws here instead of failing later, because by then the view fields below
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvClassContentMore = null;
    target.mTvClassContentContent = null;
    target.mIvClassContent1 = null;
    target.mIvClassContent2 = null;
    target.mIvClassContent3 = null;
    target.mLlClassContentImg1 = null;
    target.mIvClassContent4 = null;
    target.mIvClassContent5 = null;
    target.mIvClassContent6 = null;
    target.mLlClassContentImg2 = null;
    target.mIvClassContent7 = null;
    target.mIvClassContent8 = null;
    target.mIvClassContent9 = null;
    target.mLlClassContentImg3 = null;
    target.mIvClassContentVerySatatisfied = null;
    target.mIvClassContentSatatisfied = null;
    target.mIvClassContentGeneral = null;
    target.mTvClassContentEvaluate = null;
    target.mLlPhotoView = null;

    // The anonymous listeners hold target, so leaving them on the views would keep the activity
    // reachable through its view tree.
    view2131558536.setOnClickListener(null);
    view2131558536 = null;
    view2131558553.setOnClickListener(null);
    view2131558553 = null;
    view2131558554.setOnClickListener(null);
    view2131558554 = null;
    view2131558555.setOnClickListener(null);
    view2131558555 = null;

    // Clearing target last is what makes the guard above trip on a repeated call.
    this.target = null;
  }
}
