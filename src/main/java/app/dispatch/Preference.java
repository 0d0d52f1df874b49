/*
 * Preference is an immutable pair of a string key and an optional Long value, with equality,
 * hashing and a readable form that all depend on both fields together.
 */
package app.dispatch;

public final class Preference {

    public final String key;

    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // An identity match short-circuits; the null-safe comparisons below let either field be
        // null and still compare equal to another null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) other;
        String key = preference.key;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, key)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, preference.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences key directly, so hashing requires a non-null key; a
        // null value simply contributes 0.
        return (this.value == null ? 0 : this.value.hashCode()) + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
