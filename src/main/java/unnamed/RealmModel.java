/*
 * Empty marker interface; the City copy cache uses it as its key type.
 */
package unnamed;

public interface RealmModel {}
