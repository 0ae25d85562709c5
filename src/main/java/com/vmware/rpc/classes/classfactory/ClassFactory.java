/*
 * Wraps a remote class factory object as a presentation context on a DCOM session and sends its
 * instance-creation call through that session. The constructor accepts only a standard object
 * reference, whose interface pointer id addresses each request. createInstance runs inside a retry
 * wrapper. On each attempt it asks the session for a connection and sends the request. When the
 * HRESULT is a success, it registers the returned object reference with the session before
 * returning the response. close releases the held reference.
 */
package com.vmware.rpc.classes.classfactory;

import com.vmware.rpc.classes.classfactory.methods.CreateInstanceRequest;
import com.vmware.rpc.classes.classfactory.methods.CreateInstanceResponse;
import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.DComSession;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.dcom.ObjRef;
import com.vmware.rpc.dcom.ObjRefStandard;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.MethodCall;
import com.vmware.rpc.pdu.PduSyntaxId;
import com.vmware.rpc.pdu.PresentationContext;
import com.vmware.rpc.pdu.RetryMethodCall;
import com.vmware.rpc.transport.TcpRpcConnection;

import java.io.Closeable;
import java.io.IOException;

public class ClassFactory extends PresentationContext implements Closeable {

    private ObjRefStandard cfObjRef;

    public ClassFactory(DComSession session, ObjRef cfObjRef) throws DComException {
        // The static syntax ids pair the IClassFactory interface id with the 32-bit NDR transfer
        // syntax, the same pair that getPCtx builds for callers without an instance.
        super(session, getAbstractSyntaxId(), ClassFactory.getTransferSyntaxId());

        // Any other ObjRef subtype is rejected here, so cfObjRef is set once construction
        // succeeds.
        if (cfObjRef instanceof ObjRefStandard) {
            this.cfObjRef = (ObjRefStandard) cfObjRef;
        } else {
            throw new DComException(HResultErrorCode.E_INVALIDARG, "ObjRef must be of type ObjRefStandard");
        }
    }

    public CreateInstanceResponse createInstance(final Uuid clsid) throws Exception {
        return new RetryMethodCall<CreateInstanceResponse>(session, () -> {
            // The connection is requested inside the lambda, so every retry attempt asks the
            // session again instead of reusing one from an earlier attempt.
            TcpRpcConnection connection = session.getConnection(cfObjRef, this);

            CreateInstanceResponse response = new MethodCall<>(
                    session,
                    connection,
                    this,
                    new CreateInstanceRequest(connection, cfObjRef.getIpid(), clsid),
                    new CreateInstanceResponse(connection)
            ).call();

            // Only a successful HRESULT leads to the new object being registered with the session.
            // A failed response is still returned, but nothing is tracked for it.
            if (response.getHResult().succeeded()) {
                session.addObject(response.getObjRef());
            }

            return response;
        }).call();
    }

    @Override
    public void close() throws IOException {
        if (cfObjRef != null) {
            cfObjRef.close();
        }
    }

    public static PduSyntaxId getAbstractSyntaxId() {
        return PduSyntaxId.IID_IClassFactory;
    }

    public static PduSyntaxId getTransferSyntaxId() {
        return PduSyntaxId.NDR_32BIT_V2;
    }

    public static PresentationContext getPCtx(DComSession session) {
        return new PresentationContext(session, getAbstractSyntaxId(), getTransferSyntaxId());
    }

}
