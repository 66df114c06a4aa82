/*
 * A round indicator drawn over an image view: a white disc with a wedge in the onboarding
 * background colour that starts at 12 o'clock and sweeps clockwise by angle degrees. Sizes are
 * read once from the spin_border_d dimension in initRects, which every constructor calls. setAngle
 * stores the new sweep and invalidates so that onDraw repaints it.
 */
package btc.free.get.crane.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import btc.free.get.crane.App;
import btc.free.get.crane.helper.ScreenUtils;

import simulator.cryptotrader.R;

public class IndicatorView extends AppCompatImageView {

    private OnInteractionListener interactionListener;

    /**
     * One dp in pixels, computed once when the class loads and shared by all instances. It sets
     * the insets of the drawing bounds.
     */
    private static final int strokeWidth = ScreenUtils.dpToPx(1f);

    private RectF arcBounds;
    private RectF innerBounds;

    private RectF ovalBounds;

    private Paint backgroundPaint;
    private Paint strokePaint;
    private Paint centerPaint;

    private int angle = 0;

    private int offset = 0;

    private int borderDiameter;

    private float radius;

    public IndicatorView(Context context) {
        super(context);
        initRects();
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRects();
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRects();
    }

    private void initRects() {
        initPaints();

        borderDiameter = (int) getResources().getDimension(R.dimen.spin_border_d);
        // Integer division runs before the float assignment, so an odd diameter loses its half
        // pixel: 41 gives radius 20 and 40-pixel bounds.
        radius = borderDiameter / 2;

        // The arc sits one stroke width inside the 2*radius square on every side.
        arcBounds = new RectF(
                strokeWidth,
                strokeWidth,
                radius + radius - strokeWidth,
                radius + radius - strokeWidth);

        ovalBounds = new RectF(0, 0, radius + radius, radius + radius);

        innerBounds = new RectF(6 * strokeWidth,
                6 * strokeWidth,
                radius + radius - 6 * strokeWidth,
                radius + radius - 6 * strokeWidth);
    }

    private void initPaints() {

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(App.getContext().getResources().getColor(R.color.onboadingback));
        backgroundPaint.setStyle(Paint.Style.FILL);

        backgroundPaint.setDither(true);
        backgroundPaint.setStrokeJoin(Paint.Join.ROUND);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setPathEffect(new PathEffect());

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(App.getContext().getResources().getColor(R.color.white));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        strokePaint.setDither(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setPathEffect(new PathEffect());

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(App.getContext().getResources().getColor(R.color.white));
        centerPaint.setStyle(Paint.Style.FILL);

        centerPaint.setDither(true);
        centerPaint.setStrokeJoin(Paint.Join.ROUND);
        centerPaint.setStrokeCap(Paint.Cap.ROUND);
        centerPaint.setPathEffect(new PathEffect());
    }

    public int getAngle() {
        return angle;
    }

    /**
     * Not clamped: onDraw passes it straight to drawArc as the sweep.
     */
    public void setAngle(int angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image drawable, if any, is painted first, so the disc and wedge cover it.
        super.onDraw(canvas);
        arcBounds.set(strokeWidth,
                strokeWidth,
                radius + radius - strokeWidth,
                radius + radius - strokeWidth);
        canvas.drawOval(ovalBounds, centerPaint);
        // Starting at -90 puts the wedge's edge at 12 o'clock, and useCenter makes it a pie slice.
        // An angle of 90 covers the top-right quarter. An angle of 360 leaves only a
        // one-stroke-wide white ring, since arcBounds is inset from ovalBounds.
        canvas.drawArc(arcBounds, -90, angle, true, backgroundPaint);
    }

    public interface OnInteractionListener {

    }

    public void setOnInterectionListener(OnInteractionListener interectionListener) {
        this.interactionListener = interectionListener;
    }
}
