/*
 * Hosts the four-page onboarding flow. A ViewPager backed by TutorialPagerAdapter shows the pages.
 * Its scroll callback moves the IndicatorController and switches which of the left arrow, right
 * arrow and done button is visible. Pages report back to the activity: the referrer page calls
 * setReferrer, the first page is told through markSignedIn once a sign-in result is stored in the
 * app state, and both done actions end in finishTutorial. finishTutorial credits any referrer
 * bonus, stores the wallet, clears the first-launch flag and opens MainActivity.
 */
package btc.free.get.crane.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.helper.AppConstants;
import btc.free.get.crane.helper.AppPreferences;
import btc.free.get.crane.helper.DrawableTintHelper;
import btc.free.get.crane.helper.ScreenUtils;
import btc.free.get.crane.view.CustomViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import simulator.cryptotrader.R;

public class TutorialActivity extends AppCompatActivity {

    @BindView(R.id.ivLeft)
    public ImageView ivLeft;
    @BindView(R.id.ivRight)
    public ImageView ivRight;
    @BindView(R.id.tvDone)
    public TextView tvDone;
    @BindView(R.id.viewpager)
    public CustomViewPager mViewPager;
    @BindView(R.id.activity_tutorial)
    public View activity_tutorial;

    /**
     * Created after ButterKnife.bind, because it binds its own views from the activity's root
     * view.
     */
    private IndicatorController indicatorController;
    private TutorialPagerAdapter pagerAdapter;
    /**
     * Kept as a field so the right arrow's drawable stays reachable after it is set; it is built
     * from the arrow icon plus the disabled color and white.
     */
    private DrawableTintHelper rightIconDrawable;

