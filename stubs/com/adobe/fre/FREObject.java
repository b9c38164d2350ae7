// Stand-in for the Adobe AIR runtime's Java API, which no registry serves.
package com.adobe.fre;

/** An ActionScript value handed to a native function: here a String or an int. */
public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    /** Host side: wraps an ActionScript String. */
    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    /** Host side: wraps an ActionScript int. */
    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    /**
     * This stub never throws FREWrongThreadException; AIR throws it off the main thread.
     */
    public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(value instanceof String)) {
            throw new FRETypeMismatchException("not a String: " + value);
        }
        return (String) value;
    }

    public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(value instanceof Integer)) {
            throw new FRETypeMismatchException("not an int: " + value);
        }
        return (Integer) value;
    }
}
