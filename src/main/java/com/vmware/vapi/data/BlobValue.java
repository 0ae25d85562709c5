package com.vmware.vapi.data;

import java.util.Arrays;

/**
 * A binary value of the dynamic data model.
 */
public final class BlobValue implements DataValue {

    private final byte[] value;

    public BlobValue(byte[] value) {
        this.value = value.clone();
    }

    public byte[] getValue() {
        return value.clone();
    }

    @Override
    public void accept(ValueVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public DataType getType() {
        return DataType.BLOB;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlobValue && Arrays.equals(value, ((BlobValue) o).value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }
}
