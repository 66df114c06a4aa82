package btc.free.get.crane.viewholders;

import android.view.View;

import com.rss.parser.Article;

import simulator.cryptotrader.R;

/**
 * A news article card of main_adapter_item: the article's image, title and description.
 */
public class ArticleHolder extends CardViewHolder {

    public ArticleHolder(View itemView) {
        super(itemView);
        ivClose.setVisibility(View.GONE);
    }

    public void bind(Article article) {
        tvTitle.setText(article.getTitle());
        tvDescr.setText(article.getDescription());
        PayOfferViewHolder.loadIcon(ivIcon, article.getImageUrl(), R.drawable.newsplaceholder);
    }
}
