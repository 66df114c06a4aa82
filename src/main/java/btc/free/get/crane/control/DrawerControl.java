package btc.free.get.crane.control;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.adapter.DrawerAdapter;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.menu.MenuItemFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import simulator.cryptotrader.R;

/**
 * Fills the navigation header: the signed-in user's name and email, and the drawer's list whose
 * entries call the activity's MenuItemListener methods (each of them closes the drawer).
 */
public class DrawerControl {

    @BindView(R.id.rvDrawer) protected RecyclerView rvDrawer;
    @BindView(R.id.tvUserName) protected TextView tvUserName;
    @BindView(R.id.tvUserEmail) protected TextView tvUserEmail;

    public DrawerControl(MainActivity activity, DrawerLayout drawerLayout, View headerView) {
        ButterKnife.bind(this, headerView);

        rvDrawer.setLayoutManager(new LinearLayoutManager(activity));
        rvDrawer.setAdapter(new DrawerAdapter(new MenuItemFactory(activity, activity).createDrawerItems()));

        // Without a signed-in user the header keeps the layout's texts.
        WalletStore state = App.getState();
        if (!TextUtils.isEmpty(state.userName)) {
            tvUserName.setText(state.userName);
        }
        if (!TextUtils.isEmpty(state.email)) {
            tvUserEmail.setText(state.email);
        }
    }
}
