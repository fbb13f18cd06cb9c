/*
 * Goes through the source cache keys and looks each one up in the disk cache. For a key with a
 * cached file, it tries that file's model loaders until one starts a load. The fetcher reports
 * back through onDataReady or onLoadFailed, which forward to the FetcherReadyCallback with
 * DATA_DISK_CACHE and the current key. The indices are kept between calls, so each further
 * startNextLoad resumes at the next loader or key instead of starting over.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * Loads data for each source key from the files in the disk cache.
 */
public class SourceFetcher implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
  public final DecodeHelper<?> helper;
  public final DataFetcherGenerator.FetcherReadyCallback callback;

  /**
   * Starts at -1 so that the first increment selects index 0.
   */
  public int sourceKeyIndex = -1;
  public final List<CacheKey2> sourceKeys;
  public List<ModelLoader<File, ?>> modelLoaders;
  public int modelLoaderIndex;
  public volatile ModelLoader.LoadData<?> currentLoadData;
  public File cacheFile;
  public CacheKey2 currentKey;

  public SourceFetcher(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
    this(helper.getCacheKeys(), helper, callback);
  }

  public SourceFetcher(List<CacheKey2> sourceKeys, DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
    this.sourceKeys = sourceKeys;
    this.helper = helper;
    this.callback = callback;
  }

  @Override
  public boolean startNextLoad() {
    // A key with no cached file leaves modelLoaders as it was, whether null or exhausted, so the
    // loop moves on to the next key.
    while (modelLoaders == null || !hasNextModelLoader()) {
      sourceKeyIndex++;
      if (sourceKeyIndex >= sourceKeys.size()) {
        // Once every key has been tried, the method returns false; with an empty key list this
        // happens on the first call.
        return false;
      }

      CacheKey2 sourceKey = sourceKeys.get(sourceKeyIndex);
      // The lookup combines the source key with the request signature, so the same source under a
      // different signature misses the cache.
      DataCacheKey dataKey = new DataCacheKey(sourceKey, helper.getSignature());
      cacheFile = helper.getDiskCache().get(dataKey);
      if (cacheFile != null) {
        this.currentKey = sourceKey;
        modelLoaders = helper.getModelLoaders(cacheFile);
        modelLoaderIndex = 0;
      }
    }

    // Cleared so that cancel and the callbacks never see the previous attempt's load data.
    currentLoadData = null;
    boolean started = false;
    while (!started && hasNextModelLoader()) {
      ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
      currentLoadData =
          modelLoader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(),
              helper.getOptions());
      // A loader counts only if it builds load data and the helper has a load path for the
      // fetcher's data class; otherwise the next loader is tried.
      if (currentLoadData != null && helper.hasLoadPath(currentLoadData.fetcher.getDataClass())) {
        started = true;
        currentLoadData.fetcher.loadData(helper.getPriority(), this);
      }
    }
    // The method can return false while keys remain. For example, if key 0 has two unusable
    // loaders, modelLoaderIndex ends at 2, and the next call advances to key 1.
    return started;
  }

  public final boolean hasNextModelLoader() {
    return modelLoaderIndex < modelLoaders.size();
  }

  @Override
  public void cancel() {
    // The volatile field is read once into a local, so the null check and the cancel act on the
    // same object even if another thread reassigns it.
    ModelLoader.LoadData<?> local = currentLoadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    callback
        .onDataFetcherReady(currentKey, data, currentLoadData.fetcher, DataSource.DATA_DISK_CACHE,
            currentKey);
  }

  @Override
  public void onLoadFailed(Exception e) {
    callback.onDataFetcherFailed(currentKey, e, currentLoadData.fetcher,
        DataSource.DATA_DISK_CACHE);
  }
}
