package com.vmware.rpc.epmap.remotescmactivator;

import com.vmware.rpc.dcom.DComSession;
import com.vmware.rpc.epmap.remotescmactivator.methods.RemoteGetClassObjectRequest;
import com.vmware.rpc.epmap.remotescmactivator.methods.RemoteGetClassObjectResponse;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.MethodCall;
import com.vmware.rpc.pdu.PduSyntaxId;
import com.vmware.rpc.pdu.PresentationContext;
import com.vmware.rpc.pdu.RetryMethodCall;
import com.vmware.rpc.transport.TcpRpcConnection;

/** The remote activation interface (IRemoteSCMActivator) of the endpoint mapper. */
public class RemoteScmActivator extends PresentationContext {

   public RemoteScmActivator(DComSession session) {
      super(session, PduSyntaxId.SYSTEM_ACTIVATOR, PduSyntaxId.NDR_32BIT_V2);
   }

   /** Activates the class and returns its class object's interface iid, in the activation properties. */
   public RemoteGetClassObjectResponse remoteGetClassObject(Uuid clsid, Uuid iid) throws Exception {
      return new RetryMethodCall<RemoteGetClassObjectResponse>(session, () -> {
         TcpRpcConnection connection = session.getEpmapConnection(this);
         return new MethodCall<>(session, connection, this,
               new RemoteGetClassObjectRequest(connection, clsid, iid),
               new RemoteGetClassObjectResponse(connection)).call();
      }).call();
   }
}
