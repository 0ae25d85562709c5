package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Library type.
 */
public final class Type extends ApiEnumeration<Type> {

    /**
     * Possible values of Type
     */
    public enum Values {
        /**
         * _UNKNOWN is a marker for unrecognised names. It is not in $VALUES and has no shared
         * constant.
         */
        REPLICATED,
        LOCAL,
        _UNKNOWN
    };

    /**
     * {@link Type} instance for type <tt>REPLICATED</tt>.
     */
    public final static Type REPLICATED = new Type("REPLICATED");
    /**
     * {@link Type} instance for type <tt>LOCAL</tt>.
     */
    public final static Type LOCAL = new Type("LOCAL");

    final private static long serialVersionUID = 1L;

    /**
     * Must come after REPLICATED and LOCAL. Static initialisers run in source order, so moving it
     * up would fill the array with nulls.
     */
    private static final Type[] $VALUES = { REPLICATED, LOCAL };

    /**
     * Built from $VALUES, so it must follow it for the same reason.
     */
    private static final Map<String, Type> $NAME_TO_VALUE_MAP =
        buildNameMap($VALUES);

    /**
     * Returns a list of all the known values for this type. This method can be
     * used to iterate over the known fields.
     *
     * @return All the known values of {@link Type}
     */
    public static Type[] values() {
        // Returns a copy so callers cannot alter the shared array.
        return $VALUES.clone();
    }

    /**
     * Returns the {@link Type} instance for the specified
     * value.
     *
     * Both known and unknown (not available in client bindings) field name
     * values may be specified.
     *
     * @param name Name of the {@link Type} type
     *
     * @return {@link Type} instance for the specified
     * fieldName
     */
    public static Type valueOf(String name) {
        // A null name is rejected up front, before the map lookup.
        if (name == null) {
            throw new NullPointerException();
        }
        Type value = $NAME_TO_VALUE_MAP.get(name);
        // Each call with an unknown name makes a new instance, so == cannot be used to compare
        // unknown values.
        return value != null ? value : new Type(name);
    }

    /**
     * The instance is named after the marker, so getEnumValue maps it to Values._UNKNOWN.
     */
    private Type() {
        super(Values._UNKNOWN.name());
    }
    private Type(String name) {
        super(name);
    }

    /**
     * This method is used to check if this instance represents an unknown
     * enumeration type
     *
     * This could happen if the client bindings are using an old definition of
     * the enumeration while it is actually returned by a newer version of the
     * server.
     *
     * @return <code>true</code> if this instance represents an unknown type
     */
    @Override
    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }

    /**
     * Returns the corresponding {@link Values} for this instance.
     * If the current instance describes an unknown instance, then
     * <tt>Values._UNKNOWN</tt> is returned.
     *
     * @return {@link Values} instance describing this instance
     */
    public Values getEnumValue() {
        try {
            // The lookup is case-sensitive. For example, "local" yields _UNKNOWN, not LOCAL.
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    /**
     * This method ensures that only the values describing the known enumeration types
     * are serialized by using the name of the instance.
     *
     * @return The instance that is to be serialized.
     */
    private Object readResolve() {
        // Swaps a deserialised known value for its shared constant, so identity comparison still
        // holds after a round trip.
        return valueOf(name());
    }
}
