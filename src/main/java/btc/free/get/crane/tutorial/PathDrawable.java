/*
 * A Drawable that fills one fixed Path with the onboarding background colour, so a view's
 * background takes that shape. The paint is set up once in the constructor, draw just paints the
 * path, and alpha and colour filter requests are ignored.
 */
package btc.free.get.crane.tutorial;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import btc.free.get.crane.App;

import simulator.cryptotrader.R;

public class PathDrawable extends Drawable {

    private Paint paint;
    private Path path;

    public PathDrawable(Path path) {
        this.path = path;
        paint = new Paint();
        paint.setColor(App.getContext().getResources().getColor(R.color.onboadingback));
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent since the path covers only part of the bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
