/*
 * Issues the object exporter calls ServerAlive, ServerAlive2, ComplexPing, SimplePing and
 * ResolveOxid2, and serves as the presentation context bound for them with NDR transfer syntax.
 * Every method follows one pattern: inside a RetryMethodCall, it fetches the session's
 * endpoint-mapper connection for this context, builds the request and an empty response on it, and
 * runs them through MethodCall. Unlike the IRemUnknown calls, none of these look up a per-OXID
 * connection.
 */
package com.vmware.rpc.epmap.objectexporter;

import com.vmware.rpc.dcom.DComSession;
import com.vmware.rpc.epmap.objectexporter.methods.ComplexPingRequest;
import com.vmware.rpc.epmap.objectexporter.methods.ComplexPingResponse;
import com.vmware.rpc.epmap.objectexporter.methods.ResolveOxid2Request;
import com.vmware.rpc.epmap.objectexporter.methods.ResolveOxid2Response;
import com.vmware.rpc.epmap.objectexporter.methods.ServerAlive2Request;
import com.vmware.rpc.epmap.objectexporter.methods.ServerAlive2Response;
import com.vmware.rpc.epmap.objectexporter.methods.ServerAliveRequest;
import com.vmware.rpc.epmap.objectexporter.methods.ServerAliveResponse;
import com.vmware.rpc.epmap.objectexporter.methods.SimplePingRequest;
import com.vmware.rpc.epmap.objectexporter.methods.SimplePingResponse;
import com.vmware.rpc.ndr.HyperPrimitive;
import com.vmware.rpc.pdu.MethodCall;
import com.vmware.rpc.pdu.PduSyntaxId;
import com.vmware.rpc.pdu.PresentationContext;
import com.vmware.rpc.pdu.RetryMethodCall;
import com.vmware.rpc.transport.TcpRpcConnection;

import java.util.List;

public class ObjectExporter extends PresentationContext {

    /**
     * Uses the syntax pair from the static getters, the same pair that getPCtx uses.
     */
    public ObjectExporter(DComSession session) {
        super(session, getAbstractSyntaxId(), getTransferSyntaxId());
    }

    public ServerAliveResponse serverAlive() throws Exception {
        return new RetryMethodCall<ServerAliveResponse>(session, () -> {
            // The connection is obtained inside the lambda, so each invocation gets a current
            // endpoint-mapper connection and new request and response objects.
            TcpRpcConnection connection = session.getEpmapConnection(this);
            return new MethodCall<>(session, connection, this,
                    new ServerAliveRequest(connection),
                    new ServerAliveResponse(connection)).call();}).call();
    }

    public ServerAlive2Response serverAlive2() throws Exception {
        return new RetryMethodCall<ServerAlive2Response>(session, () -> {
            TcpRpcConnection connection = session.getEpmapConnection(this);
            return new MethodCall<>(session, connection, this,
                    new ServerAlive2Request(connection),
                    new ServerAlive2Response(connection)).call();}).call();
    }

    /**
     * The ping set id, sequence number and both lists pass unchanged to the request; nothing here
     * checks or advances the sequence number.
     */
    public ComplexPingResponse complexPing(long pingSetId, short sequenceNum, List<HyperPrimitive> addToSet, List<HyperPrimitive> delFromSet) throws Exception {
        return new RetryMethodCall<ComplexPingResponse>(session, () -> {
            TcpRpcConnection connection = session.getEpmapConnection(this);
            return new MethodCall<>(session, connection, this,
                    new ComplexPingRequest(connection, pingSetId, sequenceNum, addToSet, delFromSet),
                    new ComplexPingResponse(connection)).call();}).call();
    }

    /**
     * Takes only the ping set id, with no changes to the set.
     */
    public SimplePingResponse simplePing(long pingSetId) throws Exception {
        return new RetryMethodCall<SimplePingResponse>(session, () -> {
            TcpRpcConnection connection = session.getEpmapConnection(this);
            return new MethodCall<>(session, connection, this,
                    new SimplePingRequest(connection, pingSetId),
                    new SimplePingResponse(connection)).call();}).call();
    }

    /**
     * The oxid goes to both the request and the response, so the reply decoder also receives the
     * OXID that was asked about.
     */
    public ResolveOxid2Response resolveOxid2(long oxid) throws Exception {
        return new RetryMethodCall<ResolveOxid2Response>(session, () -> {
            TcpRpcConnection connection = session.getEpmapConnection(this);
            return new MethodCall<>(session, connection, this,
                    new ResolveOxid2Request(connection, oxid),
                    new ResolveOxid2Response(connection, oxid)).call();}).call();
    }

    public static PduSyntaxId getAbstractSyntaxId() {
        return PduSyntaxId.OBJECT_EXPORTER;
    }

    public static PduSyntaxId getTransferSyntaxId() {
        return PduSyntaxId.NDR_32BIT_V2;
    }

    /**
     * Returns a separate PresentationContext with the same syntax pair, without the call helpers
     * of this class.
     */
    public static PresentationContext getPCtx(DComSession session) {
        return new PresentationContext(session, getAbstractSyntaxId(), getTransferSyntaxId());
    }
}
