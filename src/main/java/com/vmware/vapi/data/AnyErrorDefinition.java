package com.vmware.vapi.data;

/**
 * The definition of error values of any error type values.
 */
public final class AnyErrorDefinition implements DataDefinition {

    private static final AnyErrorDefinition INSTANCE = new AnyErrorDefinition();

    private AnyErrorDefinition() {
    }

    public static AnyErrorDefinition getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "AnyError";
    }
}
