/*
 * Reads a gradient from a JSON list of numbers into positions and opaque colours, then folds
 * trailing opacity stops into each colour's alpha. parse collects every number and splits the
 * first colorPoints*4 into position, red, green and blue groups. It then hands the whole list to
 * applyOpacityStops, which reads the remaining (position, opacity) pairs and sets each colour's
 * alpha by interpolating them through getOpacityAtPosition.
 */
package unnamed;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GradientColorParser implements ValueParser<GradientColor> {
    public int colorPoints;

    public GradientColorParser(int colorPoints) {
        this.colorPoints = colorPoints;
    }

    @Override
    public GradientColor parse(JsonReader jsonReader, float scale) throws IOException {
        List<Float> values = new ArrayList<>();
        // Surrounding brackets are optional: a bare run of numbers is also read until hasNext is
        // false.
        boolean isArray = jsonReader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            values.add(Float.valueOf((float) jsonReader.nextDouble()));
        }
        if (isArray) {
            jsonReader.endArray();
        }
        if (this.colorPoints == -1) {
            // A value of -1 means the count is inferred, so eight numbers give two colour points.
            // Once set, the field keeps that count for later parses on the same instance.
            this.colorPoints = values.size() / 4;
        }
        float[] positions = new float[this.colorPoints];
        int[] colors = new int[this.colorPoints];
        int red = 0;
        int green = 0;
        // each color point is stored as position, red, green, blue
        for (int i = 0; i < this.colorPoints * 4; i++) {
            int colorIndex = i / 4;
            double value = values.get(i).floatValue();
            switch (i % 4) {
                case 0:
                    positions[colorIndex] = (float) value;
                    break;
                case 1:
                    // Components arrive as 0..1 fractions, are scaled to 0..255 and truncated, so
                    // 0.5 becomes 127.
                    red = (int) (value * 255.0d);
                    break;
                case 2:
                    green = (int) (value * 255.0d);
                    break;
                case 3:
                    // Each colour starts fully opaque, and applyOpacityStops may replace its alpha
                    // afterwards.
                    colors[colorIndex] = Color.argb(255, red, green, (int) (value * 255.0d));
                    break;
                default:
                    break;
            }
        }
        GradientColor gradientColor = new GradientColor(positions, colors);
        applyOpacityStops(gradientColor, values);
        return gradientColor;
    }

    /**
     * Values after the color points are (position, opacity) pairs that set the alpha of each color.
     */
    public final void applyOpacityStops(GradientColor gradientColor, List<Float> list) {
        // Opacity data begins right after the colour groups.
        int start = this.colorPoints * 4;
        if (list.size() > start) {
            // Each stop takes two values, so six trailing values give three stops.
            int size = (list.size() - start) / 2;
            double[] opacityPositions = new double[size];
            double[] opacities = new double[size];
            int pairIndex = 0;
            for (int i = start; i < list.size(); i++) {
                // The parity of the absolute list index decides each value's role. This lines up
                // with the pairs because start is a multiple of four: an even index is a position
                // and the following odd index is its opacity.
                if (i % 2 == 0) {
                    opacityPositions[pairIndex] = list.get(i).floatValue();
                } else {
                    opacities[pairIndex] = list.get(i).floatValue();
                    pairIndex++;
                }
            }
            for (int i = 0; i < gradientColor.getSize(); i++) {
                int color = gradientColor.getColors()[i];
                gradientColor.getColors()[i] = Color.argb(getOpacityAtPosition(gradientColor.getPositions()[i], opacityPositions, opacities), Color.red(color), Color.green(color), Color.blue(color));
            }
        }
    }

    public final int getOpacityAtPosition(double position, double[] positions, double[] opacities) {
        // Starting at 1 lets each step interpolate between stop i-1 and stop i.
        int i = 1;
        double opacity;
        while (true) {
            if (i >= positions.length) {
                // Past the last stop position, the last opacity is used as is. With a single stop,
                // that stop's opacity is always used.
                opacity = opacities[opacities.length - 1];
                break;
            } else if (positions[i] >= position) {
                double nextPosition = positions[i];
                double lastPosition = positions[i - 1];
                // Example: stops at 0.0 and 1.0 with opacities 0.2 and 0.8 give, for position 0.5,
                // a fraction of 0.5 and an opacity of 0.5.
                opacity = MathUtils.lerp(opacities[i - 1], opacities[i], (position - lastPosition) / (nextPosition - lastPosition));
                break;
            } else {
                i++;
            }
        }
        // The opacity fraction becomes a 0..255 alpha, truncated, so 0.5 gives 127.
        return (int) (opacity * 255.0d);
    }
}
