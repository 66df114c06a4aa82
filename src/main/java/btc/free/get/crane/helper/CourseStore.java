/*
 * Keeps a seven-day history of a simulated "course" value in default SharedPreferences, one float
 * key per day slot plus a last-update timestamp. updateCourses seeds every slot on first use.
 * After that, once more than 24 hours have passed, it moves each stored value one slot older and
 * writes a fresh day-0 value computed from the balance in app state. getCurrentCourse reads day 0
 * back, rounded to two decimals. Each getter returns 0 for a slot that has never been written.
 */
package btc.free.get.crane.helper;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import btc.free.get.crane.App;

public class CourseStore {
    public static void setLastUpdateTime(Context context, long time){
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putLong("data_cur", time)
                .apply();
    }

    /**
     * A return of 0 means no update has ever run, and updateCourses treats that as the signal to
     * seed all slots.
     */
    public static long getLastUpdateTime(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getLong("data_cur", 0);
    }

    public static void setDay0Course(Context context, float course){
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putFloat("0_day_course", course)
                .apply();
    }

    public static float getDay0Course(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getFloat("0_day_course", 0);
    }

    public static void setDay1Course(Context context, float course){
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putFloat("1_day_course", course)
                .apply();
    }

    public static float getDay1Course(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getFloat("1_day_course", 0);
    }

    public static void setDay2Course(Context context, float course){
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putFloat("2_day_course", course)
                .apply();
    }

    public static float getDay2Course(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getFloat("2_day_course", 0);
    }

    public static void setDay3Course(Context context, float course){
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putFloat("3_day_course", course)
                .apply();
    }

    public static float getDay3Course(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getFloat("3_day_course", 0);
    }

    public static void setDay4Course(Context context, float course){
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putFloat("4_day_course", course)
                .apply();
    }

    public static float getDay4Course(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getFloat("4_day_course", 0);
    }

    public static void setDay5Course(Context context, float course){
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putFloat("5_day_course", course)
                .apply();
    }

    public static float getDay5Course(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getFloat("5_day_course", 0);
    }

    public static void setDay6Course(Context context, float course){
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putFloat("6_day_course", course)
                .apply();
    }

    public static float getCurrentCourse(){
        return Math.round(getDay0Course(App.getContext()) * 100) / 100.0f;
    }

    /**
     * The balance is first divided by rewardRate, which is 0.005. A balance of 0.0000025 gives
     * 0.0005, so the course is 0.511 + 0.005 = 0.516. A balance of 0.00025 gives 0.05, so it is
     * 0.702 + 0.075 = 0.777. A balance of 0.001 gives 0.2, so it is 2.0. At the band edges the
     * value jumps: just under 0.01 it is about 0.611, and at 0.01 it is 0.717.
     */
    private static float calculateCourse(){
        float course = 0;
        double balance = App.getState().getBtcEquivalent();
        double normalizedBalance = balance / AppConstants.rewardRate;
        if(normalizedBalance < 0.01){
            course = (float) (0.511f + (normalizedBalance * 10));
        }else if(normalizedBalance < 0.1){
            course = (float) (0.702f + (normalizedBalance * 1.5));
        }else{
            course = (float) (0.0f + (normalizedBalance * 10));
        }
        return course;
    }

    public static void updateCourses(Context context){
        // First run: every slot is filled at once. Day 0 is the computed course, and older days
        // sit at fixed offsets below it, so the history rises toward today.
        if(getLastUpdateTime(context) <= 0) {
            float c_6, c_5, c_4, c_3, c_2, c_1, c_0;
            c_0 = calculateCourse();
            // Rounding to cents works like this: 0.777 × 100 is 77.7, which rounds to 78 and
            // becomes 0.78. With that day 0, day 6 is 0.78 − 0.111 = 0.669.
            c_0 = Math.round(c_0 * 100) / 100.0f;
            c_6 = (float)(c_0 - 0.111);
            c_5 = (float)(c_0 - 0.084);
            c_4 = (float)(c_0 - 0.063);
            c_3 = (float)(c_0 - 0.047);
            c_2 = (float)(c_0 - 0.024);
            c_1 = (float)(c_0 - 0.013);
            setDay6Course(context, c_6);
            setDay5Course(context, c_5);
            setDay4Course(context, c_4);
            setDay3Course(context, c_3);
            setDay2Course(context, c_2);
            setDay1Course(context, c_1);
            setDay0Course(context, c_0);
            setLastUpdateTime(context, System.currentTimeMillis());
        }else if(getLastUpdateTime(context) + 86_400_000/*24H*/ < System.currentTimeMillis()){
            float c_6, c_5, c_4, c_3, c_2, c_1, c_0;
            // Each slot takes the value from the slot one day newer, and the oldest value, in day
            // 6, is dropped.
            c_6 = getDay5Course(context);
            c_5 = getDay4Course(context);
            c_4 = getDay3Course(context);
            c_3 = getDay2Course(context);
            c_2 = getDay1Course(context);
            c_1 = getDay0Course(context);
            c_0 = calculateCourse();
            c_0 = Math.round(c_0 * 100) / 100.0f;
            Log.d("CourseStore", "course = " + c_0);
            setDay6Course(context, c_6);
            setDay5Course(context, c_5);
            setDay4Course(context, c_4);
            setDay3Course(context, c_3);
            setDay2Course(context, c_2);
            setDay1Course(context, c_1);
            setDay0Course(context, c_0);
            setLastUpdateTime(context, System.currentTimeMillis());
        }
    }
}
