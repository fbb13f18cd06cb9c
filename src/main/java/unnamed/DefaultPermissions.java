/*
 * Set of permission names that starts with three entries.
 */
package unnamed;

import java.util.HashSet;

public final class DefaultPermissions extends HashSet<String> {

  public DefaultPermissions() {
    add("ads_management");
    add("create_event");
    add("rsvp_event");
  }

}
