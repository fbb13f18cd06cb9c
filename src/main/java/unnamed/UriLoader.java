/*
 * Glide model loader for Uris with the file, android.resource or content scheme. handles filters
 * by scheme. buildLoadData keys the load with a UriWrapper and gets its fetcher from the
 * DataFetcherOpener it was given. Three nested factories provide that opener for InputStream,
 * ParcelFileDescriptor and AssetFileDescriptor data. Each factory builds a UriLoader around
 * itself, and its openFetcher creates the matching fetcher over its ContentResolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    public final DataFetcherOpener<Data> opener;

    public UriLoader(DataFetcherOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(
            Uri uri, int width, int height, Options options) {
        // Width, height and options are not used, so the same Uri gives the same key and kind of
        // fetcher at any size.
        return new ModelLoader.LoadData<>(new UriWrapper(uri), this.opener.openFetcher(uri));
    }

    @Override
    public boolean handles(Uri uri) {
        // A Uri with no scheme gives null, which the set doesn't contain, so it is refused; an
        // http Uri also returns false.
        return supportedSchemes.contains(uri.getScheme());
    }

    public interface DataFetcherOpener<Data> {
        DataFetcher<Data> openFetcher(Uri uri);
    }

    /**
     * Unmodifiable, so the set of handled schemes can't change at run time.
     */
    public static final Set<String> supportedSchemes =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(
                                    ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE,
                                    ContentResolver.SCHEME_CONTENT)));

    public static class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            DataFetcherOpener<InputStream> {
        public final ContentResolver resolver;

        public InputStreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The factory passes itself as the opener, so each loader it builds fetches streams
            // through this resolver.
            return new UriLoader<>(this);
        }


        @Override
        public DataFetcher<InputStream> openFetcher(Uri uri) {
            return new InputStreamFetcher(resolver, uri);
        }
    }

    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            DataFetcherOpener<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Same pattern as InputStreamFactory, but the loaders it builds produce file
            // descriptors through this resolver.
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> openFetcher(Uri uri) {
            return new ParcelFileDescriptorFetcher(resolver, uri);
        }
    }

    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            UriLoader.DataFetcherOpener<AssetFileDescriptor> {
        public final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Builds loaders whose fetchers return AssetFileDescriptors opened through this
            // resolver.
            return new UriLoader<>(this);
        }

        @Override
        public DataFetcher<AssetFileDescriptor> openFetcher(Uri uri) {
            return new AssetFileDescriptorFetcher(resolver, uri);
        }
    }
}
