package com.vmware.rpc.classes.certrequestd2.methods;

import com.vmware.rpc.dcom.OrpcResponse;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.transport.TcpRpcConnection;

/** The reply to Ping2: the ORPC header and the HRESULT. */
public class Ping2Response extends OrpcResponse {

   public Ping2Response(TcpRpcConnection connection) {
      super(connection);
   }

   @Override
   public void unmarshal(PduInput pduInput) throws Exception {
      super.unmarshal(pduInput);
      unmarshalHresult(pduInput);
   }

   @Override
   public String toString() {
      return String.format("Ping2Response [hr=%s]", hr);
   }
}
