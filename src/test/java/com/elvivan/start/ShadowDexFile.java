package com.elvivan.start;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no dex files: ARouter's route scan ({@code new DexFile(path).entries()}) sees the
 * route tables on the JVM class path instead (package com.alibaba.android.arouter.routes only:
 * arouter-compiler's output for the app and arouter-api's own).
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {}

    private static Set<String> found; // the class path does not change: scan it once per JVM

    @Implementation
    protected Enumeration<String> entries() {
        if (found == null) found = scan();
        return Collections.enumeration(found);
    }

    private static Set<String> scan() {
        Set<String> names = new TreeSet<>();
        // surefire's manifest-only jar hides the class path; AAR classes.jar files have no directory entries
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        for (String entry : cp.split(File.pathSeparator)) {
            File f = new File(entry);
            if (f.isDirectory()) {
                File[] files = new File(f, ROUTES).listFiles();
                if (files != null) for (File c : files) add(names, ROUTES + "/" + c.getName());
            } else if (f.isFile() && f.getName().endsWith(".jar") && !f.getName().startsWith("android-all")) {
                try (JarFile jar = new JarFile(f)) {
                    jar.stream().forEach(e -> { if (e.getName().startsWith(ROUTES + "/")) add(names, e.getName()); });
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String path) {
        if (path.endsWith(".class")) names.add(path.substring(0, path.length() - 6).replace('/', '.'));
    }

    @Implementation
    protected void close() {}
}
