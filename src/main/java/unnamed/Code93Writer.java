/*
 * Turns a string of Code 93 characters into a row of bar and space modules for the one-dimensional
 * writer base. encode(String) writes the start character, one 9-module pattern per character, two
 * modulo-47 check characters and the stop character, then a final bar. toElementPattern unpacks a
 * 9-bit table entry, appendPattern copies it into the result, and computeCheckIndex supplies the
 * weighted checksums.
 */
package unnamed;

import com.google.zxing.WriterException;

import java.util.Map;

public class Code93Writer extends OneDimensionalWriter {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (format == BarcodeFormat.CODE_93) {
            return super.encode(contents, format, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
    }

    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        // Up to 80 characters are accepted, inclusive. A length of 80 gives (80+4)*9+1 = 757
        // modules.
        if (length <= 80) {
            int[] widths = new int[9];
            // start and stop characters, two check characters and a termination bar
            boolean[] result = new boolean[(contents.length() + 2 + 2) * 9 + 1];
            // Index 47 is the position of '*' in the alphabet string, used here as both start and
            // stop character.
            toElementPattern(Code93Constants.CHARACTER_ENCODINGS[47], widths);
            int range = appendPattern(result, 0, widths, true) + 0;
            for (int i = 0; i < length; i++) {
                // A character outside the alphabet gives indexOf -1, which makes the table lookup
                // throw ArrayIndexOutOfBoundsException.
                toElementPattern(Code93Constants.CHARACTER_ENCODINGS["0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i))], widths);
                range += appendPattern(result, range, widths, true);
            }
            // The first check character weights characters from the right, cycling weights 1 to
            // 20. The second check character appends the first one and cycles weights 1 to 15.
            int computeCheckIndex = computeCheckIndex(contents, 20);
            toElementPattern(Code93Constants.CHARACTER_ENCODINGS[computeCheckIndex], widths);
            int range2 = range + appendPattern(result, range, widths, true);
            toElementPattern(Code93Constants.CHARACTER_ENCODINGS[computeCheckIndex(contents + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(computeCheckIndex), 15)], widths);
            int range3 = range2 + appendPattern(result, range2, widths, true);
            toElementPattern(Code93Constants.CHARACTER_ENCODINGS[47], widths);
            // appendPattern returns 9, so this index is the slot right after the stop pattern, the
            // last slot of the array, set as the terminating bar.
            result[range3 + appendPattern(result, range3, widths, true)] = true;
            return result;
        }
        throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got " + length);
    }

    public static void toElementPattern(int encoding, int[] target) {
        for (int i = 0; i < 9; i++) {
            // Bit 8 lands in target[0] and bit 0 in target[8], so the most significant of the nine
            // bits comes first. A 1 marks a bar.
            target[i] = ((1 << (8 - i)) & encoding) == 0 ? 0 : 1;
        }
    }

    public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        for (int bit : pattern) {
            target[pos] = bit != 0;
            pos++;
        }
        // Always reports 9 written modules. startColor is ignored, and each width value is written
        // as a single module.
        return 9;
    }

    public static int computeCheckIndex(String contents, int maxWeight) {
        int total = 0;
        int weight = 1;
        for (int index = contents.length() - 1; index >= 0; index--) {
            // Example: for "AB" with maxWeight 20, B (index 11) times weight 1 plus A (index 10)
            // times weight 2 gives 31, and 31 % 47 = 31.
            total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(index)) * weight;
            weight++;
            if (weight > maxWeight) {
                weight = 1;
            }
        }
        return total % 47;
    }
}
