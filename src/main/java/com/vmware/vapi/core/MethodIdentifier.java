package com.vmware.vapi.core;

/**
 * Names an operation of an API interface.
 */
public final class MethodIdentifier {

    private final InterfaceIdentifier interfaceIdentifier;
    private final String name;

    public MethodIdentifier(InterfaceIdentifier interfaceIdentifier, String name) {
        this.interfaceIdentifier = interfaceIdentifier;
        this.name = name;
    }

    /**
     * @param fullyQualifiedName interface name, a dot, and the operation name
     */
    public MethodIdentifier(String fullyQualifiedName) {
        int dot = fullyQualifiedName.lastIndexOf('.');
        if (dot <= 0 || dot == fullyQualifiedName.length() - 1) {
            throw new IllegalArgumentException("Not a fully qualified method name: " + fullyQualifiedName);
        }
        this.interfaceIdentifier = new InterfaceIdentifier(fullyQualifiedName.substring(0, dot));
        this.name = fullyQualifiedName.substring(dot + 1);
    }

    public InterfaceIdentifier getInterfaceIdentifier() {
        return interfaceIdentifier;
    }

    public String getName() {
        return name;
    }

    public String getFullyQualifiedName() {
        return interfaceIdentifier.getName() + "." + name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MethodIdentifier
                && interfaceIdentifier.equals(((MethodIdentifier) o).interfaceIdentifier)
                && name.equals(((MethodIdentifier) o).name);
    }

    @Override
    public int hashCode() {
        return interfaceIdentifier.hashCode() * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return getFullyQualifiedName();
    }
}
