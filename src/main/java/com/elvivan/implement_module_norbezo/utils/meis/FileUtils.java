/*
 * Checks whether a path exists on disk; a null path or failure yields false.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import java.io.File;

public class FileUtils {
    public static boolean fileExists(String path) {
        try {
            File file = new File(path);
            return file.exists();
        }
        catch (Exception wth) {
            return false;
        }
    }
}
