package unnamed;

import io.realm.RealmObject;

/**
 * Table of cached settings on the device; log-out wipes it with the other tables.
 */
public class SettingRecord extends RealmObject {
}
