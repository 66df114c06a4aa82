// A working replacement for the RSS parser library's Parser: downloads the feed given to execute(url),
// reads its items with XmlPullParser and calls the listener on the main thread with the list, or onError.
package com.rss.parser;

import android.os.AsyncTask;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Parser extends AsyncTask<String, Void, List<Article>> {
    private OnTaskCompleted listener;

    public void onFinish(OnTaskCompleted listener) {
        this.listener = listener;
    }

    @Override
    protected List<Article> doInBackground(String... urls) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try {
                InputStream in = connection.getInputStream();
                return parse(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Article> articles) {
        if (listener == null) {
            return;
        }
        if (articles == null) {
            listener.onError();
        } else {
            listener.onTaskCompleted(articles);
        }
    }

    private static List<Article> parse(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(in, null);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        List<Article> list = new ArrayList<>();
        Article article = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG && "item".equals(name)) {
                article = new Article();
            } else if (event == XmlPullParser.END_TAG && "item".equals(name)) {
                if (article.content == null) {
                    article.content = article.description;
                }
                list.add(article);
                article = null;
            } else if (event == XmlPullParser.START_TAG && article != null) {
                if ("title".equals(name)) {
                    article.title = parser.nextText().trim();
                } else if ("link".equals(name)) {
                    article.url = parser.nextText().trim();
                } else if ("pubDate".equals(name)) {
                    try {
                        article.date = dateFormat.parse(parser.nextText().trim());
                    } catch (java.text.ParseException e) {
                        article.date = null;
                    }
                } else if ("description".equals(name)) {
                    article.description = parser.nextText().trim();
                } else if ("content:encoded".equals(name)) {
                    article.content = parser.nextText().trim();
                } else if ("category".equals(name)) {
                    article.tags.add(parser.nextText().trim());
                } else if (("enclosure".equals(name) || "media:content".equals(name) || "media:thumbnail".equals(name))
                        && article.imageUrl == null) {
                    String type = parser.getAttributeValue(null, "type");
                    if (type == null || type.startsWith("image")) {
                        article.imageUrl = parser.getAttributeValue(null, "url");
                    }
                }
            }
        }
        return list;
    }

    public interface OnTaskCompleted {
        void onTaskCompleted(List<Article> list);

        void onError();
    }
}
