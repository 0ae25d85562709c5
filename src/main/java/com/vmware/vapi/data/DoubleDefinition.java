package com.vmware.vapi.data;

/**
 * The definition of double values.
 */
public final class DoubleDefinition implements DataDefinition {

    private static final DoubleDefinition INSTANCE = new DoubleDefinition();

    private DoubleDefinition() {
    }

    public static DoubleDefinition getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "Double";
    }
}
