package com.vmware.vapi.data;

/**
 * A long value of the dynamic data model.
 */
public final class IntegerValue implements DataValue {

    private final long value;

    public IntegerValue(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public void accept(ValueVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public DataType getType() {
        return DataType.INTEGER;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntegerValue && java.util.Objects.equals(value, ((IntegerValue) o).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
