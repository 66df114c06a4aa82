// A working replacement for the maker's serverconfig library: string checks.
package serverconfig.great.app.serverconfig.utils;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
