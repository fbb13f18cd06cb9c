/*
 * Provides null-aware equality, hashing of varargs, and a builder that renders an object as its
 * simple class name followed by name=value pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.common.internal.Preconditions;

public final class ObjectsUtil {
    public static boolean equal(Object x, Object y) {
        // The same reference, including two nulls, counts as equal. A null x with a non-null y
        // gives false without calling equals.
        return x == y || x != null && x.equals(y);
    }

    public static int hash(Object... objects) {
        // Hashes the varargs array by content, so argument order changes the result.
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance);
    }

    public static final class ToStringHelper {
        public final Object subject;
        public final List<String> fieldValues;

        public ToStringHelper(Object subject) {
            Preconditions.checkNotNull(subject);
            this.subject = subject;
            this.fieldValues = new ArrayList<>();
        }

        public final ToStringHelper add(String field, Object value) {
            List<String> values = this.fieldValues;
            String name;
            Preconditions.checkNotNull((Object) field);
            name = field;
            // String.valueOf turns a null value into the text null.
            String text = String.valueOf(value);
            int capacity = String.valueOf(name).length() + 1 + String.valueOf(text).length();
            StringBuilder builder = new StringBuilder(capacity);
            String entry = builder.append(name).append("=").append(text).toString();
            values.add(entry);
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder builder = (new StringBuilder(100)).append(this.subject.getClass().getSimpleName()).append('{');
            int size = this.fieldValues.size();

            // Example: a subject of class Foo with add(id, 7) and add(name, null) yields Foo{id=7,
            // name=null}. The comma goes only between entries.
            for(int i = 0; i < size; ++i) {
                builder.append(this.fieldValues.get(i));
                if(i < size - 1) {
                    builder.append(", ");
                }
            }

            return builder.append('}').toString();
        }
    }
}
