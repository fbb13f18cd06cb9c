/*
 * Works only in afterTextChanged, writing the reformatted text back into the field it watches and
 * moving the cursor to the end; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.rennoren.client.presentation.payment_method.add_credit_card.AddNewCardActivity;

/**
 * Keeps the card expiry as "MM/YY": only digits count, at most four, with the slash after the
 * month, so typing 1225 gives "12/25".
 */
public class MonthAndYearWatcher implements TextWatcher {
    public final AddNewCardActivity activity;
    public final EditText editText;
    public boolean formatting = false;

    public MonthAndYearWatcher(AddNewCardActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText below fires this callback again, and the flag makes that nested call return at
        // once instead of looping.
        if (formatting) return;
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > 4) digits = digits.substring(0, 4);
        // With two digits or fewer no slash is added, so deleting back from "12/" leaves digits
        // "12", which differs from "12/" and drops the slash; "123" becomes "12/3".
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.equals(s.toString())) {
            formatting = true;
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            formatting = false;
        }
    }
}
