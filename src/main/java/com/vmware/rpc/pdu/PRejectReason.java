/*
 * Wraps the 16-bit reason a server gives when it refuses a bind. Named constants cover codes 0
 * through 9. Any other code is still carried and prints as unknown. BindResponse reads one from
 * the start of a nak body and includes it in the exception message.
 */
package com.vmware.rpc.pdu;

import java.util.HashMap;
import java.util.Map;

public class PRejectReason {

    /**
     * Codes run 0 to 9 in declaration order, and each code appears once, so the name map never has
     * colliding keys.
     */
    public static final PRejectReason REASON_NOT_SPECIFIED = new PRejectReason((short) 0);
    public static final PRejectReason TEMPORARY_CONGESTION = new PRejectReason((short) 1);
    public static final PRejectReason LOCAL_LIMIT_EXCEEDED = new PRejectReason((short) 2);
    public static final PRejectReason CALLED_PADDR_UNKNOWN = new PRejectReason((short) 3);
    public static final PRejectReason PROTOCOL_VERSION_NOT_SUPPORTED = new PRejectReason((short) 4);
    public static final PRejectReason DEFAULT_CONTEXT_NOT_SUPPORTED = new PRejectReason((short) 5);
    public static final PRejectReason USER_DATA_NOT_READABLE = new PRejectReason((short) 6);
    public static final PRejectReason NO_PSAP_AVAILABLE = new PRejectReason((short) 7);
    public static final PRejectReason AUTHENTICATION_TYPE_NOT_RECOGNIZED = new PRejectReason((short) 8);
    public static final PRejectReason INVALID_CHECKSUM = new PRejectReason((short) 9);

    private short value;
    /**
     * Static and populated in the static block, which runs after the constant fields above, so
     * each constant's getValue is available by then.
     */
    private static Map<Short, String> valueToNameMap = new HashMap<>();

    static {
        valueToNameMap.put(REASON_NOT_SPECIFIED.getValue(), "REASON_NOT_SPECIFIED");
        valueToNameMap.put(TEMPORARY_CONGESTION.getValue(), "TEMPORARY_CONGESTION");
        valueToNameMap.put(LOCAL_LIMIT_EXCEEDED.getValue(), "LOCAL_LIMIT_EXCEEDED");
        valueToNameMap.put(CALLED_PADDR_UNKNOWN.getValue(), "CALLED_PADDR_UNKNOWN");
        valueToNameMap.put(PROTOCOL_VERSION_NOT_SUPPORTED.getValue(), "PROTOCOL_VERSION_NOT_SUPPORTED");
        valueToNameMap.put(DEFAULT_CONTEXT_NOT_SUPPORTED.getValue(), "DEFAULT_CONTEXT_NOT_SUPPORTED");
        valueToNameMap.put(USER_DATA_NOT_READABLE.getValue(), "USER_DATA_NOT_READABLE");
        valueToNameMap.put(NO_PSAP_AVAILABLE.getValue(), "NO_PSAP_AVAILABLE");
        valueToNameMap.put(AUTHENTICATION_TYPE_NOT_RECOGNIZED.getValue(), "AUTHENTICATION_TYPE_NOT_RECOGNIZED");
        valueToNameMap.put(INVALID_CHECKSUM.getValue(), "INVALID_CHECKSUM");
    }

    /**
     * Package-private, so outside code obtains instances through the constants or fromValue.
     */
    PRejectReason(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Any non-PRejectReason, including null, is unequal.
        if (!(obj instanceof PRejectReason)) {
            return false;
        }
        PRejectReason other = (PRejectReason) obj;
        // Only the code is compared, so fromValue(2) equals LOCAL_LIMIT_EXCEEDED.
        return value == other.value;
    }

    @Override
    public String toString() {
        String name = valueToNameMap.get(value);
        if (name != null) {
            return name;
        }
        // For example, code 12 prints as "Unknown (12)".
        return String.format("Unknown (%d)", value);
    }

    /**
     * Always allocates a new instance and accepts any short, known or not.
     */
    public static PRejectReason fromValue(short value) {
        return new PRejectReason(value);
    }
}
