package com.vmware.vapi.data;

import java.util.Objects;

/**
 * The definition of list values of one element definition.
 */
public final class ListDefinition implements DataDefinition {

    private final DataDefinition elementType;

    public ListDefinition(DataDefinition elementType) {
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
        return o instanceof ListDefinition && Objects.equals(elementType, ((ListDefinition) o).elementType);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(elementType) + 4;
    }
}
