package enumsupport;

/**
 * Companion of OptionsItemLayoutType; it has no members.
 */
public final class LayoutTypeCompanion {
}
