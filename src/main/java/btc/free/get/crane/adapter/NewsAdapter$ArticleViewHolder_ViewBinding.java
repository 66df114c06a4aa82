package btc.free.get.crane.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class NewsAdapter$ArticleViewHolder_ViewBinding<T extends NewsAdapter.ArticleViewHolder> implements Unbinder {
  protected T target;

  public NewsAdapter$ArticleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImage = Utils.a(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvDescr = Utils.a(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    target.tvTitle = Utils.a(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.a(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTags = Utils.a(source, R.id.tvTags, "field 'tvTags'", TextView.class);
  }

}
