// A working replacement for the maker's serverconfig library: one advert or offer of the config JSON
// ({"type","url","title","description","icon","image","delay","package"}).
package serverconfig.great.app.serverconfig.model;

import org.json.JSONObject;

public class Advert {
    public String type;
    public String url;
    public String title;
    public String description;
    public String icon;
    public String image;
    public int delay;
    public String packageName;

    public static Advert fromJson(JSONObject json) {
        Advert advert = new Advert();
        advert.type = json.optString("type");
        advert.url = json.optString("url");
        advert.title = json.optString("title");
        advert.description = json.optString("description");
        advert.icon = json.optString("icon");
        advert.image = json.optString("image", advert.icon);
        advert.delay = json.optInt("delay");
        advert.packageName = json.optString("package");
        return advert;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The icon's path, relative to AdConfig's base URL. */
    public String getIconPath() {
        return icon;
    }

    /** The image's path, relative to AdConfig's image base URL (the icon when the JSON has no image). */
    public String getImagePath() {
        return image;
    }

    /** Seconds the offer must stay open before it pays. */
    public int getDelay() {
        return delay;
    }

    public String getPackageName() {
        return packageName;
    }
}
