/*
 * Maps an installer package name to a channel with a numeric id. The one package named in the code
 * gives TEST_DISTRIBUTION, any other non-null name gives APP_STORE, and null gives DEVELOPER.
 * toString returns the id, so APP_STORE prints "4".
 */
package unnamed;

public enum DistributionChannel {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    public final int id;

    private DistributionChannel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static DistributionChannel fromInstallerPackage(String installerPackageName) {
        if ("io.crash.air".equals(installerPackageName)) {
            return TEST_DISTRIBUTION;
        }

        return installerPackageName != null ? APP_STORE : DEVELOPER;
    }

    @Override
    public String toString() {
        return Integer.toString(id);
    }
}
