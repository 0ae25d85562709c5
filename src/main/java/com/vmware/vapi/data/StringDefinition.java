package com.vmware.vapi.data;

/**
 * The definition of string values.
 */
public final class StringDefinition implements DataDefinition {

    private static final StringDefinition INSTANCE = new StringDefinition();

    private StringDefinition() {
    }

    public static StringDefinition getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "String";
    }
}
