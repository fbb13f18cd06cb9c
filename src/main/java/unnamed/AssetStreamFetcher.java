/*
 * Glide data fetcher that opens a named asset file as an InputStream. The AssetPathFetcher base
 * calls loadResource when a load starts and close on cleanup.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.data.AssetPathFetcher;

public class AssetStreamFetcher extends AssetPathFetcher<InputStream> {
    public AssetStreamFetcher(AssetManager assetManager, String filename) {
        super(assetManager, filename);
    }

    @Override
    public InputStream loadResource(AssetManager assetManager, String fileName) throws IOException {
        return assetManager.open(fileName);
    }

    @Override
    public void close(InputStream inputStream) throws IOException {
        // Closes the stream that loadResource returned.
        inputStream.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        // Tells Glide what type of data it receives, matching the stream that loadResource
        // returns.
        return InputStream.class;
    }
}
