package com.vmware.vapi.data;

/**
 * The definition of values of any type values.
 */
public final class OpaqueDefinition implements DataDefinition {

    private static final OpaqueDefinition INSTANCE = new OpaqueDefinition();

    private OpaqueDefinition() {
    }

    public static OpaqueDefinition getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "Opaque";
    }
}
