/*
 * Shows the reward earned from a round together with a list of ads. onCreate calls setupRecycler,
 * which first credits a halved reward through updateEarnings(true), and that call also creates the
 * AdAdapter. setupRecycler then wires the adapter's listeners and, 100 ms later, loadAds fills the
 * list with two random native ads, hands the adapter to the StartApp and AppLovin loaders, and
 * slides the list down from above the screen. Claiming the bonus opens the video activity with
 * request code 892; a successful return credits a full reward and appends a line to the earnings
 * text. The balance is pushed whenever the activity pauses.
 */
package btc.free.get.crane.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.ads.NativeAdLoader;
import btc.free.get.crane.adapter.AdAdapter;
import btc.free.get.crane.ads.AdStartAppVideoActivity;
import btc.free.get.crane.data.AdHolder;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.helper.AnimationHelper;
import btc.free.get.crane.helper.RewardCalculator;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Random;

import simulator.cryptotrader.R;

public class ResultActivity extends AppCompatActivity {
    private Random random = new Random();
    @BindView(R.id.list_ads) protected RecyclerView adsRecyclerView;
    @BindView(R.id.list_container) protected FrameLayout listContainer;
    @BindView(R.id.parent_result) protected RelativeLayout parent;
    /**
     * The earnings message: it is replaced on the first update, appended to on each later one, and
     * passed to the adapter every time.
     */
    String earnedText = "";
    /**
     * Created by the first updateEarnings call; setupRecycler uses it right after that call, so
     * that order must be kept.
     */
    private AdAdapter adapter;
    private Random shuffleRandom = new Random();
    private int lastRequest = -1;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_activity);
        ButterKnife.bind(this);
        Initializer.warmUp();
        Initializer.warmUp();
        setupRecycler();
    }

    /**
     * If calculateAndLogReward returns 10, the first update credits 5 and each successful bonus
     * video later credits 10. creditRandomCoin chooses the currency and returns its name, which is
     * then used in the text.
     */
    private void updateEarnings(boolean firstUpdate) {
        double reward = RewardCalculator.calculateAndLogReward();
        // The first reward is halved; watching the bonus video credits a full one.
        if (firstUpdate) {
            reward = reward / 2;
        }
        WalletStore state = App.getState();
        String currencyName = state.creditRandomCoin(reward);
        state.addSpins(0);
        App.setState(state);
        Initializer.warmUp();

        // The bonus text is appended on a new line, so after two videos the message has three
        // lines.
        if (!firstUpdate) {
            earnedText += ("\n" + getResources().getString(R.string.earned_descr_extra, currencyName));
        } else {
            earnedText = getResources().getString(R.string.earned_descr, currencyName);
        }
        // The adapter is null only on the first call. Later calls pass false as the bonus flag
        // with the longer text and refresh only the first item, not the ads.
        if (adapter == null) {
            adapter = new AdAdapter(firstUpdate, earnedText);
        } else {
            adapter.setBonus(false, earnedText);
            adapter.notifyItemChanged(0);
        }
    }

    private void setupRecycler() {
        /* Set up a list of ads. */
        updateEarnings(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adsRecyclerView.setLayoutManager(layoutManager);
        // Items arrive in stages as ads load, so the list cannot assume a fixed size.
        adsRecyclerView.setHasFixedSize(false);
        adapter.setListener(new AdAdapter.AdActionListener() {
            @Override public void onBonusClaimed() {
                Intent i = new Intent(ResultActivity.this, AdStartAppVideoActivity.class);
                // The code 892 must match the check in onActivityResult, or the extra reward is
                // never credited.
                startActivityForResult(i, 892);
                overridePendingTransition(R.anim.fade_out_at_once, R.anim.fade_in_at_once);
            }

            @Override public void onItemClicked(String uri) {
                // A null or empty package id falls back to a fixed default id.
                if (uri == null || uri.length() == 0) {
                    uri = "great.apps.volume.flash";
                }

                // Tries the Play Store app first; if no activity handles that intent, the same
                // listing opens on the web store.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + uri)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + uri)));
                }
            }
        });
        adapter.setClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finishWithAnimation();
            }
        });

        adsRecyclerView.setAdapter(adapter);
        scheduleAdLoad();
    }

    private void scheduleAdLoad() {
        // Posting to the RecyclerView runs loadAds on the main thread after the current frame,
        // once the adapter is attached.
        adsRecyclerView.postDelayed(new Runnable() {
            @Override public void run() {
                loadAds();
            }
        }, 100);
    }

    private void loadAds() {
        Initializer.warmUp();

        LinkedList<AdHolder> ads = new LinkedList<>();

        // Two random native ads are added at once so the list has content before any network
        // loader answers; the StartApp and AppLovin loaders below get the adapter itself.
        NativeAdLoader.addRandomNativeAd(ads);
        NativeAdLoader.addRandomNativeAd(ads);
        adapter.setItems(ads);

        NativeAdLoader.loadStartAppNativeAd(this, adapter);
        NativeAdLoader.loadAppLovinNativeAd(this, adapter);

        animateListIn();
    }

    @Override protected void onPause() {
        super.onPause();
        App.pushBalance();
    }

    /**
     * Moves the list above the screen and slides it down into place.
     */
    private void animateListIn() {
        // Posted so that it runs after layout, when parent.getHeight() has its measured value.
        // With the container at y 0 and a parent 1600 px tall, it starts at -1600 and slides 1600
        // px down over 500 ms.
        listContainer.post(new Runnable() {
            @Override public void run() {
                listContainer.setY(listContainer.getY() - parent.getHeight());

                adapter.notifyDataSetChanged();

                // The container becomes visible only after it has been moved up, so it never shows
                // in its final place before the animation.
                listContainer.setVisibility(View.VISIBLE);

                AnimatorSet animatorSet = new AnimatorSet();
                Collection<Animator> anim = AnimationHelper.createSlideAnimator(listContainer, parent.getHeight());

                animatorSet.playTogether(anim);
                animatorSet.setDuration(500L);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.start();
            }
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the video activity credits the extra reward; a cancelled
        // or failed video leaves the earnings as they are.
        if (requestCode == 892 && resultCode == RESULT_OK) {
            updateEarnings(false);
        }
        Initializer.warmUp();
    }

    public void finishWithAnimation() {
        finish();
        // Called right after finish() so that the tab-style transition replaces the default one.
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }
}
