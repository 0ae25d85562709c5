package com.vmware.vapi.core;

/**
 * Names an API interface, for instance com.vmware.content.library.
 */
public final class InterfaceIdentifier {

    private final String name;

    public InterfaceIdentifier(String name) {
        if (name == null) {
            throw new IllegalArgumentException("interface name is null");
        }
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InterfaceIdentifier && name.equals(((InterfaceIdentifier) o).name);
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
