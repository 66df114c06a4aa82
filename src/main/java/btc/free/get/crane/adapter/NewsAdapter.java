/*
 * Shows a list of news articles in a RecyclerView, with custom ads placed between them. The
 * constructor flattens the articles and ads into one list of tagged items. The item's type (0 for
 * an article, 1 for an ad) picks both the layout built in onCreateViewHolder and the holder bind
 * call in onBindViewHolder. Each holder fills its views, loads its image with Picasso and sends
 * taps to the listener that was set.
 */
package btc.free.get.crane.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.helper.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import serverconfig.great.app.serverconfig.AdConfig;
import serverconfig.great.app.serverconfig.model.Advert;

import com.rss.parser.Article;

import simulator.cryptotrader.R;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Rows in display order; each entry carries type 0 with an article or type 1 with an ad.
     */
    private List<NewsItem> items = new ArrayList<>();
    /**
     * Click handlers call this directly, so it must be set before any row is tapped.
     */
    private OnNewsClickListener listener;


    /**
     * Shuffles the given ads list in place, so the caller's list order changes. The articles list
     * must be non-null for the loop to run.
     */
    public NewsAdapter(List<Article> items, List<Advert> ads) {
        if(ads!=null && ads.size()>0) {
            Collections.shuffle(ads);
        }

        // With no ads list the count is 0, so the insertion test below never passes and only
        // articles are added.
        int adsCount = ads==null?0:ads.size();
        Initializer.warmUp();
        // One-based count of articles seen so far, so the modulo test fires on the 6th, 12th and
        // later multiples of six.
        int index = 1;
        int adsIndex = 0;
        // An ad is inserted after every sixth article while ads remain
        for(Article item: items){
            this.items.add(NewsItem.createArticle(item));
            // With 14 articles and 3 ads, ads follow articles 6 and 12 and sit at list positions 6
            // and 13; the third ad is not used.
            if(index % 6 == 0 && adsIndex < adsCount){
                this.items.add(NewsItem.createAd(ads.get(adsIndex)));
                adsIndex++;
            }
            index++;
        }
    }

    public void setListener(OnNewsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Type 0 inflates the article row and type 1 the ad row; any other type returns a null
        // holder.
        switch (viewType){
            case 0:
                view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
                holder = new ArticleViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_ad_item, parent, false);
                holder = new CustomAdsViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        position = resolvePosition(holder, position);
        Initializer.warmUp();
        if(position<0){
            return;
        }
        // The type decides the cast, and it always matches because onCreateViewHolder built the
        // holder from the same type value.
        switch (getItemViewType(position)){
            case 0:
                ((ArticleViewHolder) holder).bind(items.get(position).article);
                break;
            case 1:
                ((CustomAdsViewHolder) holder).bind(items.get(position).ad);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        Initializer.warmUp();
        return items == null? 0: items.size();
    }

    // Prefers the holder's adapter position, falling back to the given one
    private int resolvePosition(RecyclerView.ViewHolder holder, int position){
        Initializer.warmUp();

        // RecyclerView reports a negative adapter position while an update is pending or the
        // holder was removed. In that case the position passed in by RecyclerView is used instead.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition >= 0) {
            return adapterPosition;
        }

        return position;
    }


    protected class CustomAdsViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivImage)
        protected ImageView ivImage;
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvDescr)
        protected TextView tvDescr;

        private CustomAdsViewHolder(View view) {
            super(view);
            Initializer.warmUp();
            ButterKnife.bind(this, view);
        }

        public void bind(final Advert advert) {
            Initializer.warmUp();
            tvTitle.setText(advert.getTitle());
            tvDescr.setText(advert.getDescription());
            // Stops any image load still pending for the ad this recycled view showed before.
            Picasso.with(itemView.getContext()).cancelRequest(ivImage);
            // The full image address is the configured base URL followed by the advert's relative
            // image path.
            Picasso.with(ivImage.getContext()).load(AdConfig.getInstance().getImageBaseUrl() + advert.getImagePath()).into(ivImage);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ads report only their URL, through onUrlClick.
                    listener.onUrlClick(advert.url);
                }
            });
        }
    }

    protected class ArticleViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivImage)
        protected ImageView ivImage;
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvDescr)
        protected TextView tvDescr;
        @BindView(R.id.tvTime)
        protected TextView tvTime;
        @BindView(R.id.tvTags)
        protected TextView tvTags;

        private ArticleViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, itemView);
            Initializer.warmUp();
        }

        public void bind(final Article article) {
            Initializer.warmUp();
            String content = article.getContent();
            String description = null;
            // Description is the content without its images
            if(content!=null){
                // Content is parsed a second time below, because removing the images here changes
                // this document and would leave none to look up.
                Document withoutImages = Jsoup.parse(content);
                withoutImages.select("img").remove();
                // Jsoup wraps the fragment in a full html document, and Html.fromHtml then turns
                // it into styled text for the view.
                description = withoutImages.toString();
            } else {
                description = "";
            }
            Document document = Jsoup.parse(content != null ? content : "");
            Elements images  = document.select("img");
            String imgUrl = article.getImageUrl();
            // Without an image URL, the first image of the content is used
            if((imgUrl==null ||imgUrl.length()==0) && images!=null && images.size()>0){
                Element image = images.get(0);
                imgUrl = image.attr("src");
            }
            // Picasso refuses an empty path; null shows the placeholder
            if (imgUrl != null && imgUrl.trim().length() == 0) {
                imgUrl = null;
            }
            tvTitle.setText(article.getTitle());
            tvDescr.setText(Html.fromHtml(description));

            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(App.getContext());
            tvTime.setText(article.getDate() != null ? dateFormat.format(article.getDate()) : "");
            // Tags are joined with ", " and the trailing separator is cut. For example ["btc",
            // "eth"] gives "btc, eth, " and then "btc, eth". With no tags the result stays "".
            String tags = "";
            for(String tag: article.getTags()){
                tags += tag+", ";
            }
            if(tags.length()>2){
                tags = tags.substring(0, tags.length() - 2);
            }
            tvTags.setText(tags);
            // Stops a pending load from the article this recycled row held before, so its image
            // does not land here.
            Picasso.with(itemView.getContext()).cancelRequest(ivImage);
            // Crops the image to fill 140 by 100 dp, and shows the placeholder both while loading
            // and when the load fails.
            Picasso.with(itemView.getContext())
                    .load(imgUrl)
                    .centerCrop()
                    .resize(ScreenUtils.dpToPx(140.0F), ScreenUtils.dpToPx(100.0F))
                    .placeholder(R.drawable.newsplaceholder)
                    .error(R.drawable.newsplaceholder).into(ivImage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = article.getUrl();
                    // Articles report their URL together with their title, unlike ads.
                    listener.onUrlTitleClick(url, article.getTitle());
                }
            });
        }
    }

    /**
     * Tagged row entry: a type-0 entry holds only an article and a type-1 entry only an ad.
     */
    private static class NewsItem{
        private int type;
        private Article article;
        private Advert ad;

        public static NewsItem createArticle(Article a){
            NewsItem i = new NewsItem();
            i.article = a;
            i.type = 0;
            return i;
        }

        public static NewsItem createAd(Advert a){
            NewsItem i = new NewsItem();
            i.ad = a;
            i.type = 1;
            return i;
        }
    }

    /**
     * Receives taps: onUrlClick for ad rows and onUrlTitleClick for article rows.
     */
    public interface OnNewsClickListener{
        void onUrlClick(String url);
        void onUrlTitleClick(String url, String title);
    }
}
