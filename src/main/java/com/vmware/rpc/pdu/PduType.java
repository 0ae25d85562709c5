package com.vmware.rpc.pdu;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * #define PFC_FIRST_FRAG 0x01
 * #define PFC_LAST_FRAG 0x02
 * #define PFC_PENDING_CANCEL 0x04
 * #define PFC_RESERVED_1 0x08
 * #define PFC_CONC_MPX 0x10
 * #define PFC_DID_NOT_EXECUTE 0x20
 * #define PFC_MAYBE 0x40
 * #define PFC_OBJECT_UUID 0x80
 *
 * #define PTYPE_REQUEST 0
 * #define PTYPE_RESPONSE 2
 * #define PTYPE_FAULT 3
 * #define PTYPE_BIND 11
 * #define PTYPE_BIND_ACK 12
 * #define PTYPE_BIND_NAK 13
 * #define PTYPE_ALTER_CONTEXT 14
 * #define PTYPE_ALTER_CONTEXT_RESP 15
 * #define PTYPE_SHUTDOWN 17
 * #define PTYPE_CO_CANCEL 18
 * #define PTYPE_ORPHANED 19
 * </pre>
 */
public enum PduType {
    REQUEST(0), RESPONSE(2), FAULT(3), BIND(11), BIND_ACK(12), BIND_NAK(13), ALTER_CONTEXT(14), ALTER_CONTEXT_RESP(15),
    SHUTDOWN(17), CO_CANCEL(18), ORPHANED(19);

    private int value;

    /**
     * Keyed by Byte because header parsing passes the raw type byte. Every code listed fits in one
     * signed byte.
     */
    private static Map<Byte, PduType> valueToEnumMap = new HashMap<Byte, PduType>();
    static {
        // Filled here because an enum constructor cannot touch this static map, and all constants
        // exist by the time the block runs.
        for (PduType entry : PduType.values()) {
            valueToEnumMap.put(entry.getValue(), entry);
        }
    }

    private PduType(int value) {
        this.value = value;
    }

    public byte getValue() {
        return (byte) value;
    }

    /**
     * Returns null for codes not listed. PduHeader.unmarshal rejects those.
     */
    public static PduType fromValue(byte value) {
        return valueToEnumMap.get(value);
    }
}
