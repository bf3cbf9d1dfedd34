/*
 * Checks that ApplicationRunner.getProductId builds an id from the application currently selected
 * in the shared Release instance. Each case registers an application with a different mix of the
 * second, third and fourth addApplication arguments, selects it, and reads the id.
 */
package no.dravivio.common.as;

import no.dravivio.common.build.Release;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ApplicationRunnerTest {

    @Test
    public void getProductIdNoReleaseClasses() {
        // With no application selected in the shared Release instance, the id is empty.
        Release.getInstance().setApplication(null);
        String productId = ApplicationRunner.getProductId();
        assertEquals("", productId);
    }

    @Test
    public void getProductId() {
        // Only the first id part is set, and it appears unchanged with no separator.
        Release.getInstance().addApplication("TestApp1", "SomeLCT", null, null, null, null);
        Release.getInstance().setApplication("TestApp1");
        String productId = ApplicationRunner.getProductId();
        assertEquals("SomeLCT", productId);

        Release.getInstance().addApplication("TestApp2", null, "4.2", null, null, null);
        Release.getInstance().setApplication("TestApp2");
        productId = ApplicationRunner.getProductId();
        // A later part is prefixed with a dash even when the first part is missing, so the id
        // starts with a dash.
        assertEquals("-4.2", productId);

        Release.getInstance().addApplication("TestApp3", null, null, "R2E", null, null);
        Release.getInstance().setApplication("TestApp3");
        productId = ApplicationRunner.getProductId();
        assertEquals("-R2E", productId);

        Release.getInstance().addApplication("TestApp4", "SomeLCT", "4.2", null, null, null);
        Release.getInstance().setApplication("TestApp4");
        productId = ApplicationRunner.getProductId();
        // Null parts are skipped without leaving an empty segment, so SomeLCT and -4.2 join to
        // SomeLCT-4.2.
        assertEquals("SomeLCT-4.2", productId);

        Release.getInstance().addApplication("TestApp5", "SomeLCT", null, "R2E", null, null);
        Release.getInstance().setApplication("TestApp5");
        productId = ApplicationRunner.getProductId();
        assertEquals("SomeLCT-R2E", productId);

        Release.getInstance().addApplication("TestApp6", null, "4.2", "R2E", null, null);
        Release.getInstance().setApplication("TestApp6");
        productId = ApplicationRunner.getProductId();
        assertEquals("-4.2-R2E", productId);

        Release.getInstance().addApplication("TestApp7", "SomeLCT", "4.2", "R2E", null, null);
        Release.getInstance().setApplication("TestApp7");
        productId = ApplicationRunner.getProductId();
        // All three parts join in argument order, so SomeLCT, -4.2 and -R2E give SomeLCT-4.2-R2E.
        assertEquals("SomeLCT-4.2-R2E", productId);
    }
}
