package com.vmware.vapi.data;

/**
 * The definition of integer values.
 */
public final class IntegerDefinition implements DataDefinition {

    private static final IntegerDefinition INSTANCE = new IntegerDefinition();

    private IntegerDefinition() {
    }

    public static IntegerDefinition getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "Integer";
    }
}
