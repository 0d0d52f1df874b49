package app.textinput;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Builds the node info a screen reader gets for a TextInputLayout from its edit text, hint,
 * placeholder, error and counter, then lets the end icon add its own parts.
 * Material's public TextInputLayout.AccessibilityDelegate does it; those parts are private to the layout.
 */
public final class TextInputAccessibilityDelegate extends TextInputLayout.AccessibilityDelegate {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout2) {
        super(textInputLayout2);
        this.textInputLayout = textInputLayout2;
    }
}
