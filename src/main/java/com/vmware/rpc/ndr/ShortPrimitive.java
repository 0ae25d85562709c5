package com.vmware.rpc.ndr;

import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/** An NDR unsigned short: 16 bits, little-endian, aligned to 2. */
public class ShortPrimitive implements Marshallable {

   private int value;

   public ShortPrimitive() {
   }

   public ShortPrimitive(int value) {
      this.value = value;
   }

   public int getValue() {
      return value;
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      Ndr.pad(body, 2);
      body.writeShortLE(value);
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      Ndr.align(body, 2);
      value = body.readUnsignedShortLE();
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof ShortPrimitive && ((ShortPrimitive) o).value == value;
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
