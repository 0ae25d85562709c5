package com.vmware.rpc.classes.certrequestd2;

import com.vmware.rpc.classes.certrequestd2.methods.GetCACertRequest;
import com.vmware.rpc.classes.certrequestd2.methods.GetCACertResponse;
import com.vmware.rpc.classes.certrequestd2.methods.GetCAPropertyRequest;
import com.vmware.rpc.classes.certrequestd2.methods.GetCAPropertyResponse;
import com.vmware.rpc.classes.certrequestd2.methods.Ping2Request;
import com.vmware.rpc.classes.certrequestd2.methods.Ping2Response;
import com.vmware.rpc.classes.certrequestd2.methods.Request2Request;
import com.vmware.rpc.classes.certrequestd2.methods.Request2Response;
import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.DComSession;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.dcom.ObjRef;
import com.vmware.rpc.dcom.ObjRefStandard;
import com.vmware.rpc.ndr.CertTransBlob;
import com.vmware.rpc.pdu.MethodCall;
import com.vmware.rpc.pdu.PduSyntaxId;
import com.vmware.rpc.pdu.PresentationContext;
import com.vmware.rpc.pdu.RetryMethodCall;
import com.vmware.rpc.transport.TcpRpcConnection;

import java.io.Closeable;
import java.io.IOException;

/**
 * Client for the ICertRequestD2 interface. The class is also its own presentation context, with
 * abstract syntax IID_ICertRequestD2 and NDR 32-bit transfer syntax, and every call passes it as
 * the context for its connection.
 */
public class CertRequestD2 extends PresentationContext implements Closeable {

    private ObjRefStandard objRef;

    public CertRequestD2(DComSession session, ObjRef objRef) throws DComException {
        super(session, getAbstractSyntaxId(), getTransferSyntaxId());

        // Only standard object references are accepted, because every call addresses the object by
        // its IPID. Any other kind fails here with E_INVALIDARG, before a call is made.
        if (!(objRef instanceof ObjRefStandard)) {
            throw new DComException(HResultErrorCode.E_INVALIDARG, "ObjRef must be of type ObjRefStandard");
        }

        this.objRef = (ObjRefStandard)objRef;
    }

    public Ping2Response ping(final String pwszSanitizedCAName) throws Exception {
        // The lambda runs again on each retry attempt, so the connection and the request and
        // response objects are rebuilt every time rather than reused after a failure.
        return new RetryMethodCall<>(this.session, () -> {
            TcpRpcConnection connection = this.session.getConnection(objRef, this);
            return new MethodCall<>(this.session,
                connection,
                this,
                new Ping2Request(connection, objRef.getIpid(), pwszSanitizedCAName),
                new Ping2Response(connection)).call();
        }).call();
    }

    public GetCAPropertyResponse getCAProperty(final String pwszSanitizedCAName,
        final long PropId,
        final long PropIndex,
        final long PropType) throws Exception {
        return new RetryMethodCall<>(this.session, () -> {
            TcpRpcConnection connection = this.session.getConnection(objRef, this);
            return new MethodCall<>(this.session,
                connection,
                this,
                new GetCAPropertyRequest(connection, objRef.getIpid(), pwszSanitizedCAName, PropId, PropIndex, PropType),
                new GetCAPropertyResponse(connection)).call();
        }).call();
    }

    public GetCACertResponse getCACert(final long propType,
        final String pwszSanitizedCAName) throws Exception {
        return new RetryMethodCall<>(this.session, () -> {
            TcpRpcConnection connection = this.session.getConnection(objRef, this);
            return new MethodCall<>(this.session,
                connection,
                this,
                new GetCACertRequest(connection, objRef.getIpid(), propType, pwszSanitizedCAName),
                new GetCACertResponse(connection)).call();
        }).call();
    }

    /**
     * notUsed is forwarded unchanged into the request.
     */
    public Request2Response request2(final String authority,
        final int notUsed,
        final CertTransBlob request) throws Exception {
        return new RetryMethodCall<>(this.session, () -> {
            TcpRpcConnection connection = this.session.getConnection(objRef, this);
            return new MethodCall<>(this.session,
                connection,
                this,
                new Request2Request(connection, objRef.getIpid(), authority, notUsed, request),
                new Request2Response(connection)).call();
        }).call();
    }

    @Override
    public DComSession getSession() {
        return session;
    }

    @Override
    public void close() throws IOException {
        // Only the object reference is released here; the session stays open.
        if (objRef != null) {
            objRef.close();
        }
    }

    public static PduSyntaxId getAbstractSyntaxId() {
        return PduSyntaxId.IID_ICertRequestD2;
    }

    public static PduSyntaxId getTransferSyntaxId() {
        return PduSyntaxId.NDR_32BIT_V2;
    }

    /**
     * Builds a separate context with the same syntax pair as this class, without needing an
     * ObjRef.
     */
    public static PresentationContext getPCtx(DComSession session) {
        return new PresentationContext(session, getAbstractSyntaxId(), getTransferSyntaxId());
    }
}
