/*
 * Fills the view fields of a ServiceConsultantHolder from its item layout and empties them again.
 * The constructor looks each id up under source, casts the view to the field's type and writes it
 * straight into the holder. unbind then clears the held target and nulls those same fields. The
 * two calls pair once per binding, constructor first. Only lookups happen here: no click listener
 * is attached to the chat, call or comment views.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

/**
 * Binds the consultant card of ServiceConsultantHolder: avatar, name, school, the helped and
 * satisfaction counts, the work note, the tags, and the chat, call and comment controls.
 */
public class ServiceConsultantHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It stays set from the constructor until unbind, and null afterward
     * marks the binding as spent.
     */
    private ServiceConsultantHolder target;

    @UiThread
    public ServiceConsultantHolder_ViewBinding(ServiceConsultantHolder target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.ivConsultantChart = Utils.findRequiredViewAsType(source, R.id.iv_consultant_chart, "field 'ivConsultantChart'", ImageView.class);
        // The quoted text names the field in the exception message, so a failed lookup points at
        // the holder field whose view is missing.
        target.ivConsultantCall = Utils.findRequiredViewAsType(source, R.id.iv_consultant_call, "field 'ivConsultantCall'", ImageView.class);
        target.btConsultantSay = Utils.findRequiredViewAsType(source, R.id.bt_consultant_say, "field 'btConsultantSay'", Button.class);
        target.ivConsultantAvatar = Utils.findRequiredViewAsType(source, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar'", ImageView.class);
        target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'tvConsultantName'", TextView.class);
        target.tvConsultantSchool = Utils.findRequiredViewAsType(source, R.id.tv_consultant_school, "field 'tvConsultantSchool'", TextView.class);
        target.tvConsultantPeople = Utils.findRequiredViewAsType(source, R.id.tv_consultant_people, "field 'tvConsultantPeople'", TextView.class);
        target.tvConsultantPeopleSize = Utils.findRequiredViewAsType(source, R.id.tv_consultant_people_size, "field 'tvConsultantPeopleSize'", TextView.class);
        target.tvConsultantSatisfactionDegree = Utils.findRequiredViewAsType(source, R.id.tv_consultant_satisfaction_degree, "field 'tvConsultantSatisfactionDegree'", TextView.class);
        target.tvConsultantSatisfactionDegreeSize = Utils.findRequiredViewAsType(source, R.id.tv_consultant_satisfaction_degree_size, "field 'tvConsultantSatisfactionDegreeSize'", TextView.class);
        target.tvConsultantWorkNote = Utils.findRequiredViewAsType(source, R.id.tv_consultant_work_note, "field 'tvConsultantWorkNote'", TextView.class);
        target.tvConsultantWorkNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_consultant_work_note_content, "field 'tvConsultantWorkNoteContent'", TextView.class);
        // The tag area is looked up as the library's FlowTagLayout, so the layout must use that
        // class at this id, not a plain ViewGroup.
        target.flConsultant = Utils.findRequiredViewAsType(source, R.id.fl_consultant, "field 'flConsultant'", FlowTagLayout.class);
        target.llTripConsultBg = Utils.findRequiredViewAsType(source, R.id.ll_trip_consult_bg, "field 'llTripConsultBg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets the member be cleared first while the fields are still
        // reached through the local.
        ServiceConsultantHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the holder with no reference to the views of its former
        // layout.
        target.ivConsultantChart = null;
        target.ivConsultantCall = null;
        target.btConsultantSay = null;
        target.ivConsultantAvatar = null;
        target.tvConsultantName = null;
        target.tvConsultantSchool = null;
        target.tvConsultantPeople = null;
        target.tvConsultantPeopleSize = null;
        target.tvConsultantSatisfactionDegree = null;
        target.tvConsultantSatisfactionDegreeSize = null;
        target.tvConsultantWorkNote = null;
        target.tvConsultantWorkNoteContent = null;
        target.flConsultant = null;
        target.llTripConsultBg = null;
    }
}
