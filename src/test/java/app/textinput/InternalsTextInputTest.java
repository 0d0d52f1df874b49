package app.textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import android.view.ContextThemeWrapper;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.view.AbsSavedState;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternalsTextInputTest {
    @Test
    public void nodeInfoTellsHintTextAndError() {
        // Material text fields need a MaterialComponents theme on their context, or construction
        // fails.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        TextInputLayout layout = new TextInputLayout(context);
        TextInputEditText editText = new TextInputEditText(layout.getContext());
        layout.addView(editText);
        layout.setHint("Email");
        TextInputAccessibilityDelegate delegate = new TextInputAccessibilityDelegate(layout);

        // With an empty field the hint is exposed as hint text, and the showing-hint flag is set.
        AccessibilityNodeInfoCompat empty = AccessibilityNodeInfoCompat.obtain();
        delegate.onInitializeAccessibilityNodeInfo(editText, empty);
        assertEquals("Email", empty.getHintText().toString());
        assertTrue(empty.isShowingHintText());

        // Once there is text and an error, both are exposed on the node.
        editText.setText("abc");
        layout.setError("Bad");
        AccessibilityNodeInfoCompat filled = AccessibilityNodeInfoCompat.obtain();
        delegate.onInitializeAccessibilityNodeInfo(editText, filled);
        assertEquals("abc", filled.getText().toString());
        assertEquals("Bad", filled.getError().toString());
    }

    @Test
    public void savedStateRoundTripsThroughAParcel() {
        SavedState state = new SavedState(AbsSavedState.EMPTY_STATE);
        state.error = "oops";
        state.endIconVisible = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewind before reading, or createFromParcel starts at the end of the written data.
        parcel.setDataPosition(0);
        SavedState read = SavedState.CREATOR.createFromParcel(parcel);
        assertEquals("oops", read.error.toString());
        assertTrue(read.endIconVisible);

        // An untouched state must come back as a null error and false, not as leftover values.
        Parcel blank = Parcel.obtain();
        new SavedState(AbsSavedState.EMPTY_STATE).writeToParcel(blank, 0);
        blank.setDataPosition(0);
        SavedState none = SavedState.CREATOR.createFromParcel(blank);
        assertNull(none.error);
        assertEquals(false, none.endIconVisible);
    }
}
