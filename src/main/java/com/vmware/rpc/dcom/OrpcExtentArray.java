/*
 * Wraps an extension count and a full pointer to a conformant array of extension pointers.
 * setExtensionArray records the count, then pads the array with a null pointer when the count is
 * odd. marshalEntity writes the count, a zero word and the pointer's entity part; the array itself
 * goes out in marshalDeferred. Unmarshalling reads in the same order and discards the second word.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

public class OrpcExtentArray implements Marshallable {

   private long size;
   private FullPointer<ConformantArrayOfFullPointerToOrpcExtent> extent =
         new FullPointer<>(ConformantArrayOfFullPointerToOrpcExtent.class);

   public long getSize() {
      return size;
   }
   
   public ConformantArrayOfFullPointerToOrpcExtent getExtentArray() {
      return extent.getT();
   }
   
   public void setExtentArray(ConformantArrayOfFullPointerToOrpcExtent extentArray) {
      if (extentArray == null) {
         throw new IllegalArgumentException("ExtentArray data can not be set to null");
      }
      // The count is taken before any padding entry is added, so the value written on the wire
      // excludes the null pad pointer.
      size = extentArray.getMaxCount();

      // Marshalled data should be 8 byte aligned
      long paddedSize = (size + 1) & ~1;
      // Rounds the count up to even; for example, 3 gives 4, so one null pointer is added, while 2
      // stays 2 and nothing is added.
      if (paddedSize > size) {
         extentArray.add(new FullPointerToOrpcExtent(null));
      }

      extent.setT(extentArray);
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      body.writeIntLE((int) size);
      // This second word is always written as zero; on input it is read into ref and ignored.
      body.writeIntLE(0);
      extent.marshalEntity(pduOutput);
   }

   @Override
   public void marshalDeferred(PduOutput pduOutput) throws Exception {
      extent.marshalDeferred(pduOutput);
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      size = body.readUnsignedIntLE();
      @SuppressWarnings("unused")
      long ref = body.readUnsignedIntLE();
      extent.unmarshalEntity(pduInput);
   }

   @Override
   public void unmarshalDeferred(PduInput pduInput) throws Exception {
      extent.unmarshalDeferred(pduInput);
   }

   @Override
   public String toString() {
      return String.format("size=%s, extent=%s", size, extent.getT());
   }

}
