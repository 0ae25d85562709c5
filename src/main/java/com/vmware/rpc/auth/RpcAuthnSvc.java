/*
 * Lists RPC authentication service identifiers with a reverse lookup from number to constant, used
 * to print readable names for numeric codes.
 */
package com.vmware.rpc.auth;

import java.util.HashMap;
import java.util.Map;

public enum RpcAuthnSvc {
    RPC_C_AUTHN_NONE (0),
    RPC_C_AUTHN_DCE_PRIVATE (1),
    RPC_C_AUTHN_DCE_PUBLIC (2),
    RPC_C_AUTHN_DEC_PUBLIC (4),
    RPC_C_AUTHN_GSS_NEGOTIATE (9),
    RPC_C_AUTHN_WINNT (10),
    RPC_C_AUTHN_GSS_SCHANNE (14),
    RPC_C_AUTHN_GSS_KERBEROS (16),
    RPC_C_AUTHN_DPA (17),
    RPC_C_AUTHN_MSN (18),
    RPC_C_AUTHN_DIGEST (21),
    RPC_C_AUTHN_KERNEL (20),
    RPC_C_AUTHN_NEGO_EXTENDER (30),
    RPC_C_AUTHN_PKU2U (31),
    RPC_C_AUTHN_LIVE_SSP (32),
    RPC_C_AUTHN_LIVEXP_SSP (35),
    RPC_C_AUTHN_CLOUD_AP (36),
    RPC_C_AUTHN_MSONLINE (82),
    RPC_C_AUTHN_MQ (100),
    RPC_C_AUTHN_DEFAULT (-1);

    private int value;
    /**
     * Filled in the static block below, because enum constructors run before this field is
     * initialized and cannot register themselves.
     */
    private static Map<Integer, RpcAuthnSvc> valueToEnumMap = new HashMap<Integer, RpcAuthnSvc>();

    private RpcAuthnSvc(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Returns null for a number with no constant, such as 3.
     */
    public static RpcAuthnSvc fromValue(int value) {
        return valueToEnumMap.get(value);
    }

    /**
     * For example, 16 gives "RPC_C_AUTHN_GSS_KERBEROS (16)" and 7 gives "Unknown (7)".
     */
    public static String toString(int value) {
        RpcAuthnSvc svc = fromValue(value);
        if (svc == null) {
            return String.format("Unknown (%d)", value);
        } else {
            return String.format("%s (%d)", svc.name(), value);
        }
    }

    static {
        // Each constant has a distinct value, so each key maps to exactly one constant.
        for (RpcAuthnSvc entry : RpcAuthnSvc.values()) {
            valueToEnumMap.put(entry.getValue(), entry);
        }
    }
}
