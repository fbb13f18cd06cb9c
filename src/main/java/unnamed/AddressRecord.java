package unnamed;

import io.realm.RealmObject;

/**
 * Table of cached addresses on the device; log-out wipes it with the other tables.
 */
public class AddressRecord extends RealmObject {
}
