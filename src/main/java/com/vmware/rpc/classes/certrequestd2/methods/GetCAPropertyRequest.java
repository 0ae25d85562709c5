package com.vmware.rpc.classes.certrequestd2.methods;

import com.vmware.rpc.dcom.OrpcRequest;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

/** ICertRequestD2::GetCAProperty: reads one property of the certificate authority. */
public class GetCAPropertyRequest extends OrpcRequest {

   private final String authority;
   private final long propId;
   private final long propIndex;
   private final long propType;

   public GetCAPropertyRequest(TcpRpcConnection connection, Uuid ipid, String authority, long propId, long propIndex, long propType) {
      super(connection, ipid);
      this.authority = authority;
      this.propId = propId;
      this.propIndex = propIndex;
      this.propType = propType;
   }

   @Override
   public int getOpNum() {
      return 7;
   }

   @Override
   public String getOpName() {
      return "GetCAProperty";
   }

   @Override
   public void marshalStubData(PduOutput pduOutput) throws Exception {
      super.marshalStubData(pduOutput);
      ByteBuf body = pduOutput.getBodyBuf();
      WideStrings.marshalUnique(pduOutput, authority);
      pduOutput.pad4();
      body.writeIntLE((int) propId);
      body.writeIntLE((int) propIndex);
      body.writeIntLE((int) propType);
   }
}
