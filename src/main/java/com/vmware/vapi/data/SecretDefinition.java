package com.vmware.vapi.data;

/**
 * The definition of secret values.
 */
public final class SecretDefinition implements DataDefinition {

    private static final SecretDefinition INSTANCE = new SecretDefinition();

    private SecretDefinition() {
    }

    public static SecretDefinition getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "Secret";
    }
}
