/*
 * Stand-in for the dot progress bar library (not served by Maven Central): a row of dots whose
 * highlighted dot moves along while the view is shown.
 */
package com.github.silvestrpredko.dotprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class DotProgressBar extends View {

    public static final int RIGHT_DIRECTION = 1;
    public static final int LEFT_DIRECTION = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor;
    private int endColor = 0xFFBDBDBD;
    private int dotAmount = 5;
    private int direction = RIGHT_DIRECTION;
    private int step;
    private boolean running;

    /**
     * Only this constructor exists, so unlike the library's view, which reads its attributes from
     * layout XML, this stub can be built only in code, and inflating it from XML fails without a
     * (Context, AttributeSet) constructor.
     */
    public DotProgressBar(Context context) {
        super(context);
    }

    public void setStartColor(int color) {
        startColor = color;
    }

    public void setEndColor(int color) {
        endColor = color;
    }

    public void setDotAmount(int amount) {
        dotAmount = Math.max(1, amount);
    }

    public void setAnimationDirection(int direction) {
        this.direction = direction < 0 ? LEFT_DIRECTION : RIGHT_DIRECTION;
    }

    /** Takes the colours set so far into use. */
    public void initColors() {
        paint.setColor(endColor);
        invalidate();
    }

    public void startAnimation() {
        running = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) dotAmount;
        float radius = Math.min(cell, getHeight()) / 4f;
        int active = ((step % dotAmount) + dotAmount) % dotAmount;
        for (int i = 0; i < dotAmount; i++) {
            paint.setColor(i == active ? startColor : endColor);
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, paint);
        }
        if (running && getVisibility() == VISIBLE) {
            step += direction;
            postInvalidateDelayed(150);
        }
    }
}
