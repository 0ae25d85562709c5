package com.vmware.rpc.ndr;

import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/** An NDR unsigned long (DWORD): 32 bits, little-endian, aligned to 4. */
public class DwordPrimitive implements Marshallable {

   private long value;
   private int index = -1;

   public DwordPrimitive() {
   }

   public DwordPrimitive(long value) {
      this.value = value;
   }

   public long getValue() {
      return value;
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      Ndr.pad(body, 4);
      index = body.writerIndex();
      body.writeIntLE((int) value);
   }

   /** Sets the value and writes it over the one marshalled before, where a size is known only later. */
   public void updateValue(PduOutput pduOutput, int value) {
      if (index == -1) {
         throw new IllegalStateException("Not marshalled yet");
      }
      this.value = value;
      pduOutput.getBodyBuf().setIntLE(index, value);
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      Ndr.align(body, 4);
      value = body.readUnsignedIntLE();
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof DwordPrimitive && ((DwordPrimitive) o).value == value;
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
