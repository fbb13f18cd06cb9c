// Stand-in for com.badoualy.stepperindicator.StepperIndicator (not on Maven Central): a row of dots, filled up to the current step.
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepperIndicator extends View {

    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todo = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount;
    private int currentStep;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        done.setColor(Color.rgb(0, 150, 136));
        todo.setColor(Color.LTGRAY);
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        invalidate();
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    /**
     * Steps before the current one are drawn filled, the others grey, evenly spaced across the width.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepCount <= 0) {
            return;
        }
        float slot = (float) getWidth() / stepCount;
        float radius = Math.min(slot, getHeight()) / 4f;
        for (int step = 0; step < stepCount; step++) {
            canvas.drawCircle(slot * step + slot / 2f, getHeight() / 2f, radius, step < currentStep ? done : todo);
        }
    }
}
