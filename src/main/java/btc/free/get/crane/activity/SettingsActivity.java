/*
 * A settings screen with notification and anonymous-statistics checkboxes, a personalised-ads
 * consent switch, a promo code field, privacy and site links, and sign-out. initViews loads the
 * checkboxes and the promo status from App.getState() and the consent flag from AppPreferences. A
 * consent change is saved and passed to ConsentManager at once, but the checkbox values reach the
 * state only in saveAndExit, which both back actions call. Promo codes credit the balance as soon
 * as Apply is pressed. Signing out through Google Sign-In resets the state and restarts at the
 * tutorial.
 */
package btc.free.get.crane.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.helper.AlarmScheduler;
import btc.free.get.crane.helper.AppConstants;
import btc.free.get.crane.helper.AppPreferences;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.helper.ConsentManager;
import btc.free.get.crane.helper.ScreenUtils;
import btc.free.get.crane.tutorial.TutorialActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import simulator.cryptotrader.R;

public class SettingsActivity extends AppCompatActivity {


    @BindView(R.id.etPromoCode) protected EditText etPromoCode;
    @BindView(R.id.ivPrivacy) protected ImageView ivPrivacy;
    @BindView(R.id.ivSite) protected ImageView ivSite;
    @BindView(R.id.abBack) protected ImageView abBack;
    @BindView(R.id.cbNotify) protected CheckBox cbNotify;
    @BindView(R.id.cbAnonStat) protected CheckBox cbAnonStat;
    @BindView(R.id.btnApply) protected Button btnApply;
    @BindView(R.id.vMargin) protected View vMargin;
    @BindView(R.id.switch1) public Switch switchConsent;
    @BindView(R.id.tvGDPRDescr) public TextView tvGDPRDescr;

    /**
     * Built anew on each sign-out click; the field keeps it alive while the signOut task
     * completes.
     */
    private GoogleSignInClient signInClient;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Initializer.warmUp();

        // The layout flags draw content behind the status bar. The status bar colour can only be
        // set from Lollipop on, so that call is guarded.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        }
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and newer the spacer takes the status bar's height, so the content
            // starts below the bar.
            vMargin.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        }

        initViews();
    }


    private void initViews() {
        AppUtils.tintImage(abBack, App.getContext().getResources().getColor(R.color.iconColor));
        AppUtils.tintImage(ivPrivacy, App.getContext().getResources().getColor(R.color.iconColor));
        AppUtils.tintImage(ivSite, App.getContext().getResources().getColor(R.color.iconColor));

        WalletStore data = App.getState();

        cbNotify.setButtonDrawable(AppUtils.getCheckedDrawable());
        cbNotify.setChecked(data.notifyEnabled);
        cbAnonStat.setButtonDrawable(AppUtils.getCheckedDrawable());
        cbAnonStat.setChecked(data.sendStats);

        // Once a promo has been applied, the field shows a notice and cannot be focused or
        // clicked, so no second code can be typed.
        if(App.getState().promoApplied) {
            etPromoCode.setText("Applied bonus promocode.");
            etPromoCode.setClickable(false);
            etPromoCode.setFocusable(false);
        }

        /*check if consent is granted or not*/
        switchConsent.setChecked(AppPreferences.getInstance().isGdprConsent());
        // The listener is attached after the initial setChecked, so restoring the saved value
        // neither writes it back nor calls ConsentManager.
        switchConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setGdprConsent(switchConsent.isChecked());
                ConsentManager.setUserConsent(switchConsent.isChecked());
                updateGdprText();
            }
        });
        // Sets the description for the initial switch state, since the listener has not fired yet.
        updateGdprText();
    }

    private void updateGdprText() {
        if (switchConsent.isChecked()) {
            tvGDPRDescr.setText(R.string.personal_descr_yes);
        } else {
            tvGDPRDescr.setText(R.string.personal_descr_no);
        }
    }


    @OnClick public void onPrivacyClick() {
        Initializer.warmUp();

        // Both links open whatever app handles a VIEW intent for the URL stored in the string
        // resources.
        String url = getResources().getString(R.string.privacy_url);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


    @OnClick public void onOurSiteClick() {
        String url = getResources().getString(R.string.site_url);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


    /**
     * The checkbox value is not saved here; saveAndExit reads it when the screen closes.
     */
    @OnCheckedChanged
    public void onNotifyCheckedChanged() {
        Initializer.warmUp();
        Initializer.warmUp();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null when the request code is not a scan's, so other results
        // pass through untouched.
        com.google.zxing.integration.android.IntentResult scanResult = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            if (scanResult.getContents() != null) {
                // The scan result is not used.
            }
        }
    }

    @OnClick public void onBackClicked() {
        saveAndExit();
    }

    @Override public void onBackPressed() {
        saveAndExit();
    }

    private void saveAndExit() {
        WalletStore data = App.getState();

        Initializer.warmUp();

        // When enabled, the alarm is scheduled again; when disabled, the notification with id 123
        // is cancelled, and that id must match the one it was posted with.
        data.notifyEnabled = cbNotify.isChecked();
        if (data.notifyEnabled) {
            AlarmScheduler.scheduleNotificationAlarm(this);
        } else {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(123);
        }
        // App.setState runs after both checkbox values are copied, so the state that is saved
        // holds both of them.
        data.sendStats = cbAnonStat.isChecked();
        App.setState(data);
        Initializer.warmUp();
        finish();
        overridePendingTransition(R.anim.activity_transition_enter_left_anim, R.anim.activity_transition_exit_left_anim);
    }

    /**
     * The code is compared against two fixed codes, ignoring case. A match sets promoApplied, so
     * the second block is skipped and only one promo can ever apply. The first code credits 1000
     * times minStep and the second 200 times minStep. An unmatched code does nothing and shows no
     * message.
     */
    @OnClick
    public void onBtnApplyCLicked() {
        if(!App.getState().promoApplied) {
            if("partner-btc".equalsIgnoreCase(etPromoCode.getText().toString())) {
                App.getState().promoApplied = true;
                App.getState().addBtcBalance(AppConstants.minStep * 1000);
                Toast.makeText(this, "1000 bonus satoshi received!", Toast.LENGTH_LONG).show();
            }
        }

        Initializer.warmUp();

        if(!App.getState().promoApplied) {
            if("freeBonus".equalsIgnoreCase(etPromoCode.getText().toString())) {
                App.getState().promoApplied = true;
                App.getState().addBtcBalance(AppConstants.minStep * 200);
                Toast.makeText(this, "500 bonus cryptobits received!", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick
    public void llLogoutClick() {
        // The client is configured with default sign-in plus email; signOut runs asynchronously,
        // and the callback is bound to this activity.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        signInClient = GoogleSignIn.getClient(this, gso);

        signInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            // The task result is not inspected, so the state is reset once signOut completes,
            // whether it succeeded or not.
            @Override public void onComplete(Task<Void> task) {
                App.getState().reset();
                Intent resultIntent = new Intent();
                // The boolean extra under key "BB" goes back to whichever activity started this
                // one for a result.
                resultIntent.putExtra("BB", true);
                setResult(RESULT_OK, resultIntent);

                AppPreferences.getInstance().setFirstLaunchDone();
                Intent tutorIntent = new Intent(SettingsActivity.this, TutorialActivity.class);
                // CLEAR_TOP closes any activities above an existing TutorialActivity so the
                // tutorial is shown on top.
                tutorIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(tutorIntent);

                overridePendingTransition(R.anim.fade_in_at_once, R.anim.fade_out_at_once);
                finish();
            }
        });
    }
}
