/*
 * Binds the homework row's three image views, the picture, the reviewed badge and the video badge,
 * into the holder's fields and clears them again on unbind, which may run only once.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXMainTimeLineListViewAdapter$HomeworkViewHolder_ViewBinding<T extends WLXMainTimeLineListViewAdapter.HomeworkViewHolder> implements Unbinder {
  protected T target;

  /**
   * Lookups are required: a missing id, or a view that is not an ImageView, makes the constructor
   * throw, so no field is left null after binding.
   */
  public WLXMainTimeLineListViewAdapter$HomeworkViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivMainTimelineHomework = finder.findRequiredViewAsType(source, R.id.iv_main_timeline_homework, "field 'ivMainTimelineHomework'", ImageView.class);
    target.ivMainTimelineHomeworkReviewed = finder.findRequiredViewAsType(source, R.id.iv_main_timeline_homework_reviewed, "field 'ivMainTimelineHomeworkReviewed'", ImageView.class);
    target.ivVideo = finder.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMainTimelineHomework = null;
    target.ivMainTimelineHomeworkReviewed = null;
    target.ivVideo = null;

    this.target = null;
  }
}
