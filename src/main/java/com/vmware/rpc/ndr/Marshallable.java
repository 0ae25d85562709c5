package com.vmware.rpc.ndr;

import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

/**
 * A type in the network data representation (NDR) of DCE/RPC stub data. An NDR value is written
 * in three parts: the conformance (the maximum counts of a conformant structure, which lead it),
 * the entity (the fixed part, with the referent ids of its pointers) and the deferred part (the
 * data its pointers point to, after the whole entity). A type implements the parts it has.
 */
public interface Marshallable {

   default void marshalConformant(PduOutput pduOutput) throws Exception {
   }

   default void marshalEntity(PduOutput pduOutput) throws Exception {
      throw new UnsupportedOperationException(getClass().getName() + " is only received");
   }

   default void marshalDeferred(PduOutput pduOutput) throws Exception {
   }

   /** Writes the whole value: conformance, entity, then the deferred pointees. */
   default void marshal(PduOutput pduOutput) throws Exception {
      marshalConformant(pduOutput);
      marshalEntity(pduOutput);
      marshalDeferred(pduOutput);
   }

   default void unmarshalConformant(PduInput pduInput) throws Exception {
   }

   default void unmarshalEntity(PduInput pduInput) throws Exception {
      throw new UnsupportedOperationException(getClass().getName() + " is only sent");
   }

   default void unmarshalDeferred(PduInput pduInput) throws Exception {
   }

   /** Reads the whole value in the order marshal writes it. */
   default void unmarshal(PduInput pduInput) throws Exception {
      unmarshalConformant(pduInput);
      unmarshalEntity(pduInput);
      unmarshalDeferred(pduInput);
   }
}
