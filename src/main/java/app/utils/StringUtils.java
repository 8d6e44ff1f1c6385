/*
 * Static string helpers for null and blank checks, two gzip-plus-Base64 encodings, SHA-1 hex
 * digests, stack-trace capture, a control-byte check, and lookups with fallbacks for Android
 * system properties and map entries. The methods keep no state and do not call each other, except
 * that isBlank is the shared test behind isNotBlank, gzipBase64 and sha1Hex. The encoding, hashing
 * and property methods swallow every exception and return an empty string, null or the caller's
 * default instead, so a caller cannot tell a failure from blank input.
 */
package app.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * String utility functions.
 */
public final class StringUtils {

    /**
     * Checks if a string is null, empty or contains only whitespace.
     */
    public static boolean isBlank(String s) {
        // Null counts as blank, so callers need no separate null check.
        if (s == null) {
            return true;
        }
        int len = s.length();
        if (len == 0) {
            return true;
        }
        // Stops at the first non-whitespace char: for "  a " it returns false at index 2, while
        // "\t\n " reaches the end and returns true.
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if a string contains at least one non-whitespace character.
     */
    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * Returns the string itself if not null, otherwise returns an empty string.
     */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Null-safe string equality check.
     */
    public static boolean isEqual(String a, String b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    /**
     * Gzips a string and encodes it as URL-safe Base64, prefixed with the
     * string length as a 4-byte little-endian int.
     */
    public static String gzipBase64Sized(String input) {
        try {
            // The prefix holds the UTF-16 char count, not the UTF-8 byte count: for "é" it is 1,
            // while the gzip input is 2 bytes. A null input throws here and the method returns "".
            int size = input.length();
            // Little-endian puts the low byte first, so a length of 300 (0x012C) becomes the bytes
            // 2C 01 00 00.
            byte[] sizeBytes = ByteBuffer.allocate(4)
                    .order(java.nio.ByteOrder.LITTLE_ENDIAN)
                    .putInt(size)
                    .array();

            // The capacity is only an initial size; the buffer grows as needed.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length());
            OutputStream gzipos = new GZIPOutputStream(baos);
            gzipos.write(input.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, so the buffer must not be read before
            // this call.
            gzipos.close();
            baos.close();

            // The result is laid out as the 4 size bytes followed by the full gzip stream.
            byte[] compressed = new byte[sizeBytes.length + baos.toByteArray().length];
            System.arraycopy(sizeBytes, 0, compressed, 0, sizeBytes.length);
            System.arraycopy(baos.toByteArray(), 0, compressed, sizeBytes.length, baos.toByteArray().length);

            // URL_SAFE uses '-' and '_' in place of '+' and '/'. NO_WRAP keeps the output on a
            // single line.
            return Base64.encodeToString(compressed, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Gzips a string and encodes it as Base64 without line wraps.
     * Returns an empty string for blank input or on failure.
     */
    public static String gzipBase64(String str) {
        // Whitespace-only input returns "" without compressing, unlike gzipBase64Sized, which
        // compresses any non-null string.
        if (isBlank(str)) {
            return "";
        }

        try {
            ByteArrayInputStream in = new ByteArrayInputStream(str.getBytes("utf-8"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzipos = new GZIPOutputStream(out);
            // Copies the bytes in 1 KB chunks; read returns -1 once the in-memory bytes are used
            // up.
            byte[] buff = new byte[1024];
            int length;
            while ((length = in.read(buff, 0, buff.length)) != -1) {
                gzipos.write(buff, 0, length);
            }
            gzipos.flush();
            // close finishes the gzip trailer, which is why toByteArray comes after it.
            gzipos.close();
            byte[] compressed = out.toByteArray();
            out.flush();
            out.close();
            in.close();
            // NO_WRAP gives one line in the standard alphabet with padding, unlike the URL-safe
            // output of gzipBase64Sized.
            return new String(Base64.encode(compressed, Base64.NO_WRAP));
        } catch (Exception e) {
        }

        // Reached only when an exception was thrown above.
        return "";
    }

    /**
     * Converts an exception's stack trace to a string.
     */
    public static String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        // Writes the full trace, including any cause chain, into the in-memory writer; a null
        // throwable throws NullPointerException.
        throwable.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /**
     * Returns false if the string's default-charset bytes contain an ASCII
     * control character (0x00-0x1F or 0x7F).
     */
    public static boolean isAsciiPrintable(String s) {
        // Uses the platform default charset. Java bytes are signed, so bytes of non-ASCII chars,
        // such as UTF-8 'é' (C3 A9), are negative and pass the check. A null string throws.
        byte[] bytes = s.getBytes();
        for (byte b : bytes) {
            // 'A' (0x41) passes, '\n' (0x0A) fails both tests and returns false, and 0x7F is above
            // 0x1F but not below 0x7F, so it also returns false; an empty string returns true.
            if ((b < 0x00 || b > 0x1F) && b < 0x7F) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the lowercase SHA-1 hex digest of a string, or null for blank
     * input or on failure.
     */
    public static String sha1Hex(String str) {
        try {
            // Blank input gives null here, not the empty string the gzip methods return.
            if (isBlank(str)) {
                return null;
            }

            MessageDigest sha1Digest = MessageDigest.getInstance("SHA-1");
            // Hashes the UTF-8 bytes into a 20-byte digest.
            byte[] digestBytes = sha1Digest.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digestBytes.length; i++) {
                // %x formats a Byte as unsigned, so -1 becomes "ff" and 10 becomes "0a"; the
                // result is always 40 hex chars.
                sb.append(String.format("%02x", digestBytes[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Retrieves a system property value.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties is loaded by reflection and invoked with a null receiver because
            // get is static; if the class or method is not found or the call fails, defaultValue
            // is returned.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            return (String) method.invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Handles null map lookups with a default value.
     */
    public static String mapValueOr(Map<String, String> map, String key, String defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        // A key mapped to null also yields defaultValue, so a missing key and a null value look
        // the same; an empty value is returned as is.
        String value = map.get(key);
        return value == null ? defaultValue : value;
    }
}
