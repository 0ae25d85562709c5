package com.vmware.vapi.bindings.type;

/**
 * An enumeration, carried as its constant's name; the binding class is an ApiEnumeration or a Java
 * enum.
 */
public final class EnumType implements Type {

    private final String name;
    private final Class<?> bindingClass;

    public EnumType(String name, Class<?> bindingClass) {
        this.name = name;
        this.bindingClass = bindingClass;
    }

    public String getName() {
        return name;
    }

    public Class<?> getBindingClass() {
        return bindingClass;
    }
}
