package com.vmware.vapi.data;

/**
 * The definition of boolean values.
 */
public final class BooleanDefinition implements DataDefinition {

    private static final BooleanDefinition INSTANCE = new BooleanDefinition();

    private BooleanDefinition() {
    }

    public static BooleanDefinition getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "Boolean";
    }
}
