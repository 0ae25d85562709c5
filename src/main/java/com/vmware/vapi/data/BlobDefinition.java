package com.vmware.vapi.data;

/**
 * The definition of blob values.
 */
public final class BlobDefinition implements DataDefinition {

    private static final BlobDefinition INSTANCE = new BlobDefinition();

    private BlobDefinition() {
    }

    public static BlobDefinition getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "Blob";
    }
}
