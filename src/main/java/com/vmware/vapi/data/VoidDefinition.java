package com.vmware.vapi.data;

/**
 * The definition of void values.
 */
public final class VoidDefinition implements DataDefinition {

    private static final VoidDefinition INSTANCE = new VoidDefinition();

    private VoidDefinition() {
    }

    public static VoidDefinition getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "Void";
    }
}
