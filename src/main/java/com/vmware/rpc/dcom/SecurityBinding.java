/*
 * Reads one security binding entry: a 16-bit authentication service and, unless that service is
 * none, a skipped 16-bit field and a null-terminated Unicode principal name. The name read is
 * bounded by the limit given at construction. Only unmarshalling is implemented, and getPrincName
 * returns an empty string when no name was read.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.auth.RpcAuthnSvc;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;

import io.netty.buffer.ByteBuf;

/*
typedef struct tagSECURITYBINDING
{
    USHORT wAuthnSvc;
    USHORT wAuthzSvc;
    [string] USHORT aPrincName[];
} SECURITYBINDING;
 */
public class SecurityBinding implements Marshallable {
    /**
     * Limit handed to readNullTerminatedUnicodeString for the principal name.
     */
    private int limit;
    private int authnSvc;
    private String princName;

    public SecurityBinding(int limit) {
        this.limit = limit;
    }

    public int getAuthnSvc() {
        return authnSvc;
    }

    public String getPrincName() {
        if (princName == null) {
            return "";
        }
        return princName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SecurityBinding [authnSvc=");
        builder.append(RpcAuthnSvc.toString(authnSvc));
        builder.append(", princName=");
        builder.append(princName);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {
        ByteBuf buf = pduInput.getBodyBuf();
        // readShortLE sign-extends, so values of 0x8000 and above become negative; the comparison
        // below widens RPC_C_AUTHN_NONE's short value the same way.
        authnSvc = buf.readShortLE();
        if (authnSvc != RpcAuthnSvc.RPC_C_AUTHN_NONE.getValue().shortValue()) {
            // Skips the authorization service field; it is not kept.
            buf.readShortLE();
            princName = pduInput.readNullTerminatedUnicodeString(limit);
        }
    }
}
