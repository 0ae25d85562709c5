/*
 * Key names under which RPC session, connection, host, call and operation identifiers are stored
 * in the logging diagnostic context.
 */
package com.vmware.rpc.constants;

public class MdcConstants {
    public static final String MDC_SESSION_ID_KEY = "rpcSessId";
    public static final String MDC_CONNECTION_ID_KEY = "rpcConnId";
    public static final String MDC_HOST_KEY = "rpcHost";
    public static final String MDC_CALL_ID_KEY = "rpcCallId";
    public static final String MDC_OP_KEY = "rpcOp";
}
