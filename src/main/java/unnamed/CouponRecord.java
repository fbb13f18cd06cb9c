package unnamed;

import io.realm.RealmObject;

/**
 * Table of cached coupons on the device; log-out wipes it with the other tables.
 */
public class CouponRecord extends RealmObject {
}
