/*
 * Page at position 1 of the tutorial pager. It inflates its layout into the inherited rootView,
 * binds parent, and gives parent a wave background: a PathDrawable built from
 * TutorialPaths.createWavePath2. Top padding of 32% of the screen height pushes the page content
 * down.
 */
package btc.free.get.crane.tutorial;

import android.graphics.Path;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import btc.free.get.crane.Initializer;
import btc.free.get.crane.helper.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import simulator.cryptotrader.R;

public class TutorialFirstItem extends BaseTutorialFragment {

    @BindView(R.id.parent)
    protected LinearLayout parent;

    public static TutorialFirstItem newInstance() {
        TutorialFirstItem fragment = new TutorialFirstItem();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_fisrt, container, false);
        ButterKnife.bind(this, rootView);

        Initializer.warmUp();

        setupBackground();
        return rootView;
    }

    private void setupBackground() {
        Path wavePath = TutorialPaths.createWavePath2();
        PathDrawable pathDrawable = new PathDrawable(wavePath);
        parent.setBackground(pathDrawable);

        // Example: on a 2000 px tall screen, 0.32 × 2000 gives a 640 px top padding.
        parent.setPadding(0, (int) (0.32F * ScreenUtils.getScreenHeight()), 0, 0);
    }
}
