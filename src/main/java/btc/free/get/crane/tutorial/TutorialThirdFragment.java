/*
 * Last page of the tutorial pager, at position 3. It draws its wave background like the other
 * pages and offers two actions. The install button opens a store listing for a package name taken
 * from AdConfig. The next button hands off to the activity's onDoneClicked, ending the tutorial
 * the same way as the activity's done button.
 */
package btc.free.get.crane.tutorial;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import btc.free.get.crane.Initializer;
import btc.free.get.crane.helper.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import serverconfig.great.app.serverconfig.AdConfig;

import simulator.cryptotrader.R;

public class TutorialThirdFragment extends BaseTutorialFragment {

    @BindView(R.id.parent)
    protected LinearLayout parent;
    @BindView(R.id.btnInstall)
    public TextView btnInstall;

    /**
     * Refilled on every install click, so a changed AdConfig value takes effect on the next tap.
     */
    private String installPackage;

    public static TutorialThirdFragment newInstance() {
        TutorialThirdFragment fragment = new TutorialThirdFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_third, container, false);
        ButterKnife.bind(this, rootView);

        setupBackground();
        return rootView;
    }

    private void setupBackground() {
        Initializer.warmUp();

        Path wavePath = TutorialPaths.createWavePath4();
        PathDrawable pathDrawable = new PathDrawable(wavePath);
        parent.setBackground(pathDrawable);

        parent.setPadding(0, (int) (0.32F * ScreenUtils.getScreenHeight()), 0, 0);
    }

    @OnClick
    public void onBtnInstallClick() {


        Initializer.warmUp();

        installPackage = AdConfig.getInstance().packageName;

        // A null or empty configured name would give a link with no id, so the fixed package name
        // is used instead.
        if (installPackage == null || installPackage.length() == 0) {
            installPackage = "portable.bitcoin.wallet";
        }

        // getActivity returns null once the fragment is detached, so a late click does nothing.
        if (getActivity() != null) {
            // Fall back to the web store page when no market app can handle the link
            try {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + installPackage)));
            } catch (ActivityNotFoundException anfe) {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + installPackage)));
            }
        }
    }

    /**
     * The cast below requires the host activity to be a TutorialActivity, and finishTutorial then
     * closes it.
     */
    @OnClick
    public void onBtnNextClick() {
        ((TutorialActivity) getActivity()).onDoneClicked();
    }
}
