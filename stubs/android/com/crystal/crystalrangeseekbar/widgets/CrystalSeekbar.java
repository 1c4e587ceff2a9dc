package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

/**
 * Stand-in for crystalrangeseekbar's CrystalSeekbar: a single-thumb bar from min to max. Set the range
 * and start value, then apply(). Touching or dragging moves the thumb and reports the value, rounded
 * to a whole number, to the listener. Set up in code (the stand-in has no XML attributes).
 */
public class CrystalSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float minValue = 0f;
    private float maxValue = 100f;
    private float startValue = 0f;
    private float value = 0f;
    private OnSeekbarChangeListener listener;

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (thumbRadius * 3));
    }

    public CrystalSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalSeekbar setMinStartValue(float startValue) {
        this.startValue = startValue;
        return this;
    }

    /** Takes the range and moves the thumb to the start value (clamped to the range). */
    public void apply() {
        value = Math.max(minValue, Math.min(maxValue, startValue));
        invalidate();
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            float track = getWidth() - 2 * thumbRadius;
            float fraction = track <= 0 ? 0 : Math.max(0, Math.min(1, (event.getX() - thumbRadius) / track));
            float next = minValue + fraction * (maxValue - minValue);
            if (next != value) {
                value = next;
                invalidate();
                if (listener != null) listener.valueChanged(Math.round(value));
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float track = getWidth() - 2 * thumbRadius;
        float x = thumbRadius + (maxValue > minValue ? (value - minValue) / (maxValue - minValue) : 0) * track;
        paint.setStrokeWidth(thumbRadius / 3);
        // Track and bar colours are fixed in this stub, whereas the library's CrystalSeekbar takes
        // them from XML attributes such as bar_color and bar_highlight_color.
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        paint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        canvas.drawLine(thumbRadius, y, x, y, paint);
        canvas.drawCircle(x, y, thumbRadius, paint);
    }
}
