package util;

public final class Checks {
    /** Returns value, or throws NullPointerException when it is null. */
    public static <T> T check(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
