package support;

/** Request states (1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed). */
public final class Helpers {
    /** True for a finished request: succeeded or failed. */
    public static boolean isComplete(int state) {
        // Running, paused and cleared (1 to 3) are not complete.
        return state == 4 || state == 5;
    }
}
