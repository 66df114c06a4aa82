/*
 * Tests CourseStore's seven-day course history, kept in default shared preferences under
 * "<i>_day_course", where index 0 holds today's value. The first update fills the week with fixed
 * values. Later updates shift the week only once more than a day has passed since the stored
 * update time.
 */
package btc.free.get.crane.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CourseStoreTest extends TestSupport {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Reads all seven stored values, with -1 marking a missing key.
     */
    private float[] days() {
        float[] days = new float[7];
        for (int i = 0; i < 7; i++) {
            days[i] = prefs.getFloat(i + "_day_course", -1);
        }
        return days;
    }

    @Test
    public void firstUpdateSeedsTheWeekBelowToday() {
        CourseStore.updateCourses(context);
        // With no stored history, today is 0.51 and each older day is lower, down to 0.399.
        assertEquals(0.51f, CourseStore.getCurrentCourse(), 0);
        float[] expected = {0.51f, 0.497f, 0.486f, 0.463f, 0.447f, 0.426f, 0.399f};
        assertArrayEquals(expected, days(), 1e-5f);
        assertTrue(CourseStore.getLastUpdateTime(context) > System.currentTimeMillis() - 5000);
    }

    @Test
    public void updateShiftsTheWeekOnceADayHasPassed() {
        for (int i = 0; i < 7; i++) {
            // Days 0 to 6 hold 3 to 9.
            prefs.edit().putFloat(i + "_day_course", i + 3).apply();
        }
        App.getState().setBtcBalance(0.001);
        // 86_000_000 ms is less than a day (86_400_000), so the values stay where they are.
        CourseStore.setLastUpdateTime(context, System.currentTimeMillis() - 86_000_000);
        CourseStore.updateCourses(context);
        assertArrayEquals(new float[]{3, 4, 5, 6, 7, 8, 9}, days(), 0);

        // 86_500_000 ms is more than a day. Each value moves one slot older, 9 drops off, today's
        // slot gets 2, and the update time is refreshed.
        CourseStore.setLastUpdateTime(context, System.currentTimeMillis() - 86_500_000);
        CourseStore.updateCourses(context);
        assertArrayEquals(new float[]{2, 3, 4, 5, 6, 7, 8}, days(), 0);
        assertTrue(CourseStore.getLastUpdateTime(context) > System.currentTimeMillis() - 5000);
    }
}
