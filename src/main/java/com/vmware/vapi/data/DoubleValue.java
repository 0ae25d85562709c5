package com.vmware.vapi.data;

/**
 * A double value of the dynamic data model.
 */
public final class DoubleValue implements DataValue {

    private final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    @Override
    public void accept(ValueVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public DataType getType() {
        return DataType.DOUBLE;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DoubleValue && java.util.Objects.equals(value, ((DoubleValue) o).value);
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
