package com.vmware.rpc.epmap.remotescmactivator.methods;

import com.vmware.rpc.dcom.OrpcRequest;
import com.vmware.rpc.dcom.PMInterfacePointer;
import com.vmware.rpc.epmap.ActivationPropertiesIn;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.transport.TcpRpcConnection;

/** RemoteGetClassObject: the ORPC header and the activation properties for the class and interface. */
public class RemoteGetClassObjectRequest extends OrpcRequest {

   private final PMInterfacePointer<ActivationPropertiesIn> actProperties;

   public RemoteGetClassObjectRequest(TcpRpcConnection connection, Uuid clsid, Uuid iid) {
      super(connection);
      actProperties = new PMInterfacePointer<>(new ActivationPropertiesIn(clsid, iid));
   }

   @Override
   public int getOpNum() {
      return 3;
   }

   @Override
   public String getOpName() {
      return "RemoteGetClassObject";
   }

   @Override
   public void marshalStubData(PduOutput pduOutput) throws Exception {
      super.marshalStubData(pduOutput);
      actProperties.marshal(pduOutput);
   }
}
