/*
 * Holds Glide resource transcoders keyed by source and result class and finds one for a requested
 * conversion. register appends entries in order. Both lookups first treat a result type that the
 * source already is as an identity case, then scan the entries in registration order. All three
 * public methods synchronize on the registry, so registration and lookups do not interleave on the
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class TranscoderRegistry {

    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    public synchronized <Z, R> void register(Class<Z> sourceClass, Class<R> resultClass,
                                             ResourceTranscoder<Z, R> transcoder) {
        transcoders.add(new TranscoderEntry<>(sourceClass, resultClass, transcoder));
    }

    public synchronized <Z, R> List<Class<R>> findTargetClasses(Class<Z> sourceClass,
                                                               Class<R> resultClass) {
        List<Class<R>> targetClasses = new ArrayList<>();

        // If the source already is a result, no transcoder is needed and the result class is the
        // only target.
        if (resultClass.isAssignableFrom(sourceClass)) {
            targetClasses.add(resultClass);
            return targetClasses;
        }

        // Adds resultClass once per matching entry, so an empty list means no registered
        // transcoder applies.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(sourceClass, resultClass)) {
                targetClasses.add(resultClass);
            }
        }

        return targetClasses;
    }

    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            Class<Z> sourceClass, Class<R> resultClass) {
        if (resultClass.isAssignableFrom(sourceClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }

        // The first match in registration order wins, even if a later entry fits more closely.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(sourceClass, resultClass)) {
                @SuppressWarnings("unchecked")
                ResourceTranscoder<Z, R> transcoder = (ResourceTranscoder<Z, R>) entry.transcoder;
                return transcoder;
            }
        }

        throw new IllegalArgumentException("No transcoder registered to transcode from " + sourceClass
                + "" + resultClass);
    }

    private static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> resultClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> sourceClass, Class<R> resultClass,
                        ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resultClass = resultClass;
            this.transcoder = transcoder;
        }

        /**
         * The requested source must be a subtype of the entry's source, and the entry's result a
         * subtype of the requested result. For example, an entry for Bitmap to BitmapDrawable
         * matches a request for Bitmap to Drawable, but not a request for Object to Drawable.
         */
        public boolean matches(Class<?> sourceClass, Class<?> resultClass) {
            return this.sourceClass.isAssignableFrom(sourceClass)
                    && resultClass.isAssignableFrom(this.resultClass);

        }
    }
}
