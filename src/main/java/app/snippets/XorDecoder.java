package app.snippets;

import java.util.Random;

public class XorDecoder {

    private static Random random = new Random();

    public static String decode(String str) {
        StringBuilder sb = new StringBuilder();
        // Each group of three chars yields one char: the XOR of its first two.
        for (int i = 0; i < str.length(); i += 3) {
            sb.append((char) (str.charAt(i) ^ str.charAt(i + 1)));
        }
        // Filler computation; its result is never used.
        int b = 100;
        for (int i = 0; i < 17; i++) {
            b -= i;
        }
        String filler = "" + b;
        return sb.toString();
    }
}
