/*
 * Reads one shape item from a JSON object, using a reader already positioned inside it, and builds
 * a ShapeItem from its name, index and path animation.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class ShapeItemParser {
    public static ShapeItem parse(JsonReader jsonReader, ParseContext parseContext) throws IOException {
        String name = null;
        // A key that is absent leaves its default: name null, ind 0, pd null.
        int ind = 0;
        PathAnimation pd = null;

        // Reads only the object's fields; beginObject and endObject are left to the caller.
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();

            switch (key) {
                case "nm":
                    name = jsonReader.nextString();
                    break;
                case "ind":
                    ind = jsonReader.nextInt();
                    break;
                case "ks":
                    pd = KeyframeJsonParser.parsePathAnimation(jsonReader, parseContext);
                    break;
                // Unknown keys are skipped, so extra fields don't stop the parse.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }

        return new ShapeItem(name, ind, pd);
    }
}
