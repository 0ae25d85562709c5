package com.vmware.vapi.data;

/**
 * The value of a reported error: a structure whose name is the error type.
 */
public final class ErrorValue extends StructValue {

    public ErrorValue(String name) {
        super(name);
    }

    @Override
    protected StructValue newInstance(String structName) {
        return new ErrorValue(structName);
    }

    @Override
    public DataType getType() {
        return DataType.ERROR;
    }
}
