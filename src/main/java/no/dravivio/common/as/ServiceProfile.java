package no.dravivio.common.as;

import java.util.HashMap;
import java.util.Map;

/**
 * A named set of string settings for a service.
 */
public class ServiceProfile {

    private final String name;
    private final Map<String, String> properties = new HashMap<>();

    public ServiceProfile(String name) {
        this.name = name;
    }

    public void setProperty(String key, String value) {
        properties.put(key, value);
    }

    /**
     * Returns the setting of that key, or null when it is not set.
     */
    public String getProperty(String key) {
        return properties.get(key);
    }
}
