package com.vmware.rpc.epmap.remotescmactivator.methods;

import com.vmware.rpc.dcom.OrpcResponse;
import com.vmware.rpc.dcom.PMInterfacePointer;
import com.vmware.rpc.epmap.ActivationPropertiesOut;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.transport.TcpRpcConnection;

/** The reply to RemoteGetClassObject: the ORPC header, the activation properties out, the HRESULT. */
public class RemoteGetClassObjectResponse extends OrpcResponse {

   private final PMInterfacePointer<ActivationPropertiesOut> actProperties =
         new PMInterfacePointer<>(new ActivationPropertiesOut());

   public RemoteGetClassObjectResponse(TcpRpcConnection connection) {
      super(connection);
   }

   public PMInterfacePointer<ActivationPropertiesOut> getActProperties() {
      return actProperties;
   }

   @Override
   public void unmarshal(PduInput pduInput) throws Exception {
      super.unmarshal(pduInput);
      actProperties.unmarshal(pduInput);
      unmarshalHresult(pduInput);
   }

   @Override
   public String toString() {
      return String.format("RemoteGetClassObjectResponse [hr=%s, actProperties=%s]", hr, actProperties);
   }
}
