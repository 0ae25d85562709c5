package com.vmware.vapi.bindings;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the generated enumerations: a named constant that also admits names unknown to the
 * client (a newer server may send them).
 */
public abstract class ApiEnumeration<T extends ApiEnumeration<T>> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    protected ApiEnumeration(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        this.name = name;
    }

    public String name() {
        return name;
    }

    /**
     * @return whether the name is none of the constants this client knows
     */
    public abstract boolean isUnknown();

    /**
     * @return the constant of the enumeration's Values enum, or its _UNKNOWN
     */
    public abstract Enum<?> getEnumValue();

    protected static <T extends ApiEnumeration<T>> Map<String, T> buildNameMap(T[] values) {
        Map<String, T> map = new HashMap<>();
        for (T value : values) {
            map.put(value.name(), value);
        }
        return Collections.unmodifiableMap(map);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && name.equals(((ApiEnumeration<?>) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
