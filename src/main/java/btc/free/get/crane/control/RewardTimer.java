package btc.free.get.crane.control;

import android.view.View;
import android.widget.Button;

import btc.free.get.crane.App;

import java.util.Locale;

/**
 * Gates a reward button behind a countdown. While time remains the timer button is shown in the
 * reward button's place with the time left (mm:ss), updated each second; once it has run out the
 * reward button is shown instead. The countdown only runs between resume and pause.
 */
public class RewardTimer {

    private Button timerButton;
    private Button rewardButton;
    private RewardTimerCallback callback;
    private long intervalMs;

    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remaining = callback.getRemaining();
            if (remaining > 0) {
                // Rounded up, so the last second shows 00:01 rather than 00:00.
                long seconds = (remaining + 999) / 1000;
                timerButton.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                timerButton.setVisibility(View.VISIBLE);
                rewardButton.setVisibility(View.GONE);
                App.getHandler().postDelayed(this, 1000);
            } else {
                timerButton.setVisibility(View.GONE);
                rewardButton.setVisibility(View.VISIBLE);
            }
        }
    };

    public RewardTimer(Button timerButton, Button rewardButton, RewardTimerCallback callback) {
        this.timerButton = timerButton;
        this.rewardButton = rewardButton;
        this.callback = callback;
    }

    public long getIntervalMs() {
        return intervalMs;
    }

    public void setIntervalMs(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /**
     * Shows the current state at once and keeps counting down.
     */
    public void resume() {
        App.getHandler().removeCallbacks(tick);
        tick.run();
    }

    public void pause() {
        App.getHandler().removeCallbacks(tick);
    }

    /**
     * Starts a new interval from now: the start time is saved and the countdown shown.
     */
    public void reset() {
        callback.saveStartTime();
        resume();
    }

    public interface RewardTimerCallback {
        /**
         * Milliseconds left; zero or less once the interval has passed.
         */
        long getRemaining();

        void saveStartTime();
    }
}
