package com.vmware.vapi.data;

/**
 * A boolean value of the dynamic data model.
 */
public final class BooleanValue implements DataValue {

    public static final BooleanValue TRUE = new BooleanValue(true);
    public static final BooleanValue FALSE = new BooleanValue(false);

    /** The shared value for {@code value}. */
    public static BooleanValue getInstance(boolean value) {
        return value ? TRUE : FALSE;
    }

    private final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    @Override
    public void accept(ValueVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public DataType getType() {
        return DataType.BOOLEAN;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BooleanValue && java.util.Objects.equals(value, ((BooleanValue) o).value);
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
