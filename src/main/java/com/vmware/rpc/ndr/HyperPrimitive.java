package com.vmware.rpc.ndr;

import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/** An NDR hyper: 64 bits, little-endian, aligned to 8. */
public class HyperPrimitive implements Marshallable {

   private long value;

   public HyperPrimitive() {
   }

   public HyperPrimitive(long value) {
      this.value = value;
   }

   public long getValue() {
      return value;
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      Ndr.pad(body, 8);
      body.writeLongLE(value);
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      Ndr.align(body, 8);
      value = body.readLongLE();
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof HyperPrimitive && ((HyperPrimitive) o).value == value;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(value);
   }

   @Override
   public String toString() {
      return String.valueOf(value);
   }
}
