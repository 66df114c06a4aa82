package btc.free.get.crane.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

/**
 * Same pattern for CustomAdsViewHolder: the custom_ad_item layout must contain ivImage, tvTitle
 * and tvDescr, the three ids bound here.
 */
public class NewsAdapter$CustomAdsViewHolder_ViewBinding<T extends NewsAdapter.CustomAdsViewHolder> implements Unbinder {
  protected T target;

  public NewsAdapter$CustomAdsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImage = Utils.a(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvDescr = Utils.a(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    target.tvTitle = Utils.a(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

}
