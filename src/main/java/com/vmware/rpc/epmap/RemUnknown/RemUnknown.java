/*
 * Issues the RemAddRef and RemRelease calls against a remote object's IRemUnknown interface over
 * NDR transfer syntax, and serves as the presentation context those calls bind with. Each call
 * looks up a connection for the given OXID and builds a request addressed to that OXID's
 * IRemUnknown IPID, plus an empty response holder. It runs the pair through MethodCall inside a
 * RetryMethodCall. The single-reference overloads wrap their argument in a one-element list and
 * delegate.
 */
package com.vmware.rpc.epmap.RemUnknown;

import com.vmware.rpc.dcom.DComSession;
import com.vmware.rpc.dcom.OxidInfo;
import com.vmware.rpc.dcom.RemInterfaceRef;
import com.vmware.rpc.epmap.RemUnknown.classes.RemAddRefRequest;
import com.vmware.rpc.epmap.RemUnknown.classes.RemAddRefResponse;
import com.vmware.rpc.epmap.RemUnknown.classes.RemReleaseRequest;
import com.vmware.rpc.epmap.RemUnknown.classes.RemReleaseResponse;
import com.vmware.rpc.pdu.MethodCall;
import com.vmware.rpc.pdu.PduSyntaxId;
import com.vmware.rpc.pdu.PresentationContext;
import com.vmware.rpc.pdu.RetryMethodCall;
import com.vmware.rpc.transport.TcpRpcConnection;

import java.util.Arrays;
import java.util.List;

public class RemUnknown extends PresentationContext {

    /**
     * Binds this context to the session with the same syntax pair that the two static getters
     * below return.
     */
    public RemUnknown(DComSession session) {
        super(session, getAbstractSyntaxId(), getTransferSyntaxId());
    }

    public RemAddRefResponse remAddRef (OxidInfo oxidInfo, RemInterfaceRef remInterfaceRef) throws Exception {
        return remAddRef(oxidInfo, Arrays.asList(remInterfaceRef));
    }

    public RemAddRefResponse remAddRef (OxidInfo oxidInfo, List<RemInterfaceRef> listRemInterfaceRef) throws Exception {
        return new RetryMethodCall<RemAddRefResponse>(session, () -> {
            // The connection is fetched inside the lambda, so each time RetryMethodCall invokes
            // it, a connection is looked up again and fresh request and response objects are
            // built.
            TcpRpcConnection connection = session.getConnection(oxidInfo, this);

            return new MethodCall<>(session, connection, this,
                    new RemAddRefRequest(connection, oxidInfo.getIpidRemUnknown(), listRemInterfaceRef),
                    new RemAddRefResponse(connection) ).call();
        }).call();
    }

    public RemReleaseResponse remRelease (OxidInfo oxidInfo, RemInterfaceRef remInterfaceRef) throws Exception {
        return remRelease(oxidInfo, Arrays.asList(remInterfaceRef));
    }

    public RemReleaseResponse remRelease (OxidInfo oxidInfo, List<RemInterfaceRef> listRemInterfaceRef) throws Exception {
        return new RetryMethodCall<RemReleaseResponse>(session, () -> {
            TcpRpcConnection connection = session.getConnection(oxidInfo, this);

            return new MethodCall<>(session, connection, this,
                    new RemReleaseRequest(connection, oxidInfo.getIpidRemUnknown(), listRemInterfaceRef),
                    new RemReleaseResponse(connection) ).call();
        }).call();
    }

    public static PduSyntaxId getAbstractSyntaxId() {
        return PduSyntaxId.IID_IRemUnknown;
    }

    public static PduSyntaxId getTransferSyntaxId() {
        return PduSyntaxId.NDR_32BIT_V2;
    }

    /**
     * Builds a separate PresentationContext with the same syntax pair, but without the RemAddRef
     * and RemRelease helpers of this class.
     */
    public static PresentationContext getPCtx(DComSession session) {
        return new PresentationContext(session, getAbstractSyntaxId(), getTransferSyntaxId());
    }
}
