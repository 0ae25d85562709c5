package com.vmware.rpc.classes.certrequestd2.methods;

import com.vmware.rpc.dcom.OrpcRequest;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

/** ICertRequestD::GetCACert: reads the property of the certificate authority that fchain names. */
public class GetCACertRequest extends OrpcRequest {

   private final long fchain;
   private final String authority;

   public GetCACertRequest(TcpRpcConnection connection, Uuid ipid, long fchain, String authority) {
      super(connection, ipid);
      this.fchain = fchain;
      this.authority = authority;
   }

   @Override
   public int getOpNum() {
      return 4;
   }

   @Override
   public String getOpName() {
      return "GetCACert";
   }

   @Override
   public void marshalStubData(PduOutput pduOutput) throws Exception {
      super.marshalStubData(pduOutput);
      ByteBuf body = pduOutput.getBodyBuf();
      pduOutput.pad4();
      body.writeIntLE((int) fchain);
      WideStrings.marshalUnique(pduOutput, authority);
   }
}
