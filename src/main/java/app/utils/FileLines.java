/*
 * Reads a whole UTF-8 text file into one string with all line breaks removed, returning null only
 * when the file does not exist.
 */
package app.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Utility to read file contents line by line.
 */
public final class FileLines {

    /**
     * Reads a file and returns its lines joined without separators,
     * or null if the file does not exist.
     */
    public static String readFileLines(String directory, String filename) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            // With a null directory, File treats filename as a path on its own.
            File file = new File(directory, filename);
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String line;
            // readLine strips line terminators, so "a\nb\r\n" becomes "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable t) {
                }
            }
        }
        // An IOException while opening gives "", and one partway through returns the text read so
        // far.
        return sb.toString();
    }
}
