package cleaner.base.base.core;

/**
 * What the last cleaning saved, for the result dialog to show once.
 */
public final class Supervisor {
    private static final Supervisor INSTANCE = new Supervisor();

    public int savedMinutes;
    public double cleanedMb;

    private Supervisor() {
    }

    public static Supervisor getInstance() {
        return INSTANCE;
    }
}
