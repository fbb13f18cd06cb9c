package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The default payment method; there is one, so saving another replaces it.
 */
public class PaymentMethodRecord extends RealmObject {

    public static final int DEFAULT_ID = 1;

    @PrimaryKey
    public int id = DEFAULT_ID;
    public String display;
    public String backend;
    public int drawable;
    public String drawableName;
    public Float balance;
    public Integer bankcard;
}
