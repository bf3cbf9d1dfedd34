package no.dravivio.common.as;

import no.dravivio.common.build.Release;

/**
 * Tells the running application who it is.
 */
public final class ApplicationRunner {

    /**
     * Returns the selected application's product id: its product part, then "-" and the version,
     * then "-" and the release name, skipping null parts; "" when no application is selected.
     */
    public static String getProductId() {
        Release.Application app = Release.getInstance().getApplication();
        StringBuilder id = new StringBuilder();
        if (app != null) {
            if (app.productPart() != null) {
                id.append(app.productPart());
            }
            if (app.version() != null) {
                id.append('-').append(app.version());
            }
            if (app.releaseName() != null) {
                id.append('-').append(app.releaseName());
            }
        }
        return id.toString();
    }
}
