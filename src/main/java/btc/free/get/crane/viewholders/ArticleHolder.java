package btc.free.get.crane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rss.parser.Article;

import simulator.cryptotrader.R;

/**
 * A news article card of main_adapter_item: the article's image, title and description.
 */
public class ArticleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivIcon) protected ImageView ivIcon;
    @BindView(R.id.tvTitle) protected TextView tvTitle;
    @BindView(R.id.tvDescr) protected TextView tvDescr;
    @BindView(R.id.ivClose) protected ImageView ivClose;

    public ArticleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ivClose.setVisibility(View.GONE);
    }

    public void bind(Article article) {
        tvTitle.setText(article.getTitle());
        tvDescr.setText(article.getDescription());
        PayOfferViewHolder.loadIcon(ivIcon, article.getImageUrl(), R.drawable.newsplaceholder);
    }
}
