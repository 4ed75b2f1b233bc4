package de.tormetix.utils.jsp;

/**
 * EL functions of the cwfn prefix.
 */
public class TormetixFunctions {
    /**
     * cwfn:choose, the value when the condition is true, else the alternative.
     */
    public static Object choose(boolean condition, Object value, Object alternative) {
        return condition ? value : alternative;
    }
}
