package com.vmware.rpc.classes.certrequestd2.methods;

import com.vmware.rpc.dcom.HResult;
import com.vmware.rpc.dcom.OrpcResponse;
import com.vmware.rpc.ndr.CertTransBlob;
import com.vmware.rpc.ndr.DwordPrimitive;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.transport.TcpRpcConnection;

/**
 * The reply to Request2: the ORPC header, the request id, the disposition (3 when the certificate
 * was issued, else an error code), the full response, the encoded certificate, the disposition
 * message, then the HRESULT.
 */
public class Request2Response extends OrpcResponse {

   private final DwordPrimitive requestId = new DwordPrimitive();
   private final DwordPrimitive disposition = new DwordPrimitive();
   private final CertTransBlob fullResponse = new CertTransBlob();
   private final CertTransBlob encodedCert = new CertTransBlob();
   private final CertTransBlob dispositionMessage = new CertTransBlob();

   public Request2Response(TcpRpcConnection connection) {
      super(connection);
   }

   public HResult getDisposition() {
      return new HResult((int) disposition.getValue());
   }

   public String getDispositionMessage() {
      return dispositionMessage.getString();
   }

   @Override
   public void unmarshal(PduInput pduInput) throws Exception {
      super.unmarshal(pduInput);
      requestId.unmarshal(pduInput);
      disposition.unmarshal(pduInput);
      fullResponse.unmarshal(pduInput);
      encodedCert.unmarshal(pduInput);
      dispositionMessage.unmarshal(pduInput);
      unmarshalHresult(pduInput);
   }

   @Override
   public String toString() {
      return String.format("Request2Response [hr=%s, requestId=%d, disposition=%d, message=%s]", hr,
            requestId.getValue(), disposition.getValue(), getDispositionMessage());
   }
}
