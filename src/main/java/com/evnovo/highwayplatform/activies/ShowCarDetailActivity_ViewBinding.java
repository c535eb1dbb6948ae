/*
 * Attaches the sixteen text views of the car detail screen to an activity's fields, and detaches
 * them again. Either constructor looks up each view by id under a root view and stores it in the
 * matching field; unbind then nulls those fields and forgets the activity. Binding needs the
 * layout already inflated, and unbind may run only once per binding.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class ShowCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; it is null once unbind has run, which is how a
   * second unbind is detected.
   */
  private ShowCarDetailActivity target;

  /**
   * Searches the window's decor view, so every view of the activity's content is reachable; the
   * window must already hold the inflated layout.
   */
  @UiThread
  public ShowCarDetailActivity_ViewBinding(ShowCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field in the message, if the id is absent
   * under source or the view is not a TextView, so a layout missing any one of these ids fails
   * here rather than later with a null field.
   */
  @UiThread
  public ShowCarDetailActivity_ViewBinding(ShowCarDetailActivity target, View source) {
    this.target = target;

    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_carColor, "field 'mTvCarColor'", TextView.class);
    target.mTvAttributionCompany = Utils.findRequiredViewAsType(source, R.id.tv_Attribution_company, "field 'mTvAttributionCompany'", TextView.class);
    target.mTvRoadCertificates = Utils.findRequiredViewAsType(source, R.id.tv_roadCertificates, "field 'mTvRoadCertificates'", TextView.class);
    target.mTvRoadCertificateEdTime = Utils.findRequiredViewAsType(source, R.id.tv_roadCertificate_edTime, "field 'mTvRoadCertificateEdTime'", TextView.class);
    target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'mTvUserType'", TextView.class);
    target.mTvQuality = Utils.findRequiredViewAsType(source, R.id.tv_Quality, "field 'mTvQuality'", TextView.class);
    target.mTvReQuality = Utils.findRequiredViewAsType(source, R.id.tv_reQuality, "field 'mTvReQuality'", TextView.class);
    target.mTvAppQuality = Utils.findRequiredViewAsType(source, R.id.tv_appQuality, "field 'mTvAppQuality'", TextView.class);
    target.mTvAxles = Utils.findRequiredViewAsType(source, R.id.tv_axles, "field 'mTvAxles'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'mTvCarType'", TextView.class);
    target.mTvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_carLength, "field 'mTvCarLength'", TextView.class);
    target.mTvCarWidth = Utils.findRequiredViewAsType(source, R.id.tv_carWidth, "field 'mTvCarWidth'", TextView.class);
    target.mTvCarHeight = Utils.findRequiredViewAsType(source, R.id.tv_carHeight, "field 'mTvCarHeight'", TextView.class);
    target.mTvCarSelfColor = Utils.findRequiredViewAsType(source, R.id.tv_carSelfColor, "field 'mTvCarSelfColor'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCarDetailActivity target = this.target;
    // A second unbind finds target already null and fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so after unbind those
    // fields no longer hold the view tree.
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.mTvAttributionCompany = null;
    target.mTvRoadCertificates = null;
    target.mTvRoadCertificateEdTime = null;
    target.mTvUserType = null;
    target.mTvQuality = null;
    target.mTvReQuality = null;
    target.mTvAppQuality = null;
    target.mTvAxles = null;
    target.mTvCarType = null;
    target.mTvCarLength = null;
    target.mTvCarWidth = null;
    target.mTvCarHeight = null;
    target.mTvCarSelfColor = null;
    target.mTvArea = null;
  }
}
