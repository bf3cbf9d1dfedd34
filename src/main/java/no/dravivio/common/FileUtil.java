package no.dravivio.common;

import java.io.File;
import java.nio.file.Files;

/**
 * File operations.
 */
public final class FileUtil {

    /**
     * Deletes a file, or a directory with everything under it; a missing path is no error. A
     * symbolic link is deleted, not followed.
     */
    public static void deleteRecursive(File file) {
        File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
