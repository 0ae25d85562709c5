/*
 * Wraps the 16-bit result code for one presentation context in a bind reply. Four named constants
 * cover the known codes. Any other value can still be represented and prints as unknown.
 */
package com.vmware.rpc.pdu;

import java.util.HashMap;
import java.util.Map;

public class PContDefResult {

    public static final PContDefResult ACCEPTANCE = new PContDefResult((short) 0);
    public static final PContDefResult USER_REJECTION = new PContDefResult((short) 1);
    public static final PContDefResult PROVIDER_REJECTION = new PContDefResult((short) 2);
    public static final PContDefResult NEGOTIATE_ACK = new PContDefResult((short) 3);

    private short value;
    /**
     * Filled once in the static block after the constants exist; it is used only for printing
     * names.
     */
    private static Map<Short, String> valueToNameMap = new HashMap<>();

    static {
        valueToNameMap.put(ACCEPTANCE.getValue(), "ACCEPTANCE");
        valueToNameMap.put(USER_REJECTION.getValue(), "USER_REJECTION");
        valueToNameMap.put(PROVIDER_REJECTION.getValue(), "PROVIDER_REJECTION");
        valueToNameMap.put(NEGOTIATE_ACK.getValue(), "NEGOTIATE_ACK");
    }

    PContDefResult(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by code, so an instance from fromValue equals the matching constant even
        // though it is a separate object.
        if (!(obj instanceof PContDefResult)) {
            return false;
        }
        PContDefResult other = (PContDefResult) obj;
        return value == other.value;
    }

    @Override
    public String toString() {
        String name = valueToNameMap.get(value);
        if (name != null) {
            return name;
        }
        // For example, code 7 prints as "Unknown (7)".
        return String.format("Unknown (%d)", value);
    }

    /**
     * Builds a new instance even for known codes, so compare results with equals and never with
     * ==.
     */
    public static PContDefResult fromValue(short value) {
        return new PContDefResult(value);
    }
}
