// A working replacement for the maker's serverconfig library: locale checks.
package serverconfig.great.app.serverconfig.util;

import java.util.Locale;

public class LocaleUtils {

    public static boolean isRussianLocale() {
        return "ru".equals(Locale.getDefault().getLanguage());
    }
}
