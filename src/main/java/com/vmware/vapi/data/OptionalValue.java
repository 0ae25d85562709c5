package com.vmware.vapi.data;

import java.util.Objects;

/**
 * A value that may be unset.
 */
public final class OptionalValue implements DataValue {

    private final DataValue value;

    public OptionalValue() {
        this((DataValue) null);
    }

    public OptionalValue(DataValue value) {
        this.value = value;
    }

    public OptionalValue(String value) {
        this(new StringValue(value));
    }

    public boolean isSet() {
        return value != null;
    }

    public DataValue getValue() {
        return value;
    }

    /** The value as a structure (a ClassCastException when it is another kind). */
    public StructValue getStruct() {
        return (StructValue) value;
    }

    @Override
    public void accept(ValueVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public DataType getType() {
        return DataType.OPTIONAL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionalValue && Objects.equals(value, ((OptionalValue) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value) + 7;
    }

    @Override
    public String toString() {
        return isSet() ? "Optional(" + value + ")" : "Optional<unset>";
    }
}
