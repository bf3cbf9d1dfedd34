package no.dravivio.common.as;

/**
 * Starts services and keeps the profile of the one running.
 */
public final class ServiceStarter {

    private static ServiceProfile current;

    /**
     * Makes the profile the settings of the running service, replacing any profile before it.
     */
    public static void create(ServiceProfile profile) {
        current = profile;
    }

    /**
     * Returns the running service's profile, or null when none has been created.
     */
    public static ServiceProfile getProfile() {
        return current;
    }
}
