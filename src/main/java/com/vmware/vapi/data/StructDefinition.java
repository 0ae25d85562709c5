package com.vmware.vapi.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The definition of structure values of one name: their fields and the definitions of these.
 */
public class StructDefinition implements DataDefinition {

    private final String name;
    private final Map<String, DataDefinition> fields;

    public StructDefinition(String name, Map<String, DataDefinition> fields) {
        this.name = name;
        this.fields = new LinkedHashMap<>(fields);
    }

    public String getName() {
        return name;
    }

    public Set<String> getFieldNames() {
        return Collections.unmodifiableSet(fields.keySet());
    }

    public DataDefinition getField(String field) {
        return fields.get(field);
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && name.equals(((StructDefinition) o).name)
                && fields.keySet().equals(((StructDefinition) o).fields.keySet());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Struct(" + name + ")";
    }
}
