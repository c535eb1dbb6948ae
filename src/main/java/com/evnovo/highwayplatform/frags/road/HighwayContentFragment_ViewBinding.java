/*
 * Wires the views of HighwayContentFragment's layout into its bound fields and clears them again.
 * The constructor looks up each id in the given root view and assigns it to the matching field.
 * unbind nulls every field it set, so the fragment holds no stale views after its layout goes
 * away.
 */
package com.evnovo.highwayplatform.frags.road;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class HighwayContentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and unbind uses it as the marker that the bindings
   * are still live.
   */
  private HighwayContentFragment target;

  public HighwayContentFragment_ViewBinding(HighwayContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view is not of the given class. A layout change therefore fails here instead of as a
    // later null.
    target.mImgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'mImgRecycler'", RecyclerView.class);
    target.mTvFindDate = Utils.findRequiredViewAsType(source, R.id.tv_findDate, "field 'mTvFindDate'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'mTvDeptName'", TextView.class);
    target.mTvFindUser = Utils.findRequiredViewAsType(source, R.id.tv_findUser, "field 'mTvFindUser'", TextView.class);
    target.mTvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_createUser, "field 'mTvCreateUser'", TextView.class);
    target.mTvRoadStake = Utils.findRequiredViewAsType(source, R.id.tv_roadStake, "field 'mTvRoadStake'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'mTvTypeName'", TextView.class);
    target.mTvResource = Utils.findRequiredViewAsType(source, R.id.tv_resource, "field 'mTvResource'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvLitigant = Utils.findRequiredViewAsType(source, R.id.tv_litigant, "field 'mTvLitigant'", TextView.class);
    target.mTvEventLevel = Utils.findRequiredViewAsType(source, R.id.tv_eventLevel, "field 'mTvEventLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    HighwayContentFragment target = this.target;
    // A second call finds the target already cleared and throws, so unbind must be called only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgRecycler = null;
    target.mTvFindDate = null;
    target.mTvDeptName = null;
    target.mTvFindUser = null;
    target.mTvCreateUser = null;
    target.mTvRoadStake = null;
    target.mTvTypeName = null;
    target.mTvResource = null;
    target.mTvPosition = null;
    target.mTvDesc = null;
    target.mTvStatus = null;
    target.mTvLitigant = null;
    target.mTvEventLevel = null;
  }
}
