/*
 * Builds the filled wave shapes used as tutorial page backgrounds. Each createWavePath method
 * lists four points on a 1440x2500 design grid, scales them to the screen with toScreenPoint and
 * hands them to buildPath, which closes the outline along the screen's bottom edge. Each wave
 * starts at the design height where the previous one ends (1340, 1464, 1263), so consecutive
 * shapes join up.
 */
package btc.free.get.crane.tutorial;

import android.graphics.Path;
import android.graphics.Point;

import btc.free.get.crane.Initializer;
import btc.free.get.crane.helper.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class TutorialPaths {

    public static Path createWavePath1() {
        List<Point> points = new ArrayList<>();
        points.add(toScreenPoint(0, 1600));
        points.add(toScreenPoint(956, 1549));
        points.add(toScreenPoint(1154, 1363));
        points.add(toScreenPoint(1440, 1340));

        return buildPath(points);
    }

    public static Path createWavePath2() {
        List<Point> points = new ArrayList<>();
        points.add(toScreenPoint(0, 1340));
        points.add(toScreenPoint(801, 1305));
        points.add(toScreenPoint(1345, 1397));
        points.add(toScreenPoint(1440, 1464));

        return buildPath(points);
    }

    public static Path createWavePath3() {
        List<Point> points = new ArrayList<>();
        points.add(toScreenPoint(0, 1464));
        points.add(toScreenPoint(281, 1627));
        points.add(toScreenPoint(1182, 1226));
        points.add(toScreenPoint(1440, 1263));

        return buildPath(points);
    }

    public static Path createWavePath4() {
        List<Point> points = new ArrayList<>();
        points.add(toScreenPoint(0, 1263));
        points.add(toScreenPoint(274, 1322));
        points.add(toScreenPoint(1164, 1222));
        points.add(toScreenPoint(1440, 883));

        return buildPath(points);
    }

    // Scales a point from the 1440x2500 design grid to the screen size
    private static Point toScreenPoint(int x, int y) {
        // Truncates toward zero: on a 1080x1920 screen (956, 1549) becomes (717, 1189), since
        // 956/1440*1080 = 717 and 1549/2500*1920 = 1189.6.
        return new Point((int)((float)x / 1440 * ScreenUtils.getScreenWidth()), (int)((float) y / 2500 * ScreenUtils.getScreenHeight()));
    }

    /**
     * Needs at least one point, because get(0) throws on an empty list. The first point is the
     * moveTo start, so the loop skips it and draws straight lines through the rest.
     */
    private static Path buildPath(List<Point> points) {
        int i = 0;
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        Initializer.warmUp();
        for (Point point : points) {
            if (i == 0) {
                i++;
                continue;
            }
            path.lineTo(point.x, point.y);
            i++;
        }
        // Runs to the bottom-right, then the bottom-left screen corner, so the filled area is
        // everything below the wave line.
        path.lineTo(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        path.lineTo(0, ScreenUtils.getScreenHeight());
        path.moveTo(points.get(0).x, points.get(0).y);
        path.close();

        return path;
    }
}
