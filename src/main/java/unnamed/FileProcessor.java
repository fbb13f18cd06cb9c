/*
 * Declares saving a T into a File with Glide Options, answering with a boolean.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.Options;

public interface FileProcessor<T> {
    boolean saveToFile(T data, File file, Options options);
}
