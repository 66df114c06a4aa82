/*
 * Builds random codes from a pool of 61 characters: 26 lowercase letters, plus 25 uppercase
 * letters and ten digits. The result is uppercased, so it holds only uppercase letters and digits.
 * Every letter except K appears in both halves of the pool, so it is about twice as likely as any
 * single digit.
 */
package btc.free.get.crane.helper;

import java.util.Random;

public class RandomCodeGenerator {
    public static String generateRandomCode(){
        String text = "";
        int length = 7;
        String CHAR_LOWER = "abcdefghijklmnopqrstuvwxyz";
        String CHAR_LAST = "ABCDEFGHIJLMNOPQRSTUVWXYZ1234567890";
        String DATA = CHAR_LOWER + CHAR_LAST;
        int remaining = length;
        int index;
        while(remaining > 0){
            index = new Random().nextInt(DATA.length());
            text += DATA.charAt(index);
            remaining--;
        }

        return text.toUpperCase();
    }

    /**
     * The loop counts i down from 14 to 1 and writes a dash at i = 11, 7 and 3. This gives the
     * shape XXX-XXX-XXX-XX: 14 characters, 11 of them random. The checks for 15 and 19 only matter
     * if LENGTH grows.
     */
    public static String generateDashedCode(){
        String CHAR_LOWER = "abcdefghijklmnopqrstuvwxyz";
        String CHAR_LAST = "ABCDEFGHIJLMNOPQRSTUVWXYZ1234567890";
        String DATA = CHAR_LOWER + CHAR_LAST;
        int LENGTH = 14;
        String result = "";
        for (int i = LENGTH; i > 0; i--) {
            if(i == 3 || i == 7 || i == 11 || i == 15 || i == 19){
                result += '-';
                continue;
            }
            result += DATA.charAt(new Random().nextInt(DATA.length()));
        }
        return result.toUpperCase();
    }
}
