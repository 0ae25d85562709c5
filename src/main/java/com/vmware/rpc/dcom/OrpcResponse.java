/*
 * Response base for object RPC calls: after the generic response decoding it reads the OrpcThat
 * header. Subclasses read their own out parameters and then call unmarshalHresult, which aligns to
 * 4 bytes before reading the HRESULT that getHResult returns.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.Response;
import com.vmware.rpc.transport.TcpRpcConnection;

/** All specialized OrpcResponse objects will inherit from this class */
public class OrpcResponse extends Response {

   protected HResult hr = new HResult();
   protected OrpcThat orpcThat = new OrpcThat();

   public OrpcResponse(TcpRpcConnection connection) {
      super(connection);
   }
   
   @Override
   public void unmarshal(PduInput pduInput) throws Exception {
      super.unmarshal(pduInput);
      orpcThat.unmarshal(pduInput);
   }
   
   public void unmarshalHresult(PduInput pduInput) throws Exception {
      // The body is aligned to a 4-byte boundary before the HRESULT is read, since the out
      // parameters before it can end off that boundary.
      pduInput.align4();
      hr.unmarshal(pduInput);
   }

   public HResult getHResult() {
      return hr;
   }

}
