package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Operators can be used to list tasks matching criteria.
 */
public final class Operator extends ApiEnumeration<Operator> {

    /**
     * Changing this value makes instances serialized with the current value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The enumeration constants defined in this class
     */
    public enum Values {
        /**
         * Equals operator. Matches all tasks for the given criterion
         */
        EQUALS,

        /**
         * Less than operator
         */
        LESS_THAN,

        /**
         * Greater than operator
         */
        GREATER_THAN,

        /**
         * Less than equals operator
         */
        LESS_EQUAL,

        /**
         * Greater than equals operator
         */
        GREATER_EQUAL,

        /**
         * Unknown value
         */
        _UNKNOWN;};

    /**
     * Equals operator. Matches all tasks for the given criterion
     */
    public static final Operator EQUALS = new Operator("EQUALS");

    /**
     * Less than operator
     */
    public static final Operator LESS_THAN = new Operator("LESS_THAN");

    /**
     * Greater than operator
     */
    public static final Operator GREATER_THAN = new Operator("GREATER_THAN");

    /**
     * Less than equals operator
     */
    public static final Operator LESS_EQUAL = new Operator("LESS_EQUAL");

    /**
     * Greater than equals operator
     */
    public static final Operator GREATER_EQUAL = new Operator("GREATER_EQUAL");

    /**
     * Array of all enumeration values for this class
     */
    private static final Operator[] $VALUES = {
        EQUALS,
        LESS_THAN,
        GREATER_THAN,
        LESS_EQUAL,
        GREATER_EQUAL,
    };

    /**
     * Map of name-value pairs
     */
    private static final Map<String, Operator> $NAME_TO_VALUE_MAP =
        ApiEnumeration.buildNameMap($VALUES);

    /**
     * Constructor used to construct the unknown type
     */
    private Operator() {
        // Builds an instance whose name is literally "_UNKNOWN", which getEnumValue maps to
        // Values._UNKNOWN.
        super(Values._UNKNOWN.name());
    }

    /**
     * Constructor used to construct known type
     */
    private Operator(String value) {
        super(value);
    }

    /**
     * Returns the list of all known enumeration constants
     */
    public static Operator[] values() {
        // Returns a clone so callers cannot replace entries in the shared array.
        return $VALUES.clone();
    }

    /**
     * Returns the enumeration instance with the specified name
     *
     * @param name The name of the constant to return.
     * @return The enumeration constant with the specified name
     * @throws NullPointerException If the specified name is null
     */
    public static Operator valueOf(String name) {
        // Null is rejected before the lookup, so a missing name never becomes an unknown operator.
        if (name == null)
            throw new NullPointerException();


        Operator value = $NAME_TO_VALUE_MAP.get(name);
        // Known names return the shared constant, so == works for them. An unrecognized name gets
        // a new instance on every call and keeps its name.
        if (value != null) {
            return value;
        } else {
            // Return a unknown type with specified name.
           return new Operator(name);
        }
    }

    /**
     * Returns true if this is a unknown (as opposed to known)
     * enumeration constant
     *
     * @return true if this is a unknown (as opposed to known)
     * enumeration constant
     */
    public boolean isUnknown() {
        // True for any name outside Values, and also for the literal name "_UNKNOWN".
        return getEnumValue() == Values._UNKNOWN;
    }

    /**
     * Returns the {@link Values} instance for this enumeration instance
     *
     * @return The {@link Values} instance for this enumeration instance
     */
    @Override
     public Values getEnumValue() {
        try {
            // An IllegalArgumentException for an unlisted name is turned into _UNKNOWN instead of
            // propagating.
            return Values.valueOf(name());
        } catch (IllegalArgumentException e) {
            return Values._UNKNOWN;
        }
    }

    private Object readResolve() {
        // Restores the shared constant after deserialization so == comparison keeps working.
        return valueOf(name());
    }
}
