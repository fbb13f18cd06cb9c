package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Parcelable creator that rebuilds a GoogleSignInAccount from a parcel holding up to twelve
 * numbered fields. The reader's header gives each field's number, which chooses the local variable
 * that receives the value. Fields may come in any order or be absent, and an absent one keeps its
 * initial value of 0, 0L or null. After the loop, all twelve values go to the account constructor
 * in field-number order.
 */
public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below runs while the parcel position is under this value.
        int end = SafeParcelReader.b(parcel);
        int field1 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        Uri field6 = null;
        String field7 = null;
        String field9 = null;
        ArrayList field10 = null;
        String field11 = null;
        String field12 = null;
        // Field 8 is the only long field, even though it is declared after field 12.
        long field8 = 0L;
        // Each pass handles one header and its value, so the position must move forward on every
        // branch or the loop would not end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            // The number taken from the header picks the case; numbers outside 1 to 12 go to the
            // default branch.
            switch (SafeParcelReader.a(header)) {
                default: {
                    SafeParcelReader.v(parcel, header);
                    break;
                }
                case 12: {
                    field12 = SafeParcelReader.f(parcel, header);
                    break;
                }
                case 11: {
                    field11 = SafeParcelReader.f(parcel, header);
                    break;
                }
                case 10: {
                    // Field 10 is a list of Scope objects built with Scope's own creator.
                    field10 = SafeParcelReader.c(parcel, header, Scope.CREATOR);
                    break;
                }
                case 9: {
                    field9 = SafeParcelReader.f(parcel, header);
                    break;
                }
                case 8: {
                    // Read with a separate method from the String fields because it is the long
                    // field 8.
                    field8 = SafeParcelReader.s(parcel, header);
                    break;
                }
                case 7: {
                    field7 = SafeParcelReader.f(parcel, header);
                    break;
                }
                case 6: {
                    // Field 6 is a Uri built with Uri.CREATOR.
                    field6 = SafeParcelReader.a(parcel, header, Uri.CREATOR);
                    break;
                }
                case 5: {
                    field5 = SafeParcelReader.f(parcel, header);
                    break;
                }
                case 4: {
                    field4 = SafeParcelReader.f(parcel, header);
                    break;
                }
                case 3: {
                    field3 = SafeParcelReader.f(parcel, header);
                    break;
                }
                case 2: {
                    field2 = SafeParcelReader.f(parcel, header);
                    break;
                }
                case 1: {
                    // Case 1 is last in the switch, so leaving out break ends the switch the same
                    // way.
                    field1 = SafeParcelReader.q(parcel, header);
                }
            }
        }
        // Runs once, after the loop, with the same end value.
        SafeParcelReader.i(parcel, end);
        // Arguments follow field numbers 1 to 12, not the order of the declarations above.
        return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
    }

    /**
     * Returns an array typed as GoogleSignInAccount, which the Parcelable framework needs for
     * typed arrays.
     */
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
