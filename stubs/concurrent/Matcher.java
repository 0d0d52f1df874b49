// Stand-in for the Firebase Realtime Database's Predicate (not served here); just the members TaskRouter uses.
package concurrent;

public interface Matcher {
    boolean matchesFilter(Object obj);
}
