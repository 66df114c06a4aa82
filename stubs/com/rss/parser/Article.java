// A working replacement for the RSS parser library's Article: one feed item as Parser reads it.
package com.rss.parser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Article {
    String title;
    String url;
    Date date;
    String description;
    String content;
    String imageUrl;
    final List<String> tags = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /** The pubDate, or null when the item has none that parses. */
    public Date getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    /** The item's content:encoded, else its description. */
    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getTags() {
        return tags;
    }
}
