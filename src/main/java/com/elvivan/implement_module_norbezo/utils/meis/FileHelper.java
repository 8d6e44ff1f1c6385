package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FileHelper {
    public static String resolvePathIfNeeded(Context context, boolean bl, String string2) {
        if (bl && context != null) {
            return FileHelper.resolvePath(context, string2);
        }
        return string2;
    }

    /**
     * Renames a regular file to its name up to the first dot plus .zip in the same folder, so
     * photo.tar.gz becomes photo.zip; for a missing path or a directory it returns null.
     */
    public static String renameToZip(String string) {
        File file = new File(string);
        if (file.isFile()) {
            String[] arrstring = file.getName().split("\\.");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(arrstring[0]);
            stringBuilder.append(".zip");
            File file2 = new File(file.getParent() + File.separator + stringBuilder.toString());
            file.renameTo(file2);
            // The File object still holds the old path, so the string returned is the name before
            // renaming.
            return file.getAbsolutePath();
        }
        return null;
    }

    // Cuts the path right before the first dot of its last segment
    public static String removeExtension(String string2) {
        if (string2 != null && string2.length() > 0) {
            String[] arrstring = string2.split("/");
            String string3 = arrstring[arrstring.length - 1];
            // The dot's offset in the last segment plus the start of that segment (one past the
            // last '/', char 47) gives the dot's index in the whole string: "a/b.c.zip" yields 1 +
            // 1 + 1 = 3 and returns "a/b".
            int n = string3.indexOf(".") + string2.lastIndexOf(47) + 1;
            // A bare name with no slash and no dot gives -1 + -1 + 1 = -1, so the input comes back
            // unchanged; a bare name starting with a dot gives 0 and an empty string.
            if (n > -1 && n < string2.length()) {
                return string2.substring(0, n);
            }
        }
        return string2;
    }

    /**
     * Reads a UTF-8 file whole, returning null for a null context, an empty path or a missing
     * file; the context is only checked, not used.
     */
    public static String readTextFile(Context context, String string2) {
        if (context == null) {
            return null;
        }
        if (!TextUtils.isEmpty((CharSequence)string2)) {
            if (!new File(string2).exists()) {
                return null;
            }
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader bufferedReader = null;
            try {
                String line;
                bufferedReader = new BufferedReader(new InputStreamReader((InputStream)new FileInputStream(string2), "UTF-8"));
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine strips line terminators and none are added back, so a file with
                    // lines a and b comes back as "ab".
                    stringBuilder.append(line);
                }
            }
            catch (Exception exception) {
                // whatever was read before the failure is returned
            }
            finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    }
                    catch (Exception exception) {}
                }
            }
            return stringBuilder.toString();
        }
        return null;
    }

    public static boolean isContentUri(String string) {
        if (TextUtils.isEmpty((CharSequence)string)) {
            return false;
        }
        return string.startsWith("content://");
    }

    public static String getPathFromUri(ContentResolver contentResolver, String string) {
        return FileHelper.queryDataPath(Uri.parse(string), contentResolver);
    }

    /**
     * Takes the _data column, which MediaStore-backed providers fill with a filesystem path, from
     * the first row of the result; the cursor is closed before returning.
     */
    public static String queryDataPath(Uri uri, ContentResolver contentResolver) {
        String[] arrstring = new String[]{"_data"};
        Cursor cursor = contentResolver.query(uri, arrstring, null, null, null);
        String string;
        try {
            cursor.moveToFirst();
            string = cursor.getString(cursor.getColumnIndex(arrstring[0]));
        } finally {
            cursor.close();
        }
        return string;
    }

    /**
     * Plain paths, and any string when there is no context, pass through unchanged, so callers may
     * pass either kind.
     */
    public static String resolvePath(Context context, String string) {
        if (FileHelper.isContentUri(string) && context != null) {
            return FileHelper.getPathFromUri(context.getContentResolver(), string);
        }
        return string;
    }

    /**
     * Joins a relative name onto the app's files directory: the external one before API 29, the
     * internal one from API 29 on; null when the chosen directory is unavailable.
     */
    public static String getPrivateFilePath(Context context, String string2) {
        File file = context.getApplicationContext().getExternalFilesDir(null);
        if (Build.VERSION.SDK_INT >= 29) {
            file = context.getApplicationContext().getFilesDir();
        }
        if (file != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file.getAbsolutePath());
            stringBuilder.append(File.separator);
            stringBuilder.append(string2);
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * Before API 29 the folder sits under the shared external storage root, from API 29 under the
     * app's own external files dir; null is returned if it is missing and mkdirs fails.
     */
    public static String getOrCreateDir(Context context, String string) {
        File file = new File(Environment.getExternalStorageDirectory(), string);
        if (Build.VERSION.SDK_INT >= 29) {
            file = context.getApplicationContext().getExternalFilesDir(string);
        }
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns false without touching anything for null, a directory or a missing file; otherwise
     * the result of delete.
     */
    public static boolean deleteFile(File file) {
        if (file != null && file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Copies assets string2/string to string3/string, creating the destination folder first; an
     * existing target is left as is, so a file is copied at most once.
     */
    public static void copyAsset(Context context, String string, String string2, String string3) {
        try {
            File file = new File(string3);
            if (!file.exists()) {
                file.mkdirs();
            }
            File target = new File(string3 + File.separator + string);
            if (target.exists()) {
                return;
            }
            InputStream inputStream = context.getAssets().open(string2 + File.separator + string);
            try {
                OutputStream outputStream = new FileOutputStream(target);
                try {
                    byte[] arrby = new byte[4096];
                    int n = 0;
                    // read returns -1 at the end of the stream, which stops the loop; data moves in chunks
                    // of up to 4096 bytes.
                    while ((n = inputStream.read(arrby)) > 0) {
                        outputStream.write(arrby, 0, n);
                    }
                } finally {
                    outputStream.close();
                }
            } catch (IOException iOException) {
                target.delete();
                throw iOException;
            } finally {
                inputStream.close();
            }
            return;
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
            return;
        }
    }

    /**
     * Copies the asset string2/string to the same relative place under getPrivateFilePath and
     * returns true when it is there afterwards.
     */
    public static boolean copyAssetIfMissing(Context context, String string, String string2) {
        File file;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(string2);
        stringBuilder.append(File.separator);
        stringBuilder.append(string);
        String string3 = FileHelper.getPrivateFilePath(context, stringBuilder.toString());
        // A null private path means no files directory is available; that case also reports true,
        // so true does not prove the file exists.
        if (string3 != null) {
            file = new File(string3);
            if (file.exists()) {
                return true;
            }
        } else {
            return true;
        }
        try {
            boolean bl;
            StringBuilder stringBuilder2;
            InputStream inputStream;
            // Rebuilds the parent folder with the same API 29 switch as getPrivateFilePath so it
            // matches the target file's location.
            File file2 = context.getApplicationContext().getExternalFilesDir(null);
            if (Build.VERSION.SDK_INT >= 29) {
                file2 = context.getApplicationContext().getFilesDir();
            }
            if (file2 != null) {
                stringBuilder2 = new StringBuilder();
                stringBuilder2.append(file2.getAbsolutePath());
                stringBuilder2.append(File.separator);
                stringBuilder2.append(string2);
                string3 = stringBuilder2.toString();
            } else {
                string3 = null;
            }
            file2 = new File(string3);
            if (!file2.exists()) {
                file2.mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            // The empty target is created before the asset is opened, so if opening or copying
            // throws, the catch below deletes it and a later call retries.
            file.createNewFile();
            stringBuilder2 = new StringBuilder();
            stringBuilder2.append(string2);
            stringBuilder2.append(File.separator);
            stringBuilder2.append(string);
            if ((inputStream = context.getAssets().open(stringBuilder2.toString())) == null) {
                return false;
            }
            try {
                OutputStream outputStream = new FileOutputStream(file);
                try {
                    byte[] arrby = new byte[4096];
                    int n = 0;
                    while ((n = inputStream.read(arrby)) > 0) {
                        outputStream.write(arrby, 0, n);
                    }
                } finally {
                    outputStream.close();
                }
            } finally {
                inputStream.close();
            }
            bl = true;
            return bl;
        }
        catch (IOException iOException) {
            // Removes the empty or partly written file so the existence check at the top does not
            // take it for a finished copy.
            file.delete();
            return false;
        }
    }

    /**
     * Returns the absolute path of string2 under the external files dir only if it exists, else
     * null; unlike getPrivateFilePath it never switches to the internal dir.
     */
    public static String getExistingFilePath(Context context, String string2) {
        String string3 = null;
        ArrayList<String> arrayList = new ArrayList<>();
        File file = context.getExternalFilesDir(null);
        if (file != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file.getAbsolutePath());
            stringBuilder.append(File.separator);
            stringBuilder.append(string2);
            String string4 = stringBuilder.toString();
            if (!new File(string4).exists()) return string3;
            return string4;
        }
        String string5 = string3;
        return string5;
    }

    /**
     * Decodes the file with BitmapFactory; a missing or unreadable file gives null after printing
     * the trace.
     */
    private static Bitmap loadBitmap(String string2) {
        Bitmap bitmap;
        try {
            Bitmap bitmap2;
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(string2));
            bitmap = bitmap2 = BitmapFactory.decodeStream((InputStream)bufferedInputStream);
            bufferedInputStream.close();
        }
        catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
            bitmap = null;
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Writes a PNG copy of the image; the source file is left in place.
     */
    public static void convertToPng(String string2) {
        FileHelper.saveBitmapAsPng(FileHelper.loadBitmap(string2), string2);
    }

    private static void saveBitmapAsPng(Bitmap bitmap, String string) {
        if (bitmap == null) {
            return;
        }
        // Every occurrence of jpg in the path is replaced, not just the extension: /jpgs/a.jpg
        // becomes /pngs/a.png. A path without jpg gets .png appended, so the source is kept.
        String string2 = string.replace((CharSequence)"jpg", (CharSequence)"png");
        if (string2.equals(string)) {
            string2 = string + ".png";
        }
        File file = new File(string2);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Quality 100 is passed to compress; PNG output is lossless either way.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, (OutputStream)fileOutputStream)) {
                    fileOutputStream.flush();
                    return;
                }
            } finally {
                fileOutputStream.close();
            }
        }
        catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
            return;
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
            return;
        }
    }

    /**
     * Lists zip files directly inside the external files subfolder string2, creating the folder
     * when absent, and returns their names without extension, so a.zip gives a.
     */
    public static List<String> listZipNames(Context context, String string2) {
        File[] arrfile;
        String string3 = null;
        ArrayList<String> arrayList = new ArrayList<>();
        File file = context.getExternalFilesDir(null);
        if (file != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file.getAbsolutePath());
            stringBuilder.append(File.separator);
            stringBuilder.append(string2);
            string3 = stringBuilder.toString();
            File dir = new File(string3);
            if (!dir.exists()) {
                dir.mkdir();
            }
        }
        arrfile = new File(string3).listFiles();
        int n = 0;
        while (n < arrfile.length) {
            File file2 = arrfile[n];
            if (!file2.isDirectory()) {
                String string4 = file2.getAbsolutePath();
                // The suffix test is case-insensitive, and any file whose absolute path contains
                // filter anywhere, folder names included, is left out.
                if (string4.trim().toLowerCase().endsWith(".zip") && string4.indexOf("filter") == -1) {
                    arrayList.add(FileHelper.removeExtension(file2.getName()));
                }
            }
            ++n;
        }
        return arrayList;
    }

    /**
     * Copies every bundled .png asset of folder string2 to storage, then decodes each .png in the
     * external files subfolder into a map sorted by name.
     */
    public static Map<String, Bitmap> loadPngAssets(Context context, String string2) {
        File[] arrfile;
        TreeMap<String, Bitmap> treeMap = new TreeMap<>();
        String[] arrstring = null;
        try {
            arrstring = context.getAssets().list(string2);
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
        }
        String string3 = null;
        File file = context.getExternalFilesDir(null);
        if (file != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file.getAbsolutePath());
            stringBuilder.append(File.separator);
            stringBuilder.append(string2);
            string3 = stringBuilder.toString();
            File dir = new File(string3);
            if (!dir.exists()) {
                dir.mkdir();
            }
        }
        int n = 0;
        while (n < arrstring.length) {
            String string4 = arrstring[n];
            // Any asset name containing .png qualifies, not only those ending with it; files
            // already present are not copied again.
            if (string4.indexOf(".png") != -1) {
                FileHelper.copyAsset(context, string4, string2, string3);
            }
            ++n;
        }
        // The assets are copied into the same external files subfolder that the scan reads.
        arrfile = new File(string3).listFiles();
        n = 0;
        while (n < arrfile.length) {
            file = arrfile[n];
            if (!file.isDirectory()) {
                String string6 = file.getAbsolutePath();
                file.getPath();
                // Files whose path contains mode_ are skipped; each kept file is keyed by
                // removeExtension of its name, so a.b.png maps under a, and a later file with the
                // same key replaces the earlier one.
                if (string6.trim().toLowerCase().endsWith(".png") && string6.indexOf("mode_") == -1) {
                    Bitmap bitmap;
                    treeMap.put(FileHelper.removeExtension(file.getName()), bitmap = BitmapFactory.decodeFile(string6));
                }
            }
            ++n;
        }
        return treeMap;
    }

    /**
     * Same scan as loadPngAssets without copying assets first, so only files already on storage
     * appear.
     */
    public static Map<String, Bitmap> loadPngFiles(Context context, String string2) {
        String string3 = null;
        TreeMap<String, Bitmap> treeMap = new TreeMap<>();
        File file = context.getExternalFilesDir(null);
        if (file != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file.getAbsolutePath());
            stringBuilder.append(File.separator);
            stringBuilder.append(string2);
            string3 = stringBuilder.toString();
            File file2 = new File(string3);
            if (!file2.exists()) {
                file2.mkdir();
            }
        }
        File[] arrfile = new File(string3).listFiles();
        int n = 0;
        while (n < arrfile.length) {
            file = arrfile[n];
            if (!file.isDirectory()) {
                String string5 = file.getAbsolutePath();
                file.getPath();
                if (string5.trim().toLowerCase().endsWith(".png") && string5.indexOf("mode_") == -1) {
                    Bitmap bitmap;
                    treeMap.put(FileHelper.removeExtension(file.getName()), bitmap = BitmapFactory.decodeFile(string5));
                }
            }
            ++n;
        }
        return treeMap;
    }

    /**
     * Returns absolute paths of every .zip file directly in the subfolder, with no name filter, in
     * listFiles order.
     */
    public static List<String> listZipPaths(Context context, String string2) {
        File[] arrfile;
        String string3 = null;
        ArrayList<String> arrayList = new ArrayList<>();
        File file = context.getExternalFilesDir(null);
        if (file != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file.getAbsolutePath());
            stringBuilder.append(File.separator);
            stringBuilder.append(string2);
            string3 = stringBuilder.toString();
            File dir = new File(string3);
            if (!dir.exists()) {
                dir.mkdir();
            }
        }
        arrfile = new File(string3).listFiles();
        int n = 0;
        while (n < arrfile.length) {
            file = arrfile[n];
            if (!file.isDirectory()) {
                String string5 = file.getAbsolutePath();
                file.getPath();
                if (string5.trim().toLowerCase().endsWith(".zip")) {
                    arrayList.add(string5);
                }
            }
            ++n;
        }
        return arrayList;
    }

    /**
     * Copies each asset whose name contains .zip, then lists absolute paths of all .zip files in
     * the external files subfolder, so files placed there by other means appear too.
     */
    public static List<String> copyAndListZips(Context context, String string2) {
        File[] arrfile;
        String string3 = null;
        String[] arrstring = null;
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            arrstring = context.getAssets().list(string2);
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
        }
        File file = context.getExternalFilesDir(null);
        if (file != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file.getAbsolutePath());
            stringBuilder.append(File.separator);
            stringBuilder.append(string2);
            string3 = stringBuilder.toString();
            File dir = new File(string3);
            if (!dir.exists()) {
                dir.mkdir();
            }
        }
        int n = 0;
        while (n < arrstring.length) {
            String string4 = arrstring[n];
            if (string4.indexOf(".zip") != -1) {
                FileHelper.copyAsset(context, string4, string2, string3);
            }
            ++n;
        }
        arrfile = new File(string3).listFiles();
        n = 0;
        while (n < arrfile.length) {
            file = arrfile[n];
            if (!file.isDirectory()) {
                String string6 = file.getAbsolutePath();
                file.getPath();
                if (string6.trim().toLowerCase().endsWith(".zip")) {
                    arrayList.add(string6);
                }
            }
            ++n;
        }
        return arrayList;
    }
}
