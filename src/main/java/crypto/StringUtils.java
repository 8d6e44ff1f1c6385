/*
 * Small string helpers: an empty check that treats null as empty, and a hash giving the same value
 * as String.hashCode, a multiply-by-31 sum that overflows.
 */
package crypto;

import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Matches a run of one or more tabs, carriage returns or newlines.
     */
    public static final Pattern whitespacePattern = Pattern.compile("([\t\r\n])+");

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    public static int javaHash(String str) {
        int i = 0;
        int j = 0;
        if (str.length() >= 1) {
            char[] chars = str.toCharArray();
            j = 0;
            while (i < chars.length){
                j = j * 31 + chars[i];
                i++;
            }
        }
        return j;
    }
}
