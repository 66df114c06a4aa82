/*
 * First tutorial page: it shows a Google sign-in button and a privacy-agreement checkbox, and
 * keeps the host TutorialActivity's navigation disabled until the user is signed in and has the
 * box ticked. onAttach stores the activity. onCreateView binds the views, copies any earlier
 * sign-in into App's state and builds the privacy text and the wave background. Checkbox changes
 * and markSignedIn go through updateNextButton, the only place that turns navigation on.
 */
package btc.free.get.crane.tutorial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.helper.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;

import simulator.cryptotrader.R;

public class TutorialZeroItem extends BaseTutorialFragment {

    @BindView(R.id.cbPrivacy)
    protected CheckBox cbPrivacy;

    @BindView(R.id.sign_in_button)
    protected SignInButton signInButton;

    @BindView(R.id.parent)
    protected LinearLayout parent;

    @BindView(R.id.tvAgree)
    protected TextView tvAgree;

    /**
     * Starts true to match the setChecked(true) call in setupPrivacyText.
     */
    private boolean privacyChecked = true;
    private boolean signedIn = false;

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView uses it.
     */
    private TutorialActivity activity;
    private GoogleSignInClient signInClient;

    public TutorialZeroItem() {
    }

    public static TutorialZeroItem newInstance() {
        TutorialZeroItem fragment = new TutorialZeroItem();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_zero, container, false);
        ButterKnife.bind(this, rootView);
        // Must run after ButterKnife.bind because it may hide signInButton. It sets signedIn but
        // does not enable navigation, and the next line disables navigation regardless.
        checkExistingSignIn();
        activity.setNavigationEnabled(false);
        cbPrivacy.setButtonDrawable(AppUtils.getInactiveCheckedDrawable());

        setupPrivacyText();
        setupBackground();

        return rootView;
    }

    private void setupBackground() {
        Initializer.warmUp();
        Path wavePath = TutorialPaths.createWavePath1();
        PathDrawable pathDrawable = new PathDrawable(wavePath);
        parent.setBackground(pathDrawable);
        // Pushes content down by 32% of the screen height, e.g. 614 px on a 1920 px tall screen.
        int topPadding = (int) (0.32f * ScreenUtils.getScreenHeight());
        parent.setPadding(0, topPadding, 0, 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Initializer.warmUp();
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (TutorialActivity) context;
    }

    private void setupPrivacyText() {
        String strNotice = App.getContext().getResources().getString(R.string.agree_privacy);
        String strNoticeSuffix = App.getContext().getResources().getString(R.string.agree_privacy_suff);


        ForegroundColorSpan bColor =
                new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.black));

        ForegroundColorSpan wColor =
                new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.white));

        ClickableSpan clickSpan = new ClickableSpan() {
            @Override public void onClick(View textView) {

                String privacyPolicyUri = getResources().getString(R.string.privacy_url);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(privacyPolicyUri));
                startActivity(browserIntent);
            }

            @Override public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // set to false to remove underline
            }
        };

        // The clickable white part starts right at the end of the notice, so it also covers the
        // joining space. With a 10-char notice and a 6-char suffix the full text is 17 chars:
        // black over 0-10, link over 10-17.
        int strPrivacyStart = strNotice.length();
        String strNoticeFull = strNotice + " " + strNoticeSuffix;

        Spannable spannable = new SpannableString(strNoticeFull);

        spannable.setSpan(bColor, 0, strPrivacyStart, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(clickSpan, strPrivacyStart, strNoticeFull.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(wColor, strPrivacyStart, strNoticeFull.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvAgree.setText(spannable);
        // LinkMovementMethod is what delivers taps to the ClickableSpan, and the transparent
        // highlight hides the tap background.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

        tvAgree.setHighlightColor(Color.TRANSPARENT);

        // If the layout left the box unchecked, this fires the bound listener and so
        // updateNextButton. If it was already checked, no callback runs.
        cbPrivacy.setChecked(true);
    }

    @OnCheckedChanged
    public void cbPrivacyChechChange() {
        if (cbPrivacy.isChecked()) {
            privacyChecked = true;
        } else {
            privacyChecked = false;
        }
        updateNextButton();
    }

    /**
     * Builds the client later used by startSignIn. If Google already has a signed-in account on
     * this device, it copies its token, email, name and photo path into App's state and hides the
     * sign-in button.
     */
    private void checkExistingSignIn() {
        Log.d("SignIn", "init");
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        signInClient = GoogleSignIn.getClient(getActivity(), gso);

        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(getActivity());

        if (acct != null) {
            Log.d("SignIn", "already signed");
            signedIn = true;
            final String email = acct.getEmail();
            final String personName = acct.getDisplayName();
            final String token = acct.getIdToken();

            Log.d("SignIn", "token received");
            App.getState().authToken = token;

            App.getState().email = email;
            App.getState().userName = personName;

            // With no photo, any avatarUri already in the state is left as it was.
            if (acct.getPhotoUrl() != null) {
                // getPath keeps only the path part of the photo URI, without scheme or host.
                String personPhotoUrl = acct.getPhotoUrl().getPath();
                App.getState().avatarUri = personPhotoUrl;
            }
            // Passes the mutated state object back through setState, then asks for a balance
            // refresh.
            App.setState(App.getState());
            App.refreshBalance();
            signInButton.setVisibility(View.GONE);
            Log.d("SignIn", "email" + email);
        }
    }

    @OnClick
    public void onSignInClick() {
        startSignIn();
    }

    private void startSignIn() {
        Intent signInIntent = signInClient.getSignInIntent();
        // Started on the activity, so the result with request code 20 arrives in the activity's
        // onActivityResult, not in this fragment.
        getActivity().startActivityForResult(signInIntent, 20);
    }

    /**
     * Sets signedIn and rechecks navigation. Unlike checkExistingSignIn, it writes no account
     * data.
     */
    public void markSignedIn() {
        signedIn = true;
        updateNextButton();
    }

    private void updateNextButton() {
        Log.d("SignIn", "checkGoNext");
        // Navigation is enabled only when both flags hold. The else branch disables it but leaves
        // the sign-in button hidden if it was already hidden.
        if (signedIn && privacyChecked) {
            Log.d("SignIn", "activatePaging");
            activity.setNavigationEnabled(true);
            signInButton.setVisibility(View.GONE);
        } else {
            activity.setNavigationEnabled(false);
        }
    }
}
