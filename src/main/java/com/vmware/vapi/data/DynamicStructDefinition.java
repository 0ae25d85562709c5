package com.vmware.vapi.data;

/**
 * The definition of structure values of any structure type values.
 */
public final class DynamicStructDefinition implements DataDefinition {

    private static final DynamicStructDefinition INSTANCE = new DynamicStructDefinition();

    private DynamicStructDefinition() {
    }

    public static DynamicStructDefinition getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "DynamicStruct";
    }
}
