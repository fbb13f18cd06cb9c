/*
 * Draws two fixed labels, each centred in one half of its bounds, with one shared paint. It paints
 * only text, so the track's shape comes from whatever is layered beneath it. Alpha and colour
 * filter changes go to that paint and request a redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.TypedValue;

/**
 * Track of a two-choice switch with a label in each half (left: off, right: on), drawn over the
 * track's background.
 */
public class SwitchTrackTextDrawable extends android.graphics.drawable.Drawable {
    public final String leftText;
    public final String rightText;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchTrackTextDrawable(Context context, int leftTextId, int rightTextId) {
        leftText = context.getString(leftTextId);
        rightText = context.getString(rightTextId);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp is converted to pixels with the display metrics, so the labels follow the user's
        // font size setting.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The ascent is negative and the descent positive, so subtracting half their sum centres
        // the glyphs vertically. For example, ascent -11 and descent 3 give a sum of -8, so the
        // baseline is centerY + 4.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        // With Align.CENTER, x is the middle of the text. For bounds from 0 to 200, the labels
        // centre at 50 and 150.
        canvas.drawText(leftText, bounds.left + bounds.width() / 4f, baseline, textPaint);
        canvas.drawText(rightText, bounds.left + bounds.width() * 3f / 4f, baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the text pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }
}
