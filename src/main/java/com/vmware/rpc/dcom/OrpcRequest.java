package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.pdu.Request;
import com.vmware.rpc.transport.TcpRpcConnection;

/** All specialized OrpcRequest objects will inherit from this class */
public abstract class OrpcRequest extends Request {

   public OrpcRequest(TcpRpcConnection connection) {
      super(connection);
   }

   /** Used if the request is addressed to an interface pointer id (ipid) */
   public OrpcRequest(TcpRpcConnection connection, Uuid ipid) {
      super(connection, ipid);
   }

   @Override
   public void marshalStubData(PduOutput pduOutput) throws Exception {
      // Writes the OrpcThis header, tagged with the connection's causality id.
      OrpcThis orpcThis = new OrpcThis(connection.getCausalityId());
      orpcThis.marshal(pduOutput);
   }

}
