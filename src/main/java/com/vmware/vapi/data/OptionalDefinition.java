package com.vmware.vapi.data;

import java.util.Objects;

/**
 * The definition of optional values of one element definition.
 */
public final class OptionalDefinition implements DataDefinition {

    private final DataDefinition elementType;

    public OptionalDefinition(DataDefinition elementType) {
        this.elementType = elementType;
    }

    public DataDefinition getElementType() {
        return elementType;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionalDefinition && Objects.equals(elementType, ((OptionalDefinition) o).elementType);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(elementType) + 8;
    }
}
