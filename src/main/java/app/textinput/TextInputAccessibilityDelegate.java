package app.textinput;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import accessibilitycompat.NodeInfoWrapper;
import viewcompat.AccessibilityDelegateBase;
import widget.CompatTextView;

/**
 * Builds the node info a screen reader gets for a TextInputLayout from its edit text, hint,
 * placeholder, error and counter, then lets the end icon add its own parts.
 */
public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout2) {
        this.textInputLayout = textInputLayout2;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        String charSequence;
        // The platform fills in the defaults first. Every setter below then overrides or adds to
        // them, so this call must stay first.
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        TextInputLayout textInputLayout2 = this.textInputLayout;
        EditText editText = textInputLayout2.getEditText();
        CharSequence text;
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = textInputLayout2.getHint();
        CharSequence error = textInputLayout2.getError();
        CharSequence placeholderText = textInputLayout2.getPlaceholderText();
        int counterMaxLength = textInputLayout2.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout2.getCounterOverflowDescription();
        boolean isEmpty = TextUtils.isEmpty(text);
        boolean isEmpty2 = TextUtils.isEmpty(hint);
        boolean hintExpanded = textInputLayout2.H0;
        // The placeholder is only added to the spoken hint when a hint exists.
        boolean showPlaceholder = !isEmpty2 && !hintExpanded;
        boolean isEmpty3 = TextUtils.isEmpty(error);
        boolean hasError = !isEmpty3 || !TextUtils.isEmpty(counterOverflowDescription);
        if (!isEmpty2) {
            charSequence = hint.toString();
        } else {
            charSequence = "";
        }
        StartIconLayout startLayout = textInputLayout2.r;
        View prefixView = startLayout.prefixView;
        // 0 is View.VISIBLE. A visible prefix is linked as this node's label and read just before
        // it. Otherwise the start icon is read just before it.
        if (prefixView.getVisibility() == 0) {
            nodeInfo.info.setLabelFor(prefixView);
            nodeInfo.info.setTraversalAfter(prefixView);
        } else {
            nodeInfo.info.setTraversalAfter(startLayout.startIconView);
        }
        // Typed text wins. With no text the node shows the hint, followed by ", placeholder" when
        // that applies, or the placeholder alone.
        if (!isEmpty) {
            nodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(charSequence)) {
            nodeInfo.setText(charSequence);
            if (showPlaceholder && placeholderText != null) {
                nodeInfo.setText(charSequence + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            nodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(charSequence)) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 26) {
                nodeInfo.setHintText(charSequence);
            } else {
                CharSequence hintText;
                if (!isEmpty) {
                    hintText = text + ", " + charSequence;
                } else {
                    hintText = charSequence;
                }
                nodeInfo.setText(hintText);
            }
            // Marks the hint as what is being shown only while the field is empty.
            if (sdk >= 26) {
                nodeInfo.info.setShowingHintText(isEmpty);
            } else {
                nodeInfo.setBooleanProperty(4, isEmpty);
            }
        }
        // A max length is reported only when the text has exactly reached the counter limit. With
        // limit 10, 10 chars report 10 and 9 chars report -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        nodeInfo.info.setMaxTextLength(counterMaxLength);
        if (hasError) {
            // A non-empty error takes precedence over the counter overflow description.
            if (!isEmpty3) {
                counterOverflowDescription = error;
            }
            nodeInfo.info.setError(counterOverflowDescription);
        }
        CompatTextView labelView = textInputLayout2.z.labelView;
        if (labelView != null) {
            nodeInfo.info.setLabelFor(labelView);
        }
        textInputLayout2.s.endIconDelegate().onInitializeNodeInfo(nodeInfo);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // The end icon delegate adds to the event only after the base delegate has populated it.
        this.textInputLayout.s.endIconDelegate().onPopulateEvent(accessibilityEvent);
    }
}
