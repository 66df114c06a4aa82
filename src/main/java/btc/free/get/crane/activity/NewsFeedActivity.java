/*
 * Shows a news list read from an RSS feed, lets the user switch categories with a spinner, and
 * opens articles or promoted apps from the list. onCreate binds views, sizes the status-bar
 * spacer, wires the spinner and loads the root feed. Each spinner choice calls loadFeed again with
 * a category path. loadFeed shows the progress view, cancels any earlier Parser, builds a URL that
 * depends on the locale and starts a new Parser, whose callback either builds a fresh NewsAdapter
 * or shows the error text. The parser field is the only state carried from one load to the next.
 */
package btc.free.get.crane.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.adapter.NewsAdapter;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.helper.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import com.rss.parser.Article;
import com.rss.parser.Parser;

import serverconfig.great.app.serverconfig.AdConfig;
import serverconfig.great.app.serverconfig.util.LocaleUtils;

import simulator.cryptotrader.R;

public class NewsFeedActivity extends BaseActivity {
    @BindView(R.id.vMargin)
    protected View vMargin;
    @BindView(R.id.abBack)
    public ImageView abBack;
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    @BindView(R.id.pbProgress)
    public RelativeLayout rlProgress;
    @BindView(R.id.tvError)
    public TextView tvError;
    @BindView(R.id.spinner)
    public NiceSpinner spinner;

    private String[] categories;

    private NewsAdapter adapter;

    private Parser parser;

    @Override
    protected void initLayout() {
        // Lets the content extend behind the status bar; onCreate then sets vMargin to the status
        // bar height so the real content starts below it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        }
        setContentView(R.layout.news_feed);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Initializer.warmUp();
        categories = getResources().getStringArray(R.array.news_array);

        AppUtils.tintImage(abBack, App.getContext().getResources().getColor(R.color.iconColor));

        // Only on Lollipop and later, matching the status bar colour set in initLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vMargin.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        }

        setupSpinner();
        // The empty string means no category path is built, so the root feed is loaded first.
        loadFeed("");
    }

    @OnClick(R.id.abBack)
    public void abBackClick() {
        onBackPressed();
    }

    /**
     * Entries come from the same string array as categories, so the spinner position lines up with
     * the cases in the switch below.
     */
    private void setupSpinner() {
        List<String> strings = new LinkedList<>(Arrays.asList(getResources().getStringArray(R.array.news_array)));
        spinner.attachDataSource(strings);
        Initializer.warmUp();
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of R.array.news_array
                switch (position) {
                    // Each path ends in "/" because loadFeed appends "feed/" right after it;
                    // position 3, for example, gives "category/kriptovalyuty/feed/". A position
                    // outside 0..6 loads nothing and leaves the current list in place.
                    case 0:
                        loadFeed("");
                        break;
                    case 1:
                        loadFeed("bitkoin/");
                        break;
                    case 2:
                        loadFeed("efir/");
                        break;
                    case 3:
                        loadFeed("kriptovalyuty/");
                        break;
                    case 4:
                        loadFeed("trejding/");
                        break;
                    case 5:
                        loadFeed("biznes/");
                        break;
                    case 6:
                        loadFeed("zakon/");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Resets the list's layout manager on every call, then switches to the progress state before
     * any request so the old list and error text are hidden while loading.
     */
    private void loadFeed(String category) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvItems.getContext(), LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(linearLayoutManager);
        rvItems.setHasFixedSize(true);

        Initializer.warmUp();

        rlProgress.setVisibility(View.VISIBLE);
        rvItems.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
        // A load still running for the previous category is cancelled, so its late result can't
        // replace this one.
        if (parser != null) {
            parser.cancel(true);
        }
        parser = new Parser();
        // Stays null for a null or empty category, which selects the root feed URL below.
        String categoryPath = null;
        if (category != null && category.length() > 0) {
            categoryPath = "category/" + category;
        }
        // The root feed is the localized one, other locales read the English section
        String base = System.getProperty("crane.news.url", "https://crypto-news.space");
        // Worked example with "bitkoin/": a Russian locale gives base + "/category/bitkoin/feed/",
        // any other gives base + "/en/category/bitkoin/feed/"; an empty category gives base +
        // "/feed/" or base + "/en/feed/". The base comes from the crane.news.url system property
        // when set, else from the built-in default.
        String url;
        if (LocaleUtils.isRussianLocale()) {
            url = categoryPath != null ? base + "/" + categoryPath + "feed/" : base + "/feed/";
        } else {
            url = categoryPath != null ? base + "/en/" + categoryPath + "feed/" : base + "/en/feed/";
        }
        parser.execute(url);
        parser.onFinish(new Parser.OnTaskCompleted() {
            @Override
            public void onTaskCompleted(List<Article> list) {
                // On success the list is shown and both the progress and error views are hidden.
                rvItems.setVisibility(View.VISIBLE);
                rlProgress.setVisibility(View.GONE);
                tvError.setVisibility(View.GONE);

                // A new adapter is built for each result rather than updating the old one, pairing
                // the articles with the ad entries from AdConfig.getNewsAds().
                adapter = new NewsAdapter(list, AdConfig.getNewsAds());
                adapter.setListener(new NewsAdapter.OnNewsClickListener() {
                    @Override
                    public void onUrlClick(String url) {
                        // A null or empty id is replaced with a fixed package id, so the store
                        // link is never built with an empty id.
                        if (url == null || url.length() == 0) {
                            url = "great.apps.volume.flash";
                        }
                        // Tries the market: scheme first; if no app handles it,
                        // ActivityNotFoundException leads to the Google Play web page for the same
                        // id.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + url)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
                        }
                    }

                    @Override
                    public void onUrlTitleClick(String url, String title) {
                        // Article taps open in WebViewActivity; the receiving screen must read the
                        // extras by these exact keys, "url" and "TITLE".
                        Intent intent = new Intent(NewsFeedActivity.this, WebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("TITLE", title);
                        startActivity(intent);
                    }
                });
                rvItems.setAdapter(adapter);
            }

            @Override
            public void onError() {
                // Unlike the success path, the error state is set through a Runnable posted to
                // App's handler instead of changing the views inline.
                App.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        rlProgress.setVisibility(View.GONE);
                        rvItems.setVisibility(View.GONE);
                        tvError.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }
}
