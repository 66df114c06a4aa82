package btc.free.get.crane.menu;

import android.app.Activity;
import android.view.View;

import btc.free.get.crane.adapter.BottomMenuAdapter;
import btc.free.get.crane.adapter.DrawerAdapter;

import java.util.ArrayList;
import java.util.List;

import simulator.cryptotrader.R;

/**
 * Builds the home screen's menus: one entry per screen it opens, each calling its MenuItemListener
 * method.
 */
public class MenuItemFactory {

    /**
     * Title, description and icon of each entry, in menu order. The Cranebit entry is described by
     * curs_descr, which BottomMenuAdapter fills with today's course.
     */
    private static final int[][] ENTRIES = {
            {R.string.menu_news, R.string.menu_news_descr, R.drawable.ic_menu_news},
            {R.string.menu_exchange, R.string.menu_exchange_descr, R.drawable.ic_menu_exchange},
            {R.string.menu_offers, R.string.menu_offers_descr, R.drawable.ic_menu_offers},
            {R.string.menu_my_balance, R.string.menu_my_balance_descr, R.drawable.ic_menu_balance},
            {R.string.menu_rates, R.string.menu_rates_descr, R.drawable.ic_menu_rates},
            {R.string.menu_cranebit, R.string.curs_descr, R.drawable.ic_menu_cranebit},
            {R.string.menu_referral, R.string.menu_referral_descr, R.drawable.ic_menu_referral},
            {R.string.menu_wallet, R.string.menu_wallet_descr, R.drawable.ic_menu_wallet},
            {R.string.menu_settings, R.string.menu_settings_descr, R.drawable.ic_menu_settings}
    };

    private MenuItemListener listener;

    public MenuItemFactory(Activity activity, MenuItemListener listener) {
        this.listener = listener;
    }

    /**
     * The bottom menu. Its texts are resolved now, so the course shown is today's at creation.
     */
    public List<BottomMenuAdapter.BottomMenuItem> createMenuItems() {
        List<BottomMenuAdapter.BottomMenuItem> items = new ArrayList<>();
        for (int[] entry : ENTRIES) {
            items.add(BottomMenuAdapter.BottomMenuItem.create(entry[0], entry[1], entry[2], createClickListener(entry[0])));
        }
        return items;
    }

    /**
     * The drawer: the same entries with title and icon only.
     */
    public List<DrawerAdapter.DrawerItem> createDrawerItems() {
        List<DrawerAdapter.DrawerItem> items = new ArrayList<>();
        for (int[] entry : ENTRIES) {
            items.add(DrawerAdapter.DrawerItem.create(entry[0], entry[2], createClickListener(entry[0])));
        }
        return items;
    }

    private View.OnClickListener createClickListener(final int title) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(title);
            }
        };
    }

    private void open(int title) {
        if (title == R.string.menu_news) {
            listener.openNewsFeed();
        } else if (title == R.string.menu_exchange) {
            listener.openExchange();
        } else if (title == R.string.menu_offers) {
            listener.openOffers();
        } else if (title == R.string.menu_my_balance) {
            listener.openMyBalance();
        } else if (title == R.string.menu_rates) {
            listener.openRates();
        } else if (title == R.string.menu_cranebit) {
            listener.openCranebitInfo();
        } else if (title == R.string.menu_referral) {
            listener.openReferral();
        } else if (title == R.string.menu_wallet) {
            listener.openWalletInfo();
        } else if (title == R.string.menu_settings) {
            listener.openSettings();
        }
    }

    /**
     * The screens the home screen opens from its menus; each implementation closes the drawer
     * itself.
     */
    public interface MenuItemListener {
        void closeDrawer();

        void openNewsFeed();

        void openExchange();

        void openOffers();

        void openReferral();

        void openWalletInfo();

        void openCranebitInfo();

        void openSettings();

        void openMyBalance();

        void openRates();
    }
}
