package com.dradavio.movefish.view.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dradavio.movefish.R;

/**
 * Loading indicator of the players: two balls that keep changing places, growing on the way from
 * left to right and shrinking on the way back; where they overlap the mix colour is drawn.
 */
public class DYLoadingView extends View {

    private final float radius1;
    private final float radius2;
    private final float gap;
    private final float rtlScale;
    private final float ltrScale;
    private final int color1;
    private final int color2;
    private final int mixColor;
    private final int duration;
    private final int pauseDuration;
    private final float scaleStartFraction;
    private final float scaleEndFraction;

    private final Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mixPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ValueAnimator animator;
    private float fraction;
    private boolean swapped;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DYLoadingView);
        radius1 = ta.getDimension(R.styleable.DYLoadingView_radius1, 6 * density);
        radius2 = ta.getDimension(R.styleable.DYLoadingView_radius2, 6 * density);
        gap = ta.getDimension(R.styleable.DYLoadingView_gap, 0.8f * density);
        rtlScale = ta.getFloat(R.styleable.DYLoadingView_rtlScale, 0.7f);
        ltrScale = ta.getFloat(R.styleable.DYLoadingView_ltrScale, 1.3f);
        color1 = ta.getColor(R.styleable.DYLoadingView_color1, 0xFFFF4040);
        color2 = ta.getColor(R.styleable.DYLoadingView_color2, 0xFF00EEEE);
        mixColor = ta.getColor(R.styleable.DYLoadingView_mixColor, Color.BLACK);
        duration = ta.getInt(R.styleable.DYLoadingView_duration, 350);
        pauseDuration = ta.getInt(R.styleable.DYLoadingView_pauseDuration, 80);
        scaleStartFraction = ta.getFloat(R.styleable.DYLoadingView_scaleStartFraction, 0.2f);
        scaleEndFraction = ta.getFloat(R.styleable.DYLoadingView_scaleEndFraction, 0.8f);
        ta.recycle();
        paint1.setColor(color1);
        paint2.setColor(color2);
        mixPaint.setColor(mixColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxScale = Math.max(rtlScale, ltrScale);
        int w = (int) ((radius1 + radius2) * 2 * Math.max(maxScale, 1f) + gap) + getPaddingLeft() + getPaddingRight();
        int h = (int) (Math.max(radius1, radius2) * 2 * Math.max(maxScale, 1f)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * The scale of a ball at the current fraction: 1 outside [scaleStartFraction, scaleEndFraction],
     * reaching {@code scale} in the middle of it.
     */
    private float scaleAt(float scale) {
        if (fraction <= scaleStartFraction || fraction >= scaleEndFraction) {
            return 1f;
        }
        float mid = (scaleStartFraction + scaleEndFraction) / 2;
        float f = fraction < mid
                ? (fraction - scaleStartFraction) / (mid - scaleStartFraction)
                : (scaleEndFraction - fraction) / (scaleEndFraction - mid);
        return 1f + (scale - 1f) * f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = getWidth() / 2f - (radius1 + radius2 + gap) / 2f;
        float distance = radius1 + radius2 + gap;
        // ball a travels left -> right, ball b right -> left
        Paint paintA = swapped ? paint2 : paint1;
        Paint paintB = swapped ? paint1 : paint2;
        float ra = (swapped ? radius2 : radius1) * scaleAt(ltrScale);
        float rb = (swapped ? radius1 : radius2) * scaleAt(rtlScale);
        float xa = left + distance * fraction;
        float xb = left + distance * (1 - fraction);
        canvas.drawCircle(xb, cy, rb, paintB);
        canvas.drawCircle(xa, cy, ra, paintA);
        if (Math.abs(xa - xb) < ra + rb) {
            canvas.save();
            android.graphics.Path path = new android.graphics.Path();
            path.addCircle(xb, cy, rb, android.graphics.Path.Direction.CW);
            canvas.clipPath(path);
            canvas.drawCircle(xa, cy, ra, mixPaint);
            canvas.restore();
        }
    }

    public void start() {
        if (animator != null && animator.isStarted()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setStartDelay(pauseDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                swapped = !swapped;
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = 0f;
        swapped = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
