package com.vmware.vapi.data;

import java.util.Arrays;

/**
 * A secret (password) value; its text never appears in toString.
 */
public final class SecretValue implements DataValue {

    private final char[] value;

    public SecretValue(char[] value) {
        this.value = value.clone();
    }

    public char[] getValue() {
        return value.clone();
    }

    @Override
    public void accept(ValueVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public DataType getType() {
        return DataType.SECRET;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SecretValue && Arrays.equals(value, ((SecretValue) o).value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        return "<secret>";
    }
}
