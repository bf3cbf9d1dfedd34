/*
 * Registers and selects application Example from the first three arguments, installs a profile
 * whose optional fourth and fifth arguments override the directories, prints the product id and
 * directories, then makes and deletes the cache storage subdirectory.
 */
import java.io.File;

import no.dravivio.common.FileUtil;
import no.dravivio.common.Globals;
import no.dravivio.common.as.ApplicationRunner;
import no.dravivio.common.as.ServiceProfile;
import no.dravivio.common.as.ServiceStarter;
import no.dravivio.common.build.Release;
import no.dravivio.common.msg.EnvironmentException;

/**
 * Usage: Example PRODUCT VERSION RELEASE [STORAGE_DIR [USERDATA_DIR]].
 */
public class Example {

    public static void main(String[] args) {
        Release.getInstance().addApplication("Example", args[0], args[1], args[2], null, null);
        Release.getInstance().setApplication("Example");
        ServiceProfile profile = new ServiceProfile("Example");
        if (args.length > 3) {
            profile.setProperty("product.storage.dir", args[3]);
        }
        if (args.length > 4) {
            profile.setProperty("product.userdata.dir", args[4]);
        }
        // Must come before the lookups below, which read this profile.
        ServiceStarter.create(profile);
        // Arguments p 1 r give p-1-r.
        System.out.println("Product id: " + ApplicationRunner.getProductId());
        System.out.println("Home: " + Globals.getHomeDir());
        System.out.println("User data: " + Globals.getUserDataDir());
        try {
            File cache = Globals.getProductStorageDir("cache");
            System.out.println("Storage (cache): " + cache);
            FileUtil.deleteRecursive(cache);
            System.out.println("Cache still exists after delete: " + cache.exists());
        } catch (EnvironmentException e) {
            System.out.println(e.getMessage());
        }
    }
}
