/*
 * On close, commits a cache file under its key, or deletes it if the cache has moved to a newer
 * snapshot since the file was made.
 */
package unnamed;

import java.io.File;

public class TempFileCloser implements FileCache.CloseListener {

    public final FileCache cache;
    public final long snapshotId;
    public final File file;
    public final String key;

    public TempFileCloser(FileCache cache, long snapshotId, File file, String key) {
        this.cache = cache;
        this.snapshotId = snapshotId;
        this.file = file;
        this.key = key;
    }

    @Override
    public void onClose() {
        // The current id is read at close time, so a snapshot taken while the file was open still
        // marks it stale.
        long currentId = FileCache.currentSnapshotId(cache).get();
        // A newer snapshot exists: this file is stale, so discard it instead of committing.
        if (snapshotId < currentId) {
            file.delete();
        } else {
            // Equal ids (e.g. both 5) commit.
            FileCache.commit(cache, key, file);
        }
    }
}
