/*
 * Looks up each view of the personal-data screen inside source, stores it in the matching field of
 * the activity, and routes clicks from seven of those views to the activity's single onClick
 * method. The constructor does all lookup and wiring in one pass. unbind reverses it by nulling
 * the activity's fields, removing the seven click listeners and dropping its own reference to the
 * activity. The seven private View fields exist so unbind can still reach the clickable views
 * after the activity's fields are cleared. An instance can be unbound only once; a second unbind
 * throws.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.widget.LimitEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class WLXPersonalDataActivity_ViewBinding<T extends WLXPersonalDataActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * call is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener; the other six View fields below serve
   * the same purpose for their views.
   */
  private View viewUserIcon;

  private View viewRlUserNickname;

  private View viewRlUserQq;

  private View viewEditCancel;

  private View viewEditConfirm;

  private View viewRlFeedback;

  private View viewRlSetting;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source, so every
   * listed view must exist in the layout; the quoted text names the field and method for that
   * error. castView and the AsType lookups also fail when a view is not of the declared class.
   */
  public WLXPersonalDataActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that both fills a field and takes clicks is found once as a plain View and then cast
    // for the field, so the same object gets the listener and is remembered for unbind.
    view = finder.findRequiredView(source, R.id.iv_user_icon, "field 'mUserIcon' and method 'onClick'");
    target.mUserIcon = finder.castView(view, R.id.iv_user_icon, "field 'mUserIcon'", CircleImageView.class);
    viewUserIcon = view;
    // DebouncingOnClickListener drops any click, on any debounced view, that arrives before the
    // previous click's re-enable is posted back on the main thread. A fast double tap therefore
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven wired views call this same onClick, passing the clicked view.
        target.onClick(clickedView);
      }
    });
    target.mUserNickname = finder.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'mUserNickname'", TextView.class);
    target.mUserPhone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mUserPhone'", TextView.class);
    target.mUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mUserQq = finder.findRequiredViewAsType(source, R.id.tv_user_qq, "field 'mUserQq'", TextView.class);
    target.mUserSex = finder.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'mUserSex'", TextView.class);
    target.mEdChange = finder.findRequiredViewAsType(source, R.id.ed_change, "field 'mEdChange'", EditText.class);
    target.mBtnCancel = finder.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    target.mBtnSure = finder.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    target.mLlEd = finder.findRequiredViewAsType(source, R.id.ll_ed, "field 'mLlEd'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rl_user_nickname, "field 'mRlUserNickname' and method 'onClick'");
    target.mRlUserNickname = finder.castView(view, R.id.rl_user_nickname, "field 'mRlUserNickname'", RelativeLayout.class);
    viewRlUserNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_qq, "field 'mRlUserQq' and method 'onClick'");
    target.mRlUserQq = finder.castView(view, R.id.rl_user_qq, "field 'mRlUserQq'", RelativeLayout.class);
    viewRlUserQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvUserBack = finder.findRequiredViewAsType(source, R.id.iv_user_back, "field 'mIvUserBack'", ImageView.class);
    target.mIvUserNickname = finder.findRequiredViewAsType(source, R.id.iv_user_nickname, "field 'mIvUserNickname'", ImageView.class);
    target.mIvUserMoblie = finder.findRequiredViewAsType(source, R.id.iv_user_moblie, "field 'mIvUserMoblie'", ImageView.class);
    target.mIvUserName = finder.findRequiredViewAsType(source, R.id.iv_user_name, "field 'mIvUserName'", ImageView.class);
    target.mIvUserQq = finder.findRequiredViewAsType(source, R.id.iv_user_qq, "field 'mIvUserQq'", ImageView.class);
    target.mIvUserSex = finder.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mIvUserSex'", ImageView.class);
    // Bound as the app's LimitEditText, so the view at this id must be that class or a subclass.
    target.mEditQqOrNickanme = finder.findRequiredViewAsType(source, R.id.edit_qq_or_nickanme, "field 'mEditQqOrNickanme'", LimitEditText.class);
    view = finder.findRequiredView(source, R.id.edit_cancel, "field 'mEditCancel' and method 'onClick'");
    target.mEditCancel = finder.castView(view, R.id.edit_cancel, "field 'mEditCancel'", Button.class);
    viewEditCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_confirm, "field 'mEditConfirm' and method 'onClick'");
    target.mEditConfirm = finder.castView(view, R.id.edit_confirm, "field 'mEditConfirm'", Button.class);
    viewEditConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Although its name suggests a layout, the view at ll_edit_view is bound as a ScrollView.
    target.mLlEditView = finder.findRequiredViewAsType(source, R.id.ll_edit_view, "field 'mLlEditView'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.rl_feedback, "field 'mRlFeedback' and method 'onClick'");
    target.mRlFeedback = finder.castView(view, R.id.rl_feedback, "field 'mRlFeedback'", RelativeLayout.class);
    viewRlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'onClick'");
    target.mRlSetting = finder.castView(view, R.id.rl_setting, "field 'mRlSetting'", RelativeLayout.class);
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call, because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every bound field so the activity no longer holds references to views after
    // unbinding.
    target.mUserIcon = null;
    target.mUserNickname = null;
    target.mUserPhone = null;
    target.mUserName = null;
    target.mUserQq = null;
    target.mUserSex = null;
    target.mEdChange = null;
    target.mBtnCancel = null;
    target.mBtnSure = null;
    target.mLlEd = null;
    target.mRlUserNickname = null;
    target.mRlUserQq = null;
    target.mIvUserBack = null;
    target.mIvUserNickname = null;
    target.mIvUserMoblie = null;
    target.mIvUserName = null;
    target.mIvUserQq = null;
    target.mIvUserSex = null;
    target.mEditQqOrNickanme = null;
    target.mEditCancel = null;
    target.mEditConfirm = null;
    target.mLlEditView = null;
    target.mRlFeedback = null;
    target.mRlSetting = null;

    // Each listener is removed before its reference is dropped, because each anonymous listener
    // captures target and would keep the activity reachable through the view.
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewRlUserNickname.setOnClickListener(null);
    viewRlUserNickname = null;
    viewRlUserQq.setOnClickListener(null);
    viewRlUserQq = null;
    viewEditCancel.setOnClickListener(null);
    viewEditCancel = null;
    viewEditConfirm.setOnClickListener(null);
    viewEditConfirm = null;
    viewRlFeedback.setOnClickListener(null);
    viewRlFeedback = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;

    // Cleared last; this null is what makes a repeated unbind call throw.
    this.target = null;
  }
}
