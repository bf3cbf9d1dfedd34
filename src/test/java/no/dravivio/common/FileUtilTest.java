/*
 * Checks that deleteRecursive removes a directory tree while leaving alone what a symbolic link
 * inside it points at.
 */
package no.dravivio.common;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FileUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deleteRecursive() throws Exception {
        // The tree holds a subdirectory, a file and a link to a folder outside it, which must stay.
        File outside = new File(tmp.newFolder("outside"), "kept.txt");
        assertTrue(outside.createNewFile());
        File dir = new File(tmp.getRoot(), "tree");
        assertTrue(new File(dir, "sub").mkdirs());
        assertTrue(new File(dir, "sub/file.txt").createNewFile());
        // Following this link during deletion would empty the outside folder and delete kept.txt.
        Files.createSymbolicLink(new File(dir, "link").toPath(), outside.getParentFile().toPath());
        FileUtil.deleteRecursive(dir);
        assertFalse(dir.exists());
        // Fails if the link was followed rather than deleted.
        assertTrue(outside.exists());
    }
}
