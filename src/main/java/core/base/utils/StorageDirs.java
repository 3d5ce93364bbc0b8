/*
 * Lazily created single instance holding root, cache and temp directory fields, of which only
 * cacheDir can be read, through getCacheDir.
 */
package core.base.utils;

import java.io.File;

public class StorageDirs {

    private static File externalDir = null;

    private static StorageDirs instance = null;

    public static StorageDirs getInstance() {
        if (instance == null) {
            instance = new StorageDirs();
        }
        return instance;
    }

    private File rootDir = null;
    private File cacheDir = null;
    private File tempDir = null;

    public File getCacheDir() {
        return cacheDir;
    }
}
