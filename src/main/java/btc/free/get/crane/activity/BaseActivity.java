/*
 * Base for the app's activities. onCreate first calls SnippetProvider.provide(), then lets the
 * subclass build its layout, then binds views with ButterKnife, which fills the shared llNotif
 * field. Subclasses only have to supply initLayout, and onResume and onPause just pass through to
 * the superclass.
 */
package btc.free.get.crane.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import app.snippets.SnippetProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Random;

import simulator.cryptotrader.R;

abstract public class BaseActivity extends AppCompatActivity {

    @BindView(R.id.llNotif)
    protected LinearLayout llNotif;

    private Random random = new Random();


    private Runnable emptyTask = new Runnable() {
        @Override
        public void run() {
        }
    };

    private static boolean initialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SnippetProvider.provide();
        // This must run before ButterKnife.bind, because the binding looks up R.id.llNotif among
        // the views that exist at that moment and fails if it is missing.
        initLayout();
        ButterKnife.bind(this);

        prepareLayout();
    }

    abstract protected void initLayout();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void prepareLayout() {
    }
}
