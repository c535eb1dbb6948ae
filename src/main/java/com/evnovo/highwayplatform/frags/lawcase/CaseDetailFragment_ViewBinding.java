/*
 * Connects a case-detail fragment to the views in its layout through Butter Knife's Unbinder
 * contract. The constructor finds every view by resource id in the given root, checks its type and
 * stores it straight into the fragment's fields. Eight section toggles also get click listeners
 * that all call the fragment's onViewClicked with the view that was tapped. The binding keeps a
 * reference to the fragment and to those eight views so that unbind() can later null the
 * fragment's fields and detach the listeners. unbind() may run only once per binding; a second
 * call throws.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.WrapHeightGridView;

/**
 * Holds the link between one fragment instance and one inflated view tree; a new binding is needed
 * each time the fragment's view is recreated, because the stored views belong to a single
 * inflation.
 */
public class CaseDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind(), so a null value means the
     * bindings have already been released.
     */
    private CaseDetailFragment target;

    // Clickable views kept so their listeners can be cleared in unbind()
    private View viewExpansionLawDescribe;
    private View viewExpansionOverRunDetail;
    private View viewExpansionCarInfo;
    private View viewExpansionLitigant;
    private View viewExpansionDriver;
    private View viewExpansionDiscuss;
    private View viewExpansionEnforcelLaw;
    private View viewExpansionLawCord;

    /**
     * Fills the fragment's fields from source in a fixed order and wires the toggles; if any
     * lookup fails the constructor throws, so the caller never gets a binding, while fields
     * assigned before the failing id stay set on the fragment.
     */
    public CaseDetailFragment_ViewBinding(final CaseDetailFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field
        // when the id is missing from source or the view has a different class; for example, a
        // layout without ll_carNumber stops binding at this first line.
        target.llCarNumber = Utils.findRequiredViewAsType(source, R.id.ll_carNumber, "field 'llCarNumber'", LinearLayout.class);
        target.llOverWeight = Utils.findRequiredViewAsType(source, R.id.ll_overWeight, "field 'llOverWeight'", LinearLayout.class);
        target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_carInfo, "field 'llCarInfo'", LinearLayout.class);
        // These summary TextViews are bound without listeners, so the fragment only fills their
        // text and no cleanup beyond nulling is needed.
        target.tvNodeid = Utils.findRequiredViewAsType(source, R.id.tv_nodeid, "field 'tvNodeid'", TextView.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tvCarNumber'", TextView.class);
        target.tvPartyName = Utils.findRequiredViewAsType(source, R.id.tv_partyName, "field 'tvPartyName'", TextView.class);
        target.tvOverWeight = Utils.findRequiredViewAsType(source, R.id.tv_overWeight, "field 'tvOverWeight'", TextView.class);
        target.tvOverRadio = Utils.findRequiredViewAsType(source, R.id.tv_overRadio, "field 'tvOverRadio'", TextView.class);
        target.tvFineMoney = Utils.findRequiredViewAsType(source, R.id.tv_fineMoney, "field 'tvFineMoney'", TextView.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_carInfo, "field 'tvCarInfo'", TextView.class);
        target.tvParty = Utils.findRequiredViewAsType(source, R.id.tv_party, "field 'tvParty'", TextView.class);
        target.tvDcr1 = Utils.findRequiredViewAsType(source, R.id.tv_dcr1, "field 'tvDcr1'", TextView.class);
        target.tvClr1 = Utils.findRequiredViewAsType(source, R.id.tv_clr1, "field 'tvClr1'", TextView.class);
        target.tvCaseContent = Utils.findRequiredViewAsType(source, R.id.tv_caseContent, "field 'tvCaseContent'", TextView.class);
        // The tvInfo group is nine plain text fields; their order here has no effect beyond which
        // missing id is reported first.
        target.tvInfoCaseOccurtime = Utils.findRequiredViewAsType(source, R.id.tvInfo_caseOccurtime, "field 'tvInfoCaseOccurtime'", TextView.class);
        target.tvInfoStartAddress = Utils.findRequiredViewAsType(source, R.id.tvInfo_startAddress, "field 'tvInfoStartAddress'", TextView.class);
        target.tvInfoGoods = Utils.findRequiredViewAsType(source, R.id.tvInfo_goods, "field 'tvInfoGoods'", TextView.class);
        target.tvInfoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tvInfo_totalWeight, "field 'tvInfoTotalWeight'", TextView.class);
        target.tvInfoCaseOccuraddr = Utils.findRequiredViewAsType(source, R.id.tvInfo_caseOccuraddr, "field 'tvInfoCaseOccuraddr'", TextView.class);
        target.tvInfoEndAddress = Utils.findRequiredViewAsType(source, R.id.tvInfo_endAddress, "field 'tvInfoEndAddress'", TextView.class);
        target.tvInfoIsDisintegration = Utils.findRequiredViewAsType(source, R.id.tvInfo_isDisintegration, "field 'tvInfoIsDisintegration'", TextView.class);
        target.tvInfoOverWeight = Utils.findRequiredViewAsType(source, R.id.tvInfo_overWeight, "field 'tvInfoOverWeight'", TextView.class);
        target.tvInfoDetectionAddr = Utils.findRequiredViewAsType(source, R.id.tvInfo_detectionAddr, "field 'tvInfoDetectionAddr'", TextView.class);
        // Vehicle-message text fields, again bound without listeners.
        target.tvCarMsgCarNumber = Utils.findRequiredViewAsType(source, R.id.tvCarMsg_carNumber, "field 'tvCarMsgCarNumber'", TextView.class);
        target.tvCarMsgAxis = Utils.findRequiredViewAsType(source, R.id.tvCarMsg_axis, "field 'tvCarMsgAxis'", TextView.class);
        target.tvCarMsgAxleType = Utils.findRequiredViewAsType(source, R.id.tvCarMsg_axleType, "field 'tvCarMsgAxleType'", TextView.class);
        target.tvCarMsgCarHolder = Utils.findRequiredViewAsType(source, R.id.tvCarMsg_carHolder, "field 'tvCarMsgCarHolder'", TextView.class);
        target.tvCarMsgHolderAddress = Utils.findRequiredViewAsType(source, R.id.tvCarMsg_holderAddress, "field 'tvCarMsgHolderAddress'", TextView.class);
        target.tvCarMsgTrailerRunNumber = Utils.findRequiredViewAsType(source, R.id.tvCarMsg_trailerRunNumber, "field 'tvCarMsgTrailerRunNumber'", TextView.class);
        target.tvCarMsgTrailerStartTime = Utils.findRequiredViewAsType(source, R.id.tvCarMsg_trailerStartTime, "field 'tvCarMsgTrailerStartTime'", TextView.class);
        target.tvCarMsgTrailerEndTime = Utils.findRequiredViewAsType(source, R.id.tvCarMsg_trailerEndTime, "field 'tvCarMsgTrailerEndTime'", TextView.class);
        // First block of party fields; it ends with its container llPartyUser, which lets the
        // fragment show or hide the whole block as one view.
        target.tvPartyUserType = Utils.findRequiredViewAsType(source, R.id.tvParty_userType, "field 'tvPartyUserType'", TextView.class);
        target.tvPartyUserName = Utils.findRequiredViewAsType(source, R.id.tvParty_userName, "field 'tvPartyUserName'", TextView.class);
        target.tvPartyUserNames = Utils.findRequiredViewAsType(source, R.id.tvParty_userNames, "field 'tvPartyUserNames'", TextView.class);
        target.tvPartyUserSex = Utils.findRequiredViewAsType(source, R.id.tvParty_userSex, "field 'tvPartyUserSex'", TextView.class);
        target.tvPartyNation = Utils.findRequiredViewAsType(source, R.id.tvParty_nation, "field 'tvPartyNation'", TextView.class);
        target.tvPartyUserCode = Utils.findRequiredViewAsType(source, R.id.tvParty_userCode, "field 'tvPartyUserCode'", TextView.class);
        target.tvPartyUserPhone = Utils.findRequiredViewAsType(source, R.id.tvParty_userPhone, "field 'tvPartyUserPhone'", TextView.class);
        target.tvPartyBirthday = Utils.findRequiredViewAsType(source, R.id.tvParty_birthday, "field 'tvPartyBirthday'", TextView.class);
        target.tvPartyUserAddress = Utils.findRequiredViewAsType(source, R.id.tvParty_userAddress, "field 'tvPartyUserAddress'", TextView.class);
        target.llPartyUser = Utils.findRequiredViewAsType(source, R.id.llParty_user, "field 'llPartyUser'", LinearLayout.class);
        // Second block of party fields with its own container llPartyConpany; several names repeat
        // the first block with a 1 suffix, so they are separate views with separate ids, not
        // aliases.
        target.tvPartyUserName1 = Utils.findRequiredViewAsType(source, R.id.tvParty_userName1, "field 'tvPartyUserName1'", TextView.class);
        target.tvPartyUserAddress1 = Utils.findRequiredViewAsType(source, R.id.tvParty_userAddress1, "field 'tvPartyUserAddress1'", TextView.class);
        target.tvPartyUserCardType = Utils.findRequiredViewAsType(source, R.id.tvParty_userCardType, "field 'tvPartyUserCardType'", TextView.class);
        target.tvPartyUserCode1 = Utils.findRequiredViewAsType(source, R.id.tvParty_userCode1, "field 'tvPartyUserCode1'", TextView.class);
        target.tvPartyDutyPeoplePerson = Utils.findRequiredViewAsType(source, R.id.tvParty_dutyPeoplePerson, "field 'tvPartyDutyPeoplePerson'", TextView.class);
        target.tvPartyLinkMan = Utils.findRequiredViewAsType(source, R.id.tvParty_linkMan, "field 'tvPartyLinkMan'", TextView.class);
        target.tvPartyLegalIdCard = Utils.findRequiredViewAsType(source, R.id.tvParty_legalIdCard, "field 'tvPartyLegalIdCard'", TextView.class);
        target.tvPartyUserPhone1 = Utils.findRequiredViewAsType(source, R.id.tvParty_userPhone1, "field 'tvPartyUserPhone1'", TextView.class);
        target.llPartyConpany = Utils.findRequiredViewAsType(source, R.id.llParty_conpany, "field 'llPartyConpany'", LinearLayout.class);
        // Driver text fields; the Diver spelling must match the fragment's field names exactly,
        // since the assignments target them directly.
        target.tvDiverDriverName = Utils.findRequiredViewAsType(source, R.id.tvDiver_driverName, "field 'tvDiverDriverName'", TextView.class);
        target.tvDiverDriverSex = Utils.findRequiredViewAsType(source, R.id.tvDiver_driverSex, "field 'tvDiverDriverSex'", TextView.class);
        target.tvDiverDriverNation = Utils.findRequiredViewAsType(source, R.id.tvDiver_driverNation, "field 'tvDiverDriverNation'", TextView.class);
        target.tvDiverDriverIdCard = Utils.findRequiredViewAsType(source, R.id.tvDiver_driverIdCard, "field 'tvDiverDriverIdCard'", TextView.class);
        target.tvDiverDriverPhone = Utils.findRequiredViewAsType(source, R.id.tvDiver_driverPhone, "field 'tvDiverDriverPhone'", TextView.class);
        target.tvDiverDriverBirthday = Utils.findRequiredViewAsType(source, R.id.tvDiver_driverBirthday, "field 'tvDiverDriverBirthday'", TextView.class);
        target.tvDiverDriverAddress = Utils.findRequiredViewAsType(source, R.id.tvDiver_driverAddress, "field 'tvDiverDriverAddress'", TextView.class);
        // The tvfd group is bound by the ids as written; renaming an id in the layout requires the
        // matching change here, or this line fails at runtime.
        target.tvfdCaseNumber = Utils.findRequiredViewAsType(source, R.id.tvfd_caseNumber, "field 'tvfdCaseNumber'", TextView.class);
        target.tvfdFineMoney = Utils.findRequiredViewAsType(source, R.id.tvfd_fineMoney, "field 'tvfdFineMoney'", TextView.class);
        target.tvfdPersonName = Utils.findRequiredViewAsType(source, R.id.tvfd_personName, "field 'tvfdPersonName'", TextView.class);
        target.tvfdOrganiserName = Utils.findRequiredViewAsType(source, R.id.tvfd_organiserName, "field 'tvfdOrganiserName'", TextView.class);
        target.tvfdProcessorName = Utils.findRequiredViewAsType(source, R.id.tvfd_processorName, "field 'tvfdProcessorName'", TextView.class);
        target.tvfdAssistingPersonName = Utils.findRequiredViewAsType(source, R.id.tvfd_assistingPersonName, "field 'tvfdAssistingPersonName'", TextView.class);
        target.tvfdPersonEnforceNumber = Utils.findRequiredViewAsType(source, R.id.tvfd_personEnforceNumber, "field 'tvfdPersonEnforceNumber'", TextView.class);
        target.tvfdOrganiserEnforceNumber = Utils.findRequiredViewAsType(source, R.id.tvfd_organiserEnforceNumber, "field 'tvfdOrganiserEnforceNumber'", TextView.class);
        target.tvfdProcessorEnforceNumber = Utils.findRequiredViewAsType(source, R.id.tvfd_processorEnforceNumber, "field 'tvfdProcessorEnforceNumber'", TextView.class);
        target.tvfdAssistingPersonEnforceNumber = Utils.findRequiredViewAsType(source, R.id.tvfd_assistingPersonEnforceNumber, "field 'tvfdAssistingPersonEnforceNumber'", TextView.class);
        target.tvfdLawEnforcement = Utils.findRequiredViewAsType(source, R.id.tvfd_lawEnforcement, "field 'tvfdLawEnforcement'", TextView.class);
        target.tvfdUnitAddress = Utils.findRequiredViewAsType(source, R.id.tvfd_unitAddress, "field 'tvfdUnitAddress'", TextView.class);
        target.tvfdLxrxm = Utils.findRequiredViewAsType(source, R.id.tvfd_lxrxm, "field 'tvfdLxrxm'", TextView.class);
        target.tvfdLxrdh = Utils.findRequiredViewAsType(source, R.id.tvfd_lxrdh, "field 'tvfdLxrdh'", TextView.class);
        target.tvLawContent = Utils.findRequiredViewAsType(source, R.id.tvLaw_content, "field 'tvLawContent'", TextView.class);
        // Discussion text fields, bound the same way as the groups above.
        target.tvDiscussionTime = Utils.findRequiredViewAsType(source, R.id.tvDiscussion_time, "field 'tvDiscussionTime'", TextView.class);
        target.tvDiscussionAddress = Utils.findRequiredViewAsType(source, R.id.tvDiscussion_address, "field 'tvDiscussionAddress'", TextView.class);
        target.tvDiscussionCompere = Utils.findRequiredViewAsType(source, R.id.tvDiscussion_compere, "field 'tvDiscussionCompere'", TextView.class);
        target.tvDiscussionReporter = Utils.findRequiredViewAsType(source, R.id.tvDiscussion_reporter, "field 'tvDiscussionReporter'", TextView.class);
        target.tvDiscussionKeeper = Utils.findRequiredViewAsType(source, R.id.tvDiscussion_keeper, "field 'tvDiscussionKeeper'", TextView.class);
        target.tvDiscussionPersonalInformation = Utils.findRequiredViewAsType(source, R.id.tvDiscussion_personalInformation, "field 'tvDiscussionPersonalInformation'", TextView.class);
        target.tvDiscussionPunishMoney = Utils.findRequiredViewAsType(source, R.id.tvDiscussion_punishMoney, "field 'tvDiscussionPunishMoney'", TextView.class);
        target.tvDiscussionDisInfor = Utils.findRequiredViewAsType(source, R.id.tvDiscussion_disInfor, "field 'tvDiscussionDisInfor'", TextView.class);
        target.tvDiscussionRecord = Utils.findRequiredViewAsType(source, R.id.tvDiscussion_record, "field 'tvDiscussionRecord'", TextView.class);
        target.tvDiscussionOpinion = Utils.findRequiredViewAsType(source, R.id.tvDiscussion_opinion, "field 'tvDiscussionOpinion'", TextView.class);
        target.tvShowFor = Utils.findRequiredViewAsType(source, R.id.tv_show_for, "field 'tvShowFor'", TextView.class);
        // The grids are checked against WrapHeightGridView, so swapping the layout element to a
        // plain GridView would make this lookup throw.
        target.gvShowFor = Utils.findRequiredViewAsType(source, R.id.gv_show_for, "field 'gvShowFor'", WrapHeightGridView.class);
        target.tvShowBack = Utils.findRequiredViewAsType(source, R.id.tv_show_back, "field 'tvShowBack'", TextView.class);
        target.gvShowBack = Utils.findRequiredViewAsType(source, R.id.gv_show_back, "field 'gvShowBack'", WrapHeightGridView.class);

        // One local variable is reused for each clickable toggle, and each value is copied into
        // its own field before the next lookup overwrites it.
        View view;
        // The plain findRequiredView is used first because the listener needs an untyped View; its
        // description string names both the field and the click method, so a missing id reports
        // both.
        view = Utils.findRequiredView(source, R.id.tv_expansion_lawDescribe, "field 'tvExpansionLawDescribe' and method 'onViewClicked'");
        // castView adds the type check for the fragment's TextView field without a second lookup
        // in source.
        target.tvExpansionLawDescribe = Utils.castView(view, R.id.tv_expansion_lawDescribe, "field 'tvExpansionLawDescribe'", TextView.class);
        // Kept in a field of its own because unbind() must reach this view to remove the listener
        // after the fragment's field has been nulled.
        viewExpansionLawDescribe = view;
        // DebouncingOnClickListener ignores a second click that arrives while an earlier one is
        // still being handled, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All eight toggles call this one method, so the fragment must tell them apart by
                // the clicked view, usually by its id.
                target.onViewClicked(clicked);
            }
        });

        // The container that pairs with the toggle just above by name; it gets no listener and
        // needs only nulling in unbind().
        target.llExpansionLawDescribe = Utils.findRequiredViewAsType(source, R.id.ll_expansion_lawDescribe, "field 'llExpansionLawDescribe'", LinearLayout.class);

        // Same pattern as the first toggle: raw lookup, typed cast, field copy, then the listener.
        view = Utils.findRequiredView(source, R.id.tv_expansion_overRunDetail, "field 'tvExpansionOverRunDetail' and method 'onViewClicked'");
        target.tvExpansionOverRunDetail = Utils.castView(view, R.id.tv_expansion_overRunDetail, "field 'tvExpansionOverRunDetail'", TextView.class);
        viewExpansionOverRunDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The listener captures the final target parameter, which is why the view holds a
                // reference to the fragment until the listener is cleared.
                target.onViewClicked(clicked);
            }
        });

        target.llExpansionOverRunDetail = Utils.findRequiredViewAsType(source, R.id.ll_expansion_overRunDetail, "field 'llExpansionOverRunDetail'", LinearLayout.class);

        // Third toggle; its setup mirrors the first two.
        view = Utils.findRequiredView(source, R.id.tv_expansion_carInfo, "field 'tvExpansionCarInfo' and method 'onViewClicked'");
        target.tvExpansionCarInfo = Utils.castView(view, R.id.tv_expansion_carInfo, "field 'tvExpansionCarInfo'", TextView.class);
        viewExpansionCarInfo = view;
        // A separate anonymous listener instance is created per toggle, although each one forwards
        // to the same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.llExpansionCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_expansion_carInfo, "field 'llExpansionCarInfo'", LinearLayout.class);

        // Fourth toggle, set up the same way.
        view = Utils.findRequiredView(source, R.id.tv_expansion_litigant, "field 'tvExpansionLitigant' and method 'onViewClicked'");
        target.tvExpansionLitigant = Utils.castView(view, R.id.tv_expansion_litigant, "field 'tvExpansionLitigant'", TextView.class);
        viewExpansionLitigant = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.llExpansionLitigant = Utils.findRequiredViewAsType(source, R.id.ll_expansion_litigant, "field 'llExpansionLitigant'", LinearLayout.class);

        // Fifth toggle, set up the same way.
        view = Utils.findRequiredView(source, R.id.tv_expansion_driver, "field 'tvExpansionDriver' and method 'onViewClicked'");
        target.tvExpansionDriver = Utils.castView(view, R.id.tv_expansion_driver, "field 'tvExpansionDriver'", TextView.class);
        viewExpansionDriver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.llExpansionDriver = Utils.findRequiredViewAsType(source, R.id.ll_expansion_driver, "field 'llExpansionDriver'", LinearLayout.class);

        // Sixth toggle, set up the same way.
        view = Utils.findRequiredView(source, R.id.tv_expansion_discuss, "field 'tvExpansionDiscuss' and method 'onViewClicked'");
        target.tvExpansionDiscuss = Utils.castView(view, R.id.tv_expansion_discuss, "field 'tvExpansionDiscuss'", TextView.class);
        viewExpansionDiscuss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.llExpansionDiscuss = Utils.findRequiredViewAsType(source, R.id.ll_expansion_discuss, "field 'llExpansionDiscuss'", LinearLayout.class);

        // Seventh toggle; the EnforcelLaw spelling is shared by the id, the field and the
        // container below, so all three must change together.
        view = Utils.findRequiredView(source, R.id.tv_expansion_enforcelLaw, "field 'tvExpansionEnforcelLaw' and method 'onViewClicked'");
        target.tvExpansionEnforcelLaw = Utils.castView(view, R.id.tv_expansion_enforcelLaw, "field 'tvExpansionEnforcelLaw'", TextView.class);
        viewExpansionEnforcelLaw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.llExpansionEnforcelLaw = Utils.findRequiredViewAsType(source, R.id.ll_expansion_enforcelLaw, "field 'llExpansionEnforcelLaw'", LinearLayout.class);

        // Last toggle; its id uses a capital L in LawCord, which must match the layout exactly.
        view = Utils.findRequiredView(source, R.id.tv_expansion_LawCord, "field 'tvExpansionLawCord' and method 'onViewClicked'");
        target.tvExpansionLawCord = Utils.castView(view, R.id.tv_expansion_LawCord, "field 'tvExpansionLawCord'", TextView.class);
        viewExpansionLawCord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Final lookup; once it succeeds every field on the fragment that this class assigns is
        // non-null.
        target.llExpansionLawCord = Utils.findRequiredViewAsType(source, R.id.ll_expansion_LawCord, "field 'llExpansionLawCord'", LinearLayout.class);
    }

    /**
     * Releases everything the constructor set, so the fragment holds no views after its view is
     * destroyed; it must not run twice.
     */
    @Override
    public void unbind() {
        // Copied to a local so the fields can be nulled after this.target has been cleared.
        CaseDetailFragment target = this.target;
        // A second call finds target null and throws here, before touching any field, which also
        // keeps the listener fields below from being dereferenced after they have been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so even if a later step threw, a retry would hit the
        // guard instead of repeating the work.
        this.target = null;

        // Nulling every view field lets the old view tree be collected while the fragment instance
        // lives on; any fragment code that reads these fields after unbind() will see null.
        target.llCarNumber = null;
        target.llOverWeight = null;
        target.llCarInfo = null;
        target.tvNodeid = null;
        target.tvCarNumber = null;
        target.tvPartyName = null;
        target.tvOverWeight = null;
        target.tvOverRadio = null;
        target.tvFineMoney = null;
        target.tvCarInfo = null;
        target.tvParty = null;
        target.tvDcr1 = null;
        target.tvClr1 = null;
        target.tvCaseContent = null;
        target.tvInfoCaseOccurtime = null;
        target.tvInfoStartAddress = null;
        target.tvInfoGoods = null;
        target.tvInfoTotalWeight = null;
        target.tvInfoCaseOccuraddr = null;
        target.tvInfoEndAddress = null;
        target.tvInfoIsDisintegration = null;
        target.tvInfoOverWeight = null;
        target.tvInfoDetectionAddr = null;
        target.tvCarMsgCarNumber = null;
        target.tvCarMsgAxis = null;
        target.tvCarMsgAxleType = null;
        target.tvCarMsgCarHolder = null;
        target.tvCarMsgHolderAddress = null;
        target.tvCarMsgTrailerRunNumber = null;
        target.tvCarMsgTrailerStartTime = null;
        target.tvCarMsgTrailerEndTime = null;
        target.tvPartyUserType = null;
        target.tvPartyUserName = null;
        target.tvPartyUserNames = null;
        target.tvPartyUserSex = null;
        target.tvPartyNation = null;
        target.tvPartyUserCode = null;
        target.tvPartyUserPhone = null;
        target.tvPartyBirthday = null;
        target.tvPartyUserAddress = null;
        // Containers are nulled like the text fields, even though they hold child views that are
        // also nulled separately.
        target.llPartyUser = null;
        target.tvPartyUserName1 = null;
        target.tvPartyUserAddress1 = null;
        target.tvPartyUserCardType = null;
        target.tvPartyUserCode1 = null;
        target.tvPartyDutyPeoplePerson = null;
        target.tvPartyLinkMan = null;
        target.tvPartyLegalIdCard = null;
        target.tvPartyUserPhone1 = null;
        target.llPartyConpany = null;
        target.tvDiverDriverName = null;
        target.tvDiverDriverSex = null;
        target.tvDiverDriverNation = null;
        target.tvDiverDriverIdCard = null;
        target.tvDiverDriverPhone = null;
        target.tvDiverDriverBirthday = null;
        target.tvDiverDriverAddress = null;
        target.tvfdCaseNumber = null;
        target.tvfdFineMoney = null;
        target.tvfdPersonName = null;
        target.tvfdOrganiserName = null;
        target.tvfdProcessorName = null;
        target.tvfdAssistingPersonName = null;
        target.tvfdPersonEnforceNumber = null;
        target.tvfdOrganiserEnforceNumber = null;
        target.tvfdProcessorEnforceNumber = null;
        target.tvfdAssistingPersonEnforceNumber = null;
        target.tvfdLawEnforcement = null;
        target.tvfdUnitAddress = null;
        target.tvfdLxrxm = null;
        target.tvfdLxrdh = null;
        target.tvLawContent = null;
        target.tvDiscussionTime = null;
        target.tvDiscussionAddress = null;
        target.tvDiscussionCompere = null;
        target.tvDiscussionReporter = null;
        target.tvDiscussionKeeper = null;
        target.tvDiscussionPersonalInformation = null;
        target.tvDiscussionPunishMoney = null;
        target.tvDiscussionDisInfor = null;
        target.tvDiscussionRecord = null;
        target.tvDiscussionOpinion = null;
        target.tvShowFor = null;
        // Grid fields are released here too; adapters attached to them by the fragment are not
        // touched by this method.
        target.gvShowFor = null;
        target.tvShowBack = null;
        target.gvShowBack = null;
        // Toggle and container pairs are nulled in the same order they were bound.
        target.tvExpansionLawDescribe = null;
        target.llExpansionLawDescribe = null;
        target.tvExpansionOverRunDetail = null;
        target.llExpansionOverRunDetail = null;
        target.tvExpansionCarInfo = null;
        target.llExpansionCarInfo = null;
        target.tvExpansionLitigant = null;
        target.llExpansionLitigant = null;
        target.tvExpansionDriver = null;
        target.llExpansionDriver = null;
        target.tvExpansionDiscuss = null;
        target.llExpansionDiscuss = null;
        target.tvExpansionEnforcelLaw = null;
        target.llExpansionEnforcelLaw = null;
        target.tvExpansionLawCord = null;
        target.llExpansionLawCord = null;

        // Removing the listener breaks the path from each view back to the fragment through the
        // captured target, then the stored reference is dropped; the guard above ensures these
        // fields are still set when this runs.
        viewExpansionLawDescribe.setOnClickListener(null);
        viewExpansionLawDescribe = null;
        viewExpansionOverRunDetail.setOnClickListener(null);
        viewExpansionOverRunDetail = null;
        viewExpansionCarInfo.setOnClickListener(null);
        viewExpansionCarInfo = null;
        viewExpansionLitigant.setOnClickListener(null);
        viewExpansionLitigant = null;
        // Same two steps for each remaining toggle; leaving one out would keep that view's
        // listener pointing at the fragment.
        viewExpansionDriver.setOnClickListener(null);
        viewExpansionDriver = null;
        viewExpansionDiscuss.setOnClickListener(null);
        viewExpansionDiscuss = null;
        viewExpansionEnforcelLaw.setOnClickListener(null);
        viewExpansionEnforcelLaw = null;
        // Last toggle released; after this the binding holds no views and no fragment, and any
        // further unbind() call throws.
        viewExpansionLawCord.setOnClickListener(null);
        viewExpansionLawCord = null;
    }
}
