package no.dravivio.common;

import java.io.File;
import java.util.function.Function;

import no.dravivio.common.as.ServiceProfile;
import no.dravivio.common.as.ServiceStarter;
import no.dravivio.common.build.Release;
import no.dravivio.common.msg.EnvironmentException;

/**
 * Tells the product where its files live.
 */
public final class Globals {

    private static final String STORAGE_DIR = "product.storage.dir";
    private static final String USERDATA_DIR = "product.userdata.dir";

    /**
     * Returns the user.home directory.
     */
    public static File getHomeDir() {
        return new File(System.getProperty("user.home"));
    }

    /**
     * Returns the product storage directory, made when missing. It is named by the service
     * profile's product.storage.dir, else by the selected application; a relative name resolves
     * under user.home.
     *
     * @throws EnvironmentException when neither names one
     */
    public static File getProductStorageDir() {
        String name = setting(STORAGE_DIR, Release.Application::storageDir);
        if (name == null) {
            throw new EnvironmentException("No product storage directory: set " + STORAGE_DIR
                    + " or select an application that has one");
        }
        File dir = new File(name);
        return made(dir.isAbsolute() ? dir : new File(getHomeDir(), name));
    }

    /**
     * Returns the subdirectory of that category in the product storage directory, made when
     * missing.
     *
     * @throws EnvironmentException when no storage directory is set
     */
    public static File getProductStorageDir(String category) {
        return made(new File(getProductStorageDir(), category));
    }

    /**
     * Returns the user data directory, made when missing: the service profile's
     * product.userdata.dir, else the selected application's, under user.home with one leading dot;
     * user.home itself when neither is set.
     */
    public static File getUserDataDir() {
        String name = setting(USERDATA_DIR, Release.Application::userDataDir);
        if (name == null) {
            return getHomeDir();
        }
        return made(new File(getHomeDir(), name.startsWith(".") ? name : "." + name));
    }

    /**
     * Returns the current profile's setting of that key, else the selected application's value.
     */
    private static String setting(String key, Function<Release.Application, String> fallback) {
        ServiceProfile profile = ServiceStarter.getProfile();
        String value = profile == null ? null : profile.getProperty(key);
        Release.Application app = Release.getInstance().getApplication();
        return value != null || app == null ? value : fallback.apply(app);
    }

    private static File made(File dir) {
        dir.mkdirs();
        return dir;
    }
}
