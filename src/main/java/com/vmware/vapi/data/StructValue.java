package com.vmware.vapi.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A named structure of fields; the fields keep the order they were set in.
 */
public class StructValue implements DataValue {

    private final String name;
    private final Map<String, DataValue> fields = new LinkedHashMap<>();

    public StructValue(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setField(String field, DataValue value) {
        fields.put(field, value);
    }

    public void setField(String field, String value) {
        fields.put(field, new StringValue(value));
    }

    public void setField(String field, long value) {
        fields.put(field, new IntegerValue(value));
    }

    public void setField(String field, boolean value) {
        fields.put(field, new BooleanValue(value));
    }

    public boolean hasField(String field) {
        return fields.containsKey(field);
    }

    /**
     * @throws IllegalArgumentException when the structure has no such field
     */
    public DataValue getField(String field) {
        if (!fields.containsKey(field)) {
            throw new IllegalArgumentException("Structure " + name + " has no field " + field);
        }
        return fields.get(field);
    }

    public String getString(String field) {
        return ((StringValue) unwrap(getField(field))).getValue();
    }

    public long getInteger(String field) {
        return ((IntegerValue) unwrap(getField(field))).getValue();
    }

    public boolean getBoolean(String field) {
        return ((BooleanValue) unwrap(getField(field))).getValue();
    }

    public StructValue getStruct(String field) {
        return (StructValue) unwrap(getField(field));
    }

    public ListValue getList(String field) {
        return (ListValue) unwrap(getField(field));
    }

    public OptionalValue getOptional(String field) {
        DataValue v = getField(field);
        return v instanceof OptionalValue ? (OptionalValue) v : new OptionalValue(v);
    }

    private static DataValue unwrap(DataValue v) {
        return v instanceof OptionalValue ? ((OptionalValue) v).getValue() : v;
    }

    public Set<String> getFieldNames() {
        return Collections.unmodifiableSet(fields.keySet());
    }

    public Map<String, DataValue> getFields() {
        return Collections.unmodifiableMap(fields);
    }

    /**
     * A shallow copy: the same field values under a new structure of the same name.
     */
    public StructValue copy() {
        StructValue copy = newInstance(name);
        copy.fields.putAll(fields);
        return copy;
    }

    protected StructValue newInstance(String structName) {
        return new StructValue(structName);
    }

    @Override
    public void accept(ValueVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public DataType getType() {
        return DataType.STRUCTURE;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        StructValue other = (StructValue) o;
        return Objects.equals(name, other.name) && fields.equals(other.fields);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name) * 31 + fields.hashCode();
    }

    @Override
    public String toString() {
        return name + fields;
    }
}
