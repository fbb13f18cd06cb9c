/*
 * Advances focus through the digit fields of an OtpInputView. When the watched field holds exactly
 * one character and is not the last field, the field at index + 1 gets focus, so a code can be
 * typed straight through. Deleting a character moves nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class OtpDigitWatcher implements TextWatcher {
    public final EditText editText;
    public final int index;
    public final OtpInputView owner;

    public OtpDigitWatcher(OtpInputView owner, EditText editText, int index) {
        this.owner = owner;
        this.editText = editText;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (editText.getText().toString().length() == 1 && index < OtpInputView.getDigitFields(owner).length - 1) {
            OtpInputView.getDigitFields(owner)[index + 1].requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
