package com.vmware.rpc.classes.certrequestd2.methods;

import com.vmware.rpc.dcom.OrpcRequest;
import com.vmware.rpc.ndr.CertTransBlob;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

/** ICertRequestD2::Request2: submits a certificate request to the certificate authority. */
public class Request2Request extends OrpcRequest {

   private final String authority;
   private final int dwFlags;
   private final CertTransBlob request;

   public Request2Request(TcpRpcConnection connection, Uuid ipid, String authority, int dwFlags, CertTransBlob request) {
      super(connection, ipid);
      this.authority = authority;
      this.dwFlags = dwFlags;
      this.request = request;
   }

   @Override
   public int getOpNum() {
      return 6;
   }

   @Override
   public String getOpName() {
      return "Request2";
   }

   @Override
   public void marshalStubData(PduOutput pduOutput) throws Exception {
      super.marshalStubData(pduOutput);
      ByteBuf body = pduOutput.getBodyBuf();
      WideStrings.marshalUnique(pduOutput, authority);
      pduOutput.pad4();
      body.writeIntLE(dwFlags);
      // no serial number (a new request), request id 0, no extra attributes
      WideStrings.marshalUnique(pduOutput, null);
      pduOutput.pad4();
      body.writeIntLE(0);
      WideStrings.marshalUnique(pduOutput, null);
      request.marshal(pduOutput);
   }
}
