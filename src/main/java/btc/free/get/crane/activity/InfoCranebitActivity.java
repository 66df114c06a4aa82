/*
 * Shows a static info layout whose only control is a tinted back arrow that leaves through
 * onBackPressed.
 */
package btc.free.get.crane.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.helper.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import simulator.cryptotrader.R;

public class InfoCranebitActivity extends AppCompatActivity {

    @BindView(R.id.abBack)
    public ImageView abBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cranebit_info_activity);
        // Binding must follow setContentView, and tintBackIcon must follow binding, since abBack
        // is null until then.
        ButterKnife.bind(this);
        Initializer.warmUp();
        tintBackIcon();
    }

    private void tintBackIcon() {
        AppUtils.tintImage(abBack, App.getContext().getResources().getColor(R.color.iconColor));
    }
    @OnClick
    public void abBackClick(){
        onBackPressed();
    }
}
