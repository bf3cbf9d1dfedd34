package no.dravivio.common.build;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry of application releases, of which one may be selected.
 */
public final class Release {

    private static final Release INSTANCE = new Release();

    private final Map<String, Application> applications = new HashMap<>();
    private Application selected;

    /**
     * One registered application: the parts of its product id and its directories.
     */
    public record Application(String productPart, String version, String releaseName, String storageDir,
            String userDataDir) {
    }

    /**
     * Returns the shared registry.
     */
    public static Release getInstance() {
        return INSTANCE;
    }

    /**
     * Registers an application under its name; any part may be null.
     */
    public void addApplication(String name, String productPart, String version, String releaseName,
            String storageDir, String userDataDir) {
        applications.put(name, new Application(productPart, version, releaseName, storageDir, userDataDir));
    }

    /**
     * Selects the registered application of that name; null leaves none selected.
     */
    public void setApplication(String name) {
        selected = name == null ? null : applications.get(name);
    }

    /**
     * Returns the selected application, or null when none is selected.
     */
    public Application getApplication() {
        return selected;
    }
}
