/*
 * Opens AuthActivity as the type-choice screen does: the personal option on
 * ServiceProvidersAuthActivity is clicked, and AuthActivity is built from the captured intent, so
 * whatever extras that screen sets arrive too. An ID number is then typed one character at a time
 * at the cursor. The test checks the grouped text in the field and the ungrouped value held by the
 * basis view model.
 */
package com.dalbero.zhy.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dalbero.zhy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * #76: the ID card step of authentication, opened from the choice of type: 下一步 waits for the
 * whole form, and the ID number can be typed in full.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    @Test
    public void nextStepWaitsForTheForm() {
        ServiceProvidersAuthActivity choice = Robolectric.buildActivity(ServiceProvidersAuthActivity.class).setup().get();
        choice.findViewById(R.id.rlPersonal).performClick();
        Intent opened = shadowOf(choice).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), opened.getComponent().getClassName());
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, opened).setup().get();
        assertFalse(activity.findViewById(R.id.tvNextStep).isEnabled());

        // typed by hand, key by key at the cursor, the number is grouped with spaces as it grows
        EditText idNo = activity.findViewById(R.id.etIdNo);
        for (char c : "110101199001011234".toCharArray()) {
            // Each insert goes in at the current selection start, so whatever regrouping the field
            // applies to its text after every character is in place before the next one is typed.
            idNo.getText().insert(idNo.getSelectionStart(), String.valueOf(c));
        }
        assertEquals("110101 1990 0101 1234", idNo.getText().toString());
        assertEquals("110101199001011234", AuthActivity.getBasisModel(activity).getIdNumber().getValue());
        // A complete ID number alone must not enable the button while the rest of the form is
        // empty.
        assertFalse(activity.findViewById(R.id.tvNextStep).isEnabled());
    }
}
