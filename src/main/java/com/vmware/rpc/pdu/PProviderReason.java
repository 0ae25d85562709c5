/*
 * Wraps the 16-bit provider reason that goes with one presentation context result in a bind reply.
 * Four named constants cover the known reasons. Other codes are still kept and print as unknown.
 */
package com.vmware.rpc.pdu;

import java.util.HashMap;
import java.util.Map;

public class PProviderReason {

    public static final PProviderReason REASON_NOT_SPECIFIED = new PProviderReason((short) 0);
    public static final PProviderReason ABSTRACT_SYNTAX_NOT_SUPPORTED = new PProviderReason((short) 1);
    public static final PProviderReason PROPOSED_TRANSFER_SYNTAXES_NOT_SUPPORTED = new PProviderReason((short) 2);
    public static final PProviderReason LOCAL_LIMIT_EXCEEDED = new PProviderReason((short) 3);

    private short value;
    /**
     * Filled in the static block after the constants are built; it serves only toString.
     */
    private static Map<Short, String> valueToNameMap = new HashMap<>();

    static {
        valueToNameMap.put(REASON_NOT_SPECIFIED.getValue(), "REASON_NOT_SPECIFIED");
        valueToNameMap.put(ABSTRACT_SYNTAX_NOT_SUPPORTED.getValue(), "ABSTRACT_SYNTAX_NOT_SUPPORTED");
        valueToNameMap.put(PROPOSED_TRANSFER_SYNTAXES_NOT_SUPPORTED.getValue(), "PROPOSED_TRANSFER_SYNTAXES_NOT_SUPPORTED");
        valueToNameMap.put(LOCAL_LIMIT_EXCEEDED.getValue(), "LOCAL_LIMIT_EXCEEDED");
    }

    PProviderReason(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Instances compare equal when their codes match, regardless of which factory or constant
        // produced them.
        if (!(obj instanceof PProviderReason)) {
            return false;
        }
        PProviderReason other = (PProviderReason) obj;
        return value == other.value;
    }

    @Override
    public String toString() {
        String name = valueToNameMap.get(value);
        if (name != null) {
            return name;
        }
        // An unlisted code such as 9 prints as "Unknown (9)".
        return String.format("Unknown (%d)", value);
    }

    /**
     * Returns a fresh instance rather than the shared constant, so identity comparison with a
     * constant is false.
     */
    public static PProviderReason fromValue(short value) {
        return new PProviderReason(value);
    }
}
