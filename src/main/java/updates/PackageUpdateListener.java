/*
 * Callback interface with a no-argument update and an updateCount that takes one int.
 */
package updates;

public interface PackageUpdateListener {
    void update();

    void updateCount(int count);
}
