/*
 * A Robolectric shadow for dalvik.system.DexFile whose entries() lists every class name found
 * under the ARouter routes package on the class path, in both directories and jars. The
 * constructor and close() do nothing, so no file is opened or held. entries() rebuilds the list on
 * each call.
 */
package com.ralvavan.gameapp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Robolectric has no APK with dex files, where ARouter looks for its route tables on a device.
 * This shadow answers ARouter's scan of the "APK" with the route classes on the class path.
 */
@Implements(className = "dalvik.system.DexFile", isInAndroidSdk = false)
public class ShadowDexFile {

    /**
     * Resource-path form with slashes, also used as the entry-name prefix inside jars.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new ArrayList<>();
        // getResources returns each class-path root that holds this package, so routes from
        // several modules are all gathered.
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                String[] files = new File(root.getPath()).list();
                // list() gives null when the path is not a readable directory; the empty array
                // lets the loop run zero times. Only direct children are read.
                for (String file : files == null ? new String[0] : files) {
                    addClass(names, ROUTES + "/" + file);
                }
            } else if ("jar".equals(root.getProtocol())) {
                // Try-with-resources closes the JarFile once its matching entries are copied.
                try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        if (entry.getName().startsWith(ROUTES + "/")) {
                            addClass(names, entry.getName());
                        }
                    }
                }
            }
        }
        return Collections.enumeration(names);
    }

    /**
     * Turns a path such as com/alibaba/android/arouter/routes/X.class into
     * com.alibaba.android.arouter.routes.X. Paths not ending in .class are dropped.
     */
    private static void addClass(List<String> names, String path) {
        if (path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }

    @Implementation
    protected void close() {
    }
}
