/*
 * Reads an Android system property by reflection on android.os.SystemProperties.get, returning the
 * default when the class is absent or the call fails.
 */
package crypto;

import java.lang.reflect.Method;

public class SystemPropertyReader {

    public static String getProperty(String key, String defValue) {
        String value = defValue;
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String) (get.invoke(c, key, defValue));
        } catch (Exception e) {
        }
        return value;
    }

}
