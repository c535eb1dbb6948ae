/*
 * Connects CaseVerifySuggestFragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up 40 views under the given root by id and stores each in a field of the
 * fragment. Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is
 * missing or the view has a different class, so the layout must contain every id with the declared
 * type. unbind nulls the same 40 fields. Each instance supports one unbind; a second call throws
 * IllegalStateException.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseVerifySuggestFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields were filled; it is set in the constructor and set to null by
     * unbind, and that null is what marks the binding as cleared.
     */
    private CaseVerifySuggestFragment target;

    /**
     * Runs the lookups in source order; if one fails, the constructor throws and fields assigned
     * before it stay set on the fragment.
     */
    public CaseVerifySuggestFragment_ViewBinding(CaseVerifySuggestFragment target, View source) {
        this.target = target;

        // The first 32 lookups repeat one four-view pattern eight times (TextView, TextView,
        // ImageView, TextView), so 8 × 4 = 32 views; the quoted string is only the field name used
        // in the failure message.
        target.tvCaseCbrName = Utils.findRequiredViewAsType(source, R.id.tvCase_cbrName, "field 'tvCaseCbrName'", TextView.class);
        target.tvCaseCBRSUGGTIME = Utils.findRequiredViewAsType(source, R.id.tvCase_CBRSUGGTIME, "field 'tvCaseCBRSUGGTIME'", TextView.class);
        target.ivCaseHANDLEOPINION = Utils.findRequiredViewAsType(source, R.id.ivCase_HANDLEOPINION, "field 'ivCaseHANDLEOPINION'", ImageView.class);
        target.tvCaseHANDLEOPINION = Utils.findRequiredViewAsType(source, R.id.tvCase_HANDLEOPINION, "field 'tvCaseHANDLEOPINION'", TextView.class);
        target.tvCaseFZRNAME = Utils.findRequiredViewAsType(source, R.id.tvCase_FZRNAME, "field 'tvCaseFZRNAME'", TextView.class);
        target.tvCaseFZRSUGGTIME = Utils.findRequiredViewAsType(source, R.id.tvCase_FZRSUGGTIME, "field 'tvCaseFZRSUGGTIME'", TextView.class);
        target.ivCaseFZRSUGGESTION = Utils.findRequiredViewAsType(source, R.id.ivCase_FZRSUGGESTION, "field 'ivCaseFZRSUGGESTION'", ImageView.class);
        target.tvCaseFZRSUGGESTION = Utils.findRequiredViewAsType(source, R.id.tvCase_FZRSUGGESTION, "field 'tvCaseFZRSUGGESTION'", TextView.class);
        target.tvCaseSURVEYPERSONNAME = Utils.findRequiredViewAsType(source, R.id.tvCase_SURVEYPERSONNAME, "field 'tvCaseSURVEYPERSONNAME'", TextView.class);
        target.tvCasePUNISHOPINIONTIME = Utils.findRequiredViewAsType(source, R.id.tvCase_PUNISHOPINIONTIME, "field 'tvCasePUNISHOPINIONTIME'", TextView.class);
        target.ivCasePUNISHOPINION = Utils.findRequiredViewAsType(source, R.id.ivCase_PUNISHOPINION, "field 'ivCasePUNISHOPINION'", ImageView.class);
        target.tvCasePUNISHOPINION = Utils.findRequiredViewAsType(source, R.id.tvCase_PUNISHOPINION, "field 'tvCasePUNISHOPINION'", TextView.class);
        target.tvCaseFZKRATIFYPERSON = Utils.findRequiredViewAsType(source, R.id.tvCase_FZKRATIFYPERSON, "field 'tvCaseFZKRATIFYPERSON'", TextView.class);
        target.tvCaseFZKRATIFYTIME = Utils.findRequiredViewAsType(source, R.id.tvCase_FZKRATIFYTIME, "field 'tvCaseFZKRATIFYTIME'", TextView.class);
        target.ivCaseFZKRATIFYOPINION = Utils.findRequiredViewAsType(source, R.id.ivCase_FZKRATIFYOPINION, "field 'ivCaseFZKRATIFYOPINION'", ImageView.class);
        target.tvCaseFZKRATIFYOPINION = Utils.findRequiredViewAsType(source, R.id.tvCase_FZKRATIFYOPINION, "field 'tvCaseFZKRATIFYOPINION'", TextView.class);
        target.tvCaseFZRRATIFYPERSON = Utils.findRequiredViewAsType(source, R.id.tvCase_FZRRATIFYPERSON, "field 'tvCaseFZRRATIFYPERSON'", TextView.class);
        target.tvCaseFZRRATIFYTIME = Utils.findRequiredViewAsType(source, R.id.tvCase_FZRRATIFYTIME, "field 'tvCaseFZRRATIFYTIME'", TextView.class);
        target.ivCaseFZRRATIFYOPINION = Utils.findRequiredViewAsType(source, R.id.ivCase_FZRRATIFYOPINION, "field 'ivCaseFZRRATIFYOPINION'", ImageView.class);
        target.tvCaseFZRRATIFYOPINION = Utils.findRequiredViewAsType(source, R.id.tvCase_FZRRATIFYOPINION, "field 'tvCaseFZRRATIFYOPINION'", TextView.class);
        target.tvCaseDFZRNAME = Utils.findRequiredViewAsType(source, R.id.tvCase_DFZRNAME, "field 'tvCaseDFZRNAME'", TextView.class);
        target.tvCaseFZROPINIONTIME = Utils.findRequiredViewAsType(source, R.id.tvCase_FZROPINIONTIME, "field 'tvCaseFZROPINIONTIME'", TextView.class);
        target.ivCaseFZROPINION = Utils.findRequiredViewAsType(source, R.id.ivCase_FZROPINION, "field 'ivCaseFZROPINION'", ImageView.class);
        target.tvCaseFZROPINION = Utils.findRequiredViewAsType(source, R.id.tvCase_FZROPINION, "field 'tvCaseFZROPINION'", TextView.class);
        target.tvCasePersonName = Utils.findRequiredViewAsType(source, R.id.tvCase_personName, "field 'tvCasePersonName'", TextView.class);
        target.tvCaseHandleTime = Utils.findRequiredViewAsType(source, R.id.tvCase_handleTime, "field 'tvCaseHandleTime'", TextView.class);
        target.ivCaseREPEALREASON = Utils.findRequiredViewAsType(source, R.id.ivCase_REPEALREASON, "field 'ivCaseREPEALREASON'", ImageView.class);
        target.tvCaseREPEALREASON = Utils.findRequiredViewAsType(source, R.id.tvCase_REPEALREASON, "field 'tvCaseREPEALREASON'", TextView.class);
        target.tvCaseFzrPersonName = Utils.findRequiredViewAsType(source, R.id.tvCase_fzrPersonName, "field 'tvCaseFzrPersonName'", TextView.class);
        target.tvCaseFzrReasonTime = Utils.findRequiredViewAsType(source, R.id.tvCase_fzrReasonTime, "field 'tvCaseFzrReasonTime'", TextView.class);
        target.ivCaseFzrReason = Utils.findRequiredViewAsType(source, R.id.ivCase_fzrReason, "field 'ivCaseFzrReason'", ImageView.class);
        target.tvCaseFzrReason = Utils.findRequiredViewAsType(source, R.id.tvCase_fzrReason, "field 'tvCaseFzrReason'", TextView.class);
        // Four LinearLayout containers follow, bound in the order One, Two, Four, Three; each
        // lookup is independent, so this order has no effect.
        target.itemCaseverifyOne = Utils.findRequiredViewAsType(source, R.id.item_caseverify_one, "field 'itemCaseverifyOne'", LinearLayout.class);
        target.itemCaseverifyTwo = Utils.findRequiredViewAsType(source, R.id.item_caseverify_two, "field 'itemCaseverifyTwo'", LinearLayout.class);
        target.itemCaseverifyFour = Utils.findRequiredViewAsType(source, R.id.item_caseverify_four, "field 'itemCaseverifyFour'", LinearLayout.class);
        target.itemCaseverifyThree = Utils.findRequiredViewAsType(source, R.id.item_caseverify_three, "field 'itemCaseverifyThree'", LinearLayout.class);
        // The last four lookups are plain TextViews, giving 32 + 4 + 4 = 40 bound fields, the same
        // count that unbind clears.
        target.tvProcessColorOne = Utils.findRequiredViewAsType(source, R.id.tv_processColor_one, "field 'tvProcessColorOne'", TextView.class);
        target.tvProcessColorTwo = Utils.findRequiredViewAsType(source, R.id.tv_processColor_two, "field 'tvProcessColorTwo'", TextView.class);
        target.tvProcessColorThree = Utils.findRequiredViewAsType(source, R.id.tv_processColor_three, "field 'tvProcessColorThree'", TextView.class);
        target.tvProcessColorFour = Utils.findRequiredViewAsType(source, R.id.tv_processColor_four, "field 'tvProcessColorFour'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the fragment into a local first, so this.target can be cleared before the fields
        // are nulled.
        CaseVerifySuggestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the field assignments makes any later unbind fail the null
        // check above instead of running the same clearing again.
        this.target = null;

        // Nulls every field the constructor set, so the fragment drops its references to the view
        // tree; code that reads any of these fields after this point gets null.
        target.tvCaseCbrName = null;
        target.tvCaseCBRSUGGTIME = null;
        target.ivCaseHANDLEOPINION = null;
        target.tvCaseHANDLEOPINION = null;
        target.tvCaseFZRNAME = null;
        target.tvCaseFZRSUGGTIME = null;
        target.ivCaseFZRSUGGESTION = null;
        target.tvCaseFZRSUGGESTION = null;
        target.tvCaseSURVEYPERSONNAME = null;
        target.tvCasePUNISHOPINIONTIME = null;
        target.ivCasePUNISHOPINION = null;
        target.tvCasePUNISHOPINION = null;
        target.tvCaseFZKRATIFYPERSON = null;
        target.tvCaseFZKRATIFYTIME = null;
        target.ivCaseFZKRATIFYOPINION = null;
        target.tvCaseFZKRATIFYOPINION = null;
        target.tvCaseFZRRATIFYPERSON = null;
        target.tvCaseFZRRATIFYTIME = null;
        target.ivCaseFZRRATIFYOPINION = null;
        target.tvCaseFZRRATIFYOPINION = null;
        target.tvCaseDFZRNAME = null;
        target.tvCaseFZROPINIONTIME = null;
        target.ivCaseFZROPINION = null;
        target.tvCaseFZROPINION = null;
        target.tvCasePersonName = null;
        target.tvCaseHandleTime = null;
        target.ivCaseREPEALREASON = null;
        target.tvCaseREPEALREASON = null;
        target.tvCaseFzrPersonName = null;
        target.tvCaseFzrReasonTime = null;
        target.ivCaseFzrReason = null;
        target.tvCaseFzrReason = null;
        target.itemCaseverifyOne = null;
        target.itemCaseverifyTwo = null;
        target.itemCaseverifyFour = null;
        target.itemCaseverifyThree = null;
        target.tvProcessColorOne = null;
        target.tvProcessColorTwo = null;
        target.tvProcessColorThree = null;
        target.tvProcessColorFour = null;
    }
}
