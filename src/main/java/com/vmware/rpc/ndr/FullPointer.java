package com.vmware.rpc.ndr;

import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/**
 * An NDR pointer: the entity is a referent id (0 for null), the pointee follows in the deferred
 * part. On reading, a non-zero referent fills the pointee given, or a new one of the pointee type.
 */
public class FullPointer<T extends Marshallable> implements Marshallable {

   private final Class<? extends Marshallable> type;
   private T t;
   private long referent;

   /** A null pointer to the type, which unmarshal creates where the referent is not null. */
   public FullPointer(Class<? extends Marshallable> type) {
      this.type = type;
   }

   /** A pointer to the value, null where it is; unmarshal reads into it. */
   public FullPointer(T t) {
      this.type = t == null ? null : t.getClass();
      this.t = t;
   }

   public T getT() {
      return t;
   }

   public void setT(T t) {
      this.t = t;
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      Ndr.pad(pduOutput.getBodyBuf(), 4);
      pduOutput.writeReferentId(t);
   }

   @Override
   public void marshalDeferred(PduOutput pduOutput) throws Exception {
      if (t != null) {
         t.marshal(pduOutput);
      }
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      Ndr.align(body, 4);
      referent = body.readUnsignedIntLE();
   }

   @SuppressWarnings("unchecked")
   @Override
   public void unmarshalDeferred(PduInput pduInput) throws Exception {
      if (referent == 0) {
         t = null;
         return;
      }
      if (t == null) {
         t = (T) Ndr.newInstance(type);
      }
      t.unmarshal(pduInput);
   }

   @Override
   public String toString() {
      return t == null ? "<null>" : t.toString();
   }
}
