/*
 * Static helpers for object arrays: a membership test using ObjectsUtil.equal, concatenation of
 * varargs arrays, and removal of listed elements. removeAll calls contains when more than one
 * element is to be removed. Both concat and removeAll keep the original element order.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ArrayUtils {
    public static <T> boolean contains(T[] target, T value) {
        int index = -1;
        // A null array is treated as empty, so contains returns false for it.
        int length = target != null ? target.length : 0;

        for(int i = 0; i < length; ++i) {
            if(ObjectsUtil.equal(target[i], value)) {
                index = i;
                break;
            }
        }

        return index >= 0;
    }

    public static <T> T[] concat(T[]... inputs) {
        Object[] next;
        if(inputs.length == 0) {
            Class arrayClass = inputs.getClass();

            // With no inputs, the varargs array has type T[][]. Taking its component type twice
            // yields T, so the result is an empty T[].
            next = (Object[]) Array.newInstance(arrayClass.getComponentType().getComponentType(), 0);
            return (T[]) next;
        } else {
            int count = inputs.length;

            int total = 0;
            for(int i = 0; i < count; ++i) {
                Object[] input = inputs[i];
                total += input.length;
            }

            // copyOf keeps the first input's runtime array type and pads it to the total length.
            // The later inputs are then copied in at the running offset. Example: [a,b] and [c]
            // give a total of 3 and an offset of 2, producing [a,b,c]. Every input must be
            // non-null.
            Object[] merged = Arrays.copyOf(inputs[0], total);
            int offset = inputs[0].length;

            for(int i = 1; i < inputs.length; ++i) {
                next = inputs[i];
                int nextLength = next.length;
                System.arraycopy(next, 0, merged, offset, nextLength);
                offset += next.length;
            }

            return (T[]) merged;
        }
    }

    public static <T> T[] removeAll(T[] array, T... elementsToRemove) {
        if(array == null) {
            array = null;
        } else if(elementsToRemove != null && elementsToRemove.length != 0) {
            Class arrayClass = elementsToRemove.getClass();
            Class componentType = arrayClass.getComponentType();
            // The working array takes its runtime type from elementsToRemove, not from array. It
            // starts at the full input length.
            Object[] kept = (Object[]) Array.newInstance(componentType, array.length);
            int count = 0;
            Object[] source;
            int length;
            Object element;
            // A single element is compared directly, which avoids a contains scan for each
            // element.
            if(elementsToRemove.length == 1) {
                source = array;
                length = array.length;

                for(int i = 0; i < length; ++i) {
                    element = source[i];
                    if(!ObjectsUtil.equal(elementsToRemove[0], element)) {
                        kept[count] = element;
                        ++count;
                    }
                }
            } else {
                source = array;
                length = array.length;

                for(int i = 0; i < length; ++i) {
                    element = source[i];
                    if(!contains(elementsToRemove, element)) {
                        kept[count] = element;
                        ++count;
                    }
                }
            }

            if(kept == null) {
                array = null;
            } else if(count != kept.length) {
                array = (T[]) Arrays.copyOf(kept, count);
            } else {
                array = (T[]) kept;
            }
        } else {
            // When there is nothing to remove, a copy of the input is returned rather than the
            // input itself.
            array = Arrays.copyOf(array, array.length);
        }

        return array;
    }
}
