package com.vmware.rpc.classes.certrequestd2.methods;

import com.vmware.rpc.dcom.OrpcResponse;
import com.vmware.rpc.ndr.CertTransBlob;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.transport.TcpRpcConnection;

/** The reply to GetCAProperty: the ORPC header, the property value as a CERTTRANSBLOB, the HRESULT. */
public class GetCAPropertyResponse extends OrpcResponse {

   private final CertTransBlob certTransBlob = new CertTransBlob();

   public GetCAPropertyResponse(TcpRpcConnection connection) {
      super(connection);
   }

   public CertTransBlob getCertTransBlob() {
      return certTransBlob;
   }

   @Override
   public void unmarshal(PduInput pduInput) throws Exception {
      super.unmarshal(pduInput);
      certTransBlob.unmarshal(pduInput);
      unmarshalHresult(pduInput);
   }

   @Override
   public String toString() {
      return String.format("GetCAPropertyResponse [hr=%s, %s]", hr, certTransBlob);
   }
}
