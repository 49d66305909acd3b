package com.elronex;

import purposes.PurposeListAdapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.u_2;

import java.util.HashMap;
import java.util.Set;

/**
 * Shared checkbox listener for two toggles. Kind 0 needs a ElroNex, a Set<String> and a
 * CheckBox. Any other kind needs a PurposeListAdapter, a u_2 and a String name. The Object fields
 * are cast on every callback, so a wrong pairing throws ClassCastException.
 */
public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Only 0 reaches the topic handler. Every other value takes the purpose branch.
     */
    public final int kind;

    /**
     * {@link ElroNex} to notify on toggle. Typed as {@link Object} so it
     * can also hold the {@link PurposeListAdapter} of the purpose toggle.
     */
    public final Object elronex;
    public final Object consentChoiceState;

    /** Id of the choice this toggle controls. */
    public final String consentTag;

    /** The toggle checkbox, or the purpose name for the purpose toggle. */
    public final Object choiceCheckBox;

    public ConsentCheckListener(Object elroNex,
                                Object consentChoiceState,
                                String consentTag,
                                Object choiceCheckBox,
                                int kind) {
        this.kind = kind;
        this.elronex = elroNex;
        this.consentChoiceState = consentChoiceState;
        this.consentTag = consentTag;
        this.choiceCheckBox = choiceCheckBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        switch (kind) {
            case 0: {
                ElroNex.onTopicCheckedChanged((ElroNex) elronex, (Set<String>) consentChoiceState, consentTag, (CheckBox) choiceCheckBox, buttonView, isChecked);
                break;
            }
            default: {
                PurposeListAdapter adapter = (PurposeListAdapter) elronex;
                // The row's own checkbox decides, not the callback value.
                boolean checked = ((u_2) consentChoiceState).b.isChecked();
                com.lansano.otpublishers.headless.UI.TVUI.fragments.s fragment = (com.lansano.otpublishers.headless.UI.TVUI.fragments.s) adapter.fragment;
                String message;
                if (checked) {
                    // Re-checking a purpose that is already selected returns early, so the stored
                    // name is not overwritten and nothing is logged.
                    if (((HashMap) adapter.selectedPurposes).containsKey(consentTag)) {
                        return;
                    }
                    ((HashMap) adapter.selectedPurposes).put(consentTag, (String) choiceCheckBox);
                    fragment.z0 = (HashMap) adapter.selectedPurposes;
                    message = "Purposes Added : ";
                } else {
                    ((HashMap) adapter.selectedPurposes).remove(consentTag);
                    fragment.z0 = (HashMap) adapter.selectedPurposes;
                    message = "Purposes Removed : ";
                }
                OTLogger.c("OneTrust", 4, com.lansano.otpublishers.headless.Internal.Helper.a.c(message, consentTag));
                break;
            }
        }
    }
}
