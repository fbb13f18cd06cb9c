/*
 * Storage contract: load returns a JSON object, and save takes a delay and an object to persist.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonPersister {
  JSONObject load();

  void save(long persistDelay, JSONObject jsonObject);
}
