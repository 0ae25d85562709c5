package com.vmware.vapi.data;

/**
 * The result of an operation that returns nothing.
 */
public final class VoidValue implements DataValue {

    private static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }

    public static VoidValue getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(ValueVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public DataType getType() {
        return DataType.VOID;
    }

    @Override
    public String toString() {
        return "void";
    }
}
