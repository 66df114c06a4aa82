/*
 * Page at position 2 of the tutorial pager, where a referrer code is entered. onCreateView
 * inflates and binds the page, draws its wave background and tints the icon white. It then
 * attaches a TextWatcher to etReferer that reports every edit to the hosting TutorialActivity
 * through setReferrer. The watcher is kept in a field so onDestroyView can detach that same
 * instance.
 */
package btc.free.get.crane.tutorial;

import android.graphics.Path;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.snippets.SnippetProvider;
import btc.free.get.crane.App;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.helper.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import simulator.cryptotrader.R;

public class TutorialSecondItem extends BaseTutorialFragment {

    @BindView(R.id.parent)
    protected LinearLayout parent;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.etReferer)
    public EditText etReferer;

    /**
     * The same instance must be passed to removeTextChangedListener, so it is kept rather than
     * created inline.
     */
    private TextWatcher referrerWatcher;

    public static TutorialSecondItem newInstance() {
        TutorialSecondItem fragment = new TutorialSecondItem();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_second, container, false);
        ButterKnife.bind(this, rootView);

        setupBackground();
        AppUtils.tintImage(ivIcon, App.getContext().getResources().getColor(R.color.white));

        referrerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Example: typing the seventh character calls setReferrer(true, code); typing an
            // eighth or deleting back to six calls setReferrer(false, null). The cast requires the
            // host activity to be a TutorialActivity.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A referrer code is accepted only when it is exactly 7 characters long
                if (etReferer.getText() != null && etReferer.getText().toString() != null
                        && etReferer.getText().toString().length() == 7) {

                    ((TutorialActivity) (getActivity())).setReferrer(true, etReferer.getText().toString());

                } else {
                    ((TutorialActivity) (getActivity())).setReferrer(false, null);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        etReferer.addTextChangedListener(referrerWatcher);

        return rootView;
    }

    private void setupBackground() {
        SnippetProvider.provide();
        Path wavePath = TutorialPaths.createWavePath3();
        PathDrawable pathDrawable = new PathDrawable(wavePath);
        parent.setBackground(pathDrawable);

        // The same 32%-of-screen-height top padding as the other pages, so all pages line up while
        // swiping.
        parent.setPadding(0, (int) (0.32F * ScreenUtils.getScreenHeight()), 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // etReferer still points to the view at this point, because nothing in this class unbinds
        // the fields.
        etReferer.removeTextChangedListener(referrerWatcher);
    }
}
