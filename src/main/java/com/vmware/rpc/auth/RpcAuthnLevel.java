/*
 * Maps the RPC authentication levels to their wire byte values. It also answers whether a level
 * asks for, or uses, packet integrity or privacy protection.
 */
package com.vmware.rpc.auth;

public enum RpcAuthnLevel {
    RPC_C_AUTHN_LEVEL_DEFAULT (0),
    RPC_C_AUTHN_LEVEL_NONE (1),
    RPC_C_AUTHN_LEVEL_CONNECT (2),
    RPC_C_AUTHN_LEVEL_CALL (3),
    RPC_C_AUTHN_LEVEL_PKT (4),
    RPC_C_AUTHN_LEVEL_PKT_INTEGRITY (5),
    RPC_C_AUTHN_LEVEL_PKT_PRIVACY (6);

    private int value;
    private RpcAuthnLevel(int value) {
        this.value = value;
    }

    public byte getValue() {
        return (byte)value;
    }

    /**
     * True for levels above CONNECT: CALL, PKT, PKT_INTEGRITY and PKT_PRIVACY.
     */
    public boolean requestIntegrity() {
        return (value > RPC_C_AUTHN_LEVEL_CONNECT.getValue());
    }

    public boolean requestPrivacy() {
        return (value >= RPC_C_AUTHN_LEVEL_PKT_PRIVACY.getValue());
    }

    /**
     * Unlike requestIntegrity, this excludes PKT_PRIVACY, which usePrivacy covers instead.
     */
    public boolean useIntegrity() {
        return ((value == RPC_C_AUTHN_LEVEL_PKT_INTEGRITY.getValue()) ||
                (value == RPC_C_AUTHN_LEVEL_PKT.getValue()) ||
                (value == RPC_C_AUTHN_LEVEL_CALL.getValue()));
    }

    public boolean usePrivacy() {
        return (value == RPC_C_AUTHN_LEVEL_PKT_PRIVACY.getValue());
    }
}
