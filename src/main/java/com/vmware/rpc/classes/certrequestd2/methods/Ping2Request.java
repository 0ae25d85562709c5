package com.vmware.rpc.classes.certrequestd2.methods;

import com.vmware.rpc.dcom.OrpcRequest;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.transport.TcpRpcConnection;

/** ICertRequestD2::Ping2: asks the certificate authority whether it answers. */
public class Ping2Request extends OrpcRequest {

   private final String authority;

   public Ping2Request(TcpRpcConnection connection, Uuid ipid, String authority) {
      super(connection, ipid);
      this.authority = authority;
   }

   @Override
   public int getOpNum() {
      return 9;
   }

   @Override
   public String getOpName() {
      return "Ping2";
   }

   @Override
   public void marshalStubData(PduOutput pduOutput) throws Exception {
      super.marshalStubData(pduOutput);
      WideStrings.marshalUnique(pduOutput, authority);
   }
}
