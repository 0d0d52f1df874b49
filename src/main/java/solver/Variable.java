package solver;

/** A solver variable: its name and its nine goal strengths. */
public final class Variable {
    public final String name;
    /**
     * Always nine entries, indexed 0 to 8.
     */
    public final float[] strengths = new float[9];

    public Variable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
