// Stand-in for Realm's io.realm.RealmObject: the base of the app's models; it holds no state, so Gson sees only the model's fields.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
