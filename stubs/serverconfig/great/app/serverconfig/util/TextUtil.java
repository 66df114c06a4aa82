// A working replacement for the maker's serverconfig library: text checks.
package serverconfig.great.app.serverconfig.util;

public class TextUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
