/*
 * Checks how Globals resolves the home, product-storage and user-data directories. The sources it
 * uses are the user.home system property, properties of the ServiceProfile passed to
 * ServiceStarter.create, and the application selected in the shared Release instance. Because the
 * profile and the release selection are global state, each test installs the profile it needs
 * before calling Globals, and the test that selects an application clears the selection again. A
 * class-level cleanup then removes the directories resolved under the home directory.
 */
package no.dravivio.common;

import java.io.File;

import no.dravivio.common.as.ServiceProfile;
import no.dravivio.common.as.ServiceStarter;
import no.dravivio.common.build.Release;
import no.dravivio.common.msg.EnvironmentException;

import org.junit.AfterClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

public class GlobalsTest {

    @Test
    public void getHomeDir() {
        // The home directory is expected to come straight from user.home, independent of any
        // profile or release setting.
        File f = Globals.getHomeDir();
        assertNotNull(f);
        assertEquals(System.getProperty("user.home"), f.getAbsolutePath());
    }

    @Test(expected = EnvironmentException.class)
    public void getProductStorageDirWithoutAnySettings() {
        // Clearing the profile and the selected application leaves nothing to supply a storage
        // directory.
        ServiceStarter.create(null);
        Release.getInstance().setApplication(null);
        Globals.getProductStorageDir();
        // Reached only when no exception is thrown, and the expected attribute already fails the
        // test in that case.
        fail("Expected EnvironmentException");
    }

    @Test(expected = EnvironmentException.class)
    public void getProductStorageDirWithNoReleaseNorProperty() {
        // Cleared because the Release instance is shared and another test may have left an
        // application selected; a profile without product.storage.dir must then not be enough.
        Release.getInstance().setApplication(null);
        ServiceProfile testProfile = new ServiceProfile("GlobalsTest");
        ServiceStarter.create(testProfile);
        Globals.getProductStorageDir();
        fail("Expected EnvironmentException");
    }

    @Test
    public void getProductStorageDirWithNoReleaseButWithProperty() {
        ServiceProfile testProfile = new ServiceProfile("GlobalsTest");
        // A relative value is resolved against user.home, so Globals becomes user.home, separator,
        // Globals, as the expected path below shows.
        testProfile.setProperty("product.storage.dir", "Globals");
        ServiceStarter.create(testProfile);
        File f = Globals.getProductStorageDir();
        assertNotNull(f);
        String path = System.getProperty("user.home") + System.getProperty("file.separator") + "Globals";
        assertEquals(path, f.getAbsolutePath());
    }

    @Test
    public void getProductStorageDirCategory() {
        ServiceProfile testProfile = new ServiceProfile("GlobalsTest");
        testProfile.setProperty("product.storage.dir", "Globals");
        ServiceStarter.create(testProfile);
        // The category is appended as one more path element below the storage directory.
        File f = Globals.getProductStorageDir("SubCatergory");
        assertNotNull(f);
        String fs = System.getProperty("file.separator");
        String path = System.getProperty("user.home") + fs + "Globals" + fs + "SubCatergory";
        assertEquals(path, f.getAbsolutePath());
    }

    @Test
    public void getUserDataDirWithoutAnySettings() {
        ServiceStarter.create(new ServiceProfile("GlobalsTest"));
        // With no userdata property in the profile, the expected result is user.home itself.
        File f = Globals.getUserDataDir();
        assertNotNull(f);
        String path = System.getProperty("user.home");
        assertEquals(path, f.getAbsolutePath());
    }

    @Test
    public void getUserDataDirWithNoDotProperty() {
        ServiceProfile testProfile = new ServiceProfile("GlobalsTest");
        testProfile.setProperty("product.userdata.dir", "Globals");
        ServiceStarter.create(testProfile);
        // The value Globals gains a leading dot, giving user.home/.Globals.
        File f = Globals.getUserDataDir();
        assertNotNull(f);
        String path = System.getProperty("user.home") + System.getProperty("file.separator") + ".Globals";
        assertEquals(path, f.getAbsolutePath());
    }

    @Test
    public void getUserDataDirWithDotProperty() {
        ServiceProfile testProfile = new ServiceProfile("GlobalsTest");
        testProfile.setProperty("product.userdata.dir", ".Globals");
        ServiceStarter.create(testProfile);
        // A value that already starts with a dot is kept as it is, so the result is not ..Globals.
        File f = Globals.getUserDataDir();
        assertNotNull(f);
        String path = System.getProperty("user.home") + System.getProperty("file.separator") + ".Globals";
        assertEquals(path, f.getAbsolutePath());
    }

    @Test
    public void getDirsFromSelectedApplication() {
        // With no profile settings, the selected application's directories are used; an absolute
        // storage name stays as it is.
        ServiceStarter.create(new ServiceProfile("GlobalsTest"));
        String path = System.getProperty("user.home") + System.getProperty("file.separator");
        // The last two arguments give the storage path, here absolute, and the user-data name,
        // which gets the same leading dot as the profile property.
        Release.getInstance().addApplication("GlobalsApp", null, null, null, path + "Globals", "Globals");
        Release.getInstance().setApplication("GlobalsApp");
        try {
            assertEquals(path + "Globals", Globals.getProductStorageDir().getAbsolutePath());
            assertEquals(path + ".Globals", Globals.getUserDataDir().getAbsolutePath());
        } finally {
            // Resetting the shared selection stops later tests from resolving against GlobalsApp.
            Release.getInstance().setApplication(null);
        }
    }

    /**
     * Runs once after all tests and deletes both directories resolved under user.home;
     * SubCatergory lies inside the first.
     */
    @AfterClass
    public static void cleanUp() {
        String fs = System.getProperty("file.separator");
        String path1 = System.getProperty("user.home") + fs + "Globals";
        String path2 = System.getProperty("user.home") + fs + ".Globals";
        FileUtil.deleteRecursive(new File(path1));
        FileUtil.deleteRecursive(new File(path2));
    }
}
