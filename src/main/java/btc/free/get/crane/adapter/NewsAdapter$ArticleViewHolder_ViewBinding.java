/*
 * Binds the five views of a news article row to the matching fields of its holder, and later
 * clears them. The constructor looks up each view in the row by id and expected type, and fails if
 * one is missing. unbind then nulls those fields and the stored target, so it works only once per
 * binding.
 */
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

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tvTags, "field 'tvTags'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;
    target.tvDescr = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvTags = null;

    this.target = null;
  }
}
