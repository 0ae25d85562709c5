package com.vmware.rpc.pdu;

/**
 * A protocol data unit of connection-oriented DCE/RPC, or a part of one, that is written to a
 * PduOutput or read from a PduInput. A PDU that only goes one way implements only that direction.
 */
public interface Pdu {

   default void marshal(PduOutput pduOutput) throws Exception {
      throw new UnsupportedOperationException(getClass().getName() + " is only received");
   }

   default void unmarshal(PduInput pduInput) throws Exception {
      throw new UnsupportedOperationException(getClass().getName() + " is only sent");
   }
}