    /**
     * Overwritten on every edit of the referrer field through setReferrer, and read only in
     * finishTutorial.
     */
    private boolean hasReferrer = false;
    private String referrerCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);

        Initializer.warmUp();
        indicatorController = new IndicatorController(activity_tutorial);

        ivLeft.setImageDrawable(DrawableTintHelper.create(App.getContext().getResources().getDrawable(R.drawable.ic_left), getResources().getColor(R.color.disabled_color), getResources().getColor(R.color.white)));
        rightIconDrawable = DrawableTintHelper.create(App.getContext().getResources().getDrawable(R.drawable.ic_right), getResources().getColor(R.color.disabled_color), getResources().getColor(R.color.white));
        ivRight.setImageDrawable(rightIconDrawable);

        Initializer.warmUp();
        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every page alive on both sides of the current one.
        // No page view is torn down while paging, and the fragments cached in the adapter stay in
        // place.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag, with position being the left page
                // of the pair on screen. The switch therefore shows the controls of that left page
                // until the next page settles. For example, dragging from page 2 to 3 keeps page
                // 2's controls until position becomes 3.
                indicatorController.updateIndicator(positionOffset, position);
                switch (position) {
                    case 0:
                        ScreenUtils.toggleKeyboard(TutorialActivity.this);
                        tvDone.setVisibility(View.GONE);
                        ivRight.setVisibility(View.VISIBLE);
                        ivLeft.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvDone.setVisibility(View.GONE);
                        ivRight.setVisibility(View.VISIBLE);
                        ivLeft.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        ScreenUtils.toggleKeyboard(TutorialActivity.this);
                        tvDone.setVisibility(View.GONE);
                        ivRight.setVisibility(View.VISIBLE);
                        ivLeft.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        ScreenUtils.toggleKeyboard(TutorialActivity.this);
                        // Only the last page swaps the right arrow for the done button.
                        tvDone.setVisibility(View.VISIBLE);
                        ivRight.setVisibility(View.GONE);
                        ivLeft.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mViewPager.setCurrentItem(0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 20 are handled as sign-in results; every other code is
        // left to the superclass call above.
        if (requestCode == 20) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when sign-in failed, which skips every state update
            // below and only logs the status code.
            GoogleSignInAccount account = task.getResult(ApiException.class);

            String email = account.getEmail();
            String displayName = account.getDisplayName();
            String token = account.getIdToken();

            Log.d("SignIn", "token received");

            // The fields are set on the object returned by getState and then handed back through
            // setState, so the new values go through the same path as other state changes.
            App.getState().authToken = token;
            App.getState().email = email;
            App.getState().userName = displayName;

            if (account.getPhotoUrl() != null) {
                // Only the path part of the photo URI is kept, and only when a photo exists;
                // otherwise any previous avatarUri stays.
                App.getState().avatarUri = account.getPhotoUrl().getPath();
            }

            App.setState(App.getState());

            // The balance refresh and the first page's update run only after the new token is in
            // the state. getItem(0) returns the fragment cached for page 0, or creates and caches
            // one if none is cached.
            App.refreshBalance();
            ((TutorialZeroItem) pagerAdapter.getItem(0)).markSignedIn();

        } catch (ApiException e) {
            Log.d("SignIn", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * The referrer page calls this on every text change, with true and the code or with false and
     * null, so the last edit decides what finishTutorial sees.
     */
    public void setReferrer(boolean hasReferrer, String referrerCode) {
        this.hasReferrer = hasReferrer;
        this.referrerCode = referrerCode;
    }

    /**
     * Reached from the done button and from the last page's next button.
     */
    public void finishTutorial() {
        Initializer.warmUp();

        WalletStore wallet = App.getState();
        if (hasReferrer) {
            // With a referrer, the BTC balance grows by 200 times AppConstants.minStep, the code
            // is recorded, and refCodeApplied is set. Without one, the wallet is stored unchanged.
            wallet.addBtcBalance(AppConstants.minStep * 200.0);
            wallet.refCodeApplied = true;
            wallet.referrer = referrerCode;
        }
        App.setState(wallet);
        // The first-launch flag is cleared only after the wallet has been stored.
        AppPreferences.getInstance().clearFirstLaunch();

        Intent startIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity, and finish() below
        // removes this activity, so Back does not return to the tutorial.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent.putExtra("EXTRA", true);
        startActivity(startIntent);
        overridePendingTransition(R.anim.fade_in_at_once, R.anim.fade_out_at_once);
        finish();
    }

    /**
     * Locks or unlocks forward movement as a pair: the right arrow's enabled state and swipe
     * paging on CustomViewPager change together.
     */
    public void setNavigationEnabled(boolean isEnabled) {
        ivRight.setEnabled(isEnabled);
        mViewPager.setPagingEnabled(isEnabled);
    }

    @OnClick
    public void onDoneClicked() {
        finishTutorial();
    }

    @OnClick
    public void onLeftClicked() {
        // Moving back always re-enables navigation, so any lock set through
        // setNavigationEnabled(false) is lifted once the user goes left.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
        Initializer.warmUp();
        setNavigationEnabled(true);
    }

    @OnClick
    public void onRightClicked() {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

    /**
     * Adapter for the four fixed pages. A SparseArray keeps a live fragment per position so the
     * activity can reach a page directly. instantiateItem records the fragment the FragmentManager
     * actually attaches, which may be a restored one rather than one from getItem. destroyItem
     * drops the entry.
     */
    public static class TutorialPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        private SparseArray<BaseTutorialFragment> fragments = new SparseArray<>(4);

        public TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseTutorialFragment fragment = (BaseTutorialFragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return 4;
        }

        /**
         * Returns the cached fragment for a position, or creates and caches a new one. Positions
         * outside 0–3 return null, which the ViewPager never requests because getCount is 4.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (fragments.get(0) == null) {
                        fragments.put(0, TutorialZeroItem.newInstance());
                    }
                    return fragments.get(0);
                case 1:
                    if (fragments.get(1) == null) {
                        fragments.put(1, TutorialFirstItem.newInstance());
                    }
                    return fragments.get(1);
                case 2:
                    if (fragments.get(2) == null) {
                        fragments.put(2, TutorialSecondItem.newInstance());
                    }
                    return fragments.get(2);
                case 3:
                    if (fragments.get(3) == null) {
                        fragments.put(3, TutorialThirdFragment.newInstance());
                    }
                    return fragments.get(3);
            }

            return null;
        }

    }
}
