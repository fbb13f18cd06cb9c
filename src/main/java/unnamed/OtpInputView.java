package unnamed;

import android.widget.EditText;

/**
 * Joins one-digit fields into a code entry: typing a digit moves the focus to the next field.
 */
public class OtpInputView {
    public final EditText[] digitFields;

    public OtpInputView(EditText... digitFields) {
        this.digitFields = digitFields;
        for (int i = 0; i < digitFields.length; i++) {
            digitFields[i].addTextChangedListener(new OtpDigitWatcher(this, digitFields[i], i));
        }
    }

    public static EditText[] getDigitFields(OtpInputView view) {
        return view.digitFields;
    }
}
