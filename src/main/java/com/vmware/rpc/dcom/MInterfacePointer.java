/*
 * Writes and reads the two 32-bit little-endian counts at the head of an interface pointer, and
 * lets the caller fill them in once the payload length is known. marshalConformant records the
 * body offset where maxCount goes, and marshalEntity records the offset where cntData goes.
 * updateSize then overwrites both offsets in the same output body with the final size, so it must
 * run after both marshal calls on that PduOutput. Unmarshalling only reads the two counts back.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

public class MInterfacePointer implements Marshallable {

   private int maxCountIndex = -1;
   private long maxCount;

   private int cntDataIndex = -1;
   private long cntData;

   public void updateSize(PduOutput pduOutput, int size) throws Exception {
      // Both offsets stay -1 until the matching marshal method has run, so patching earlier fails
      // here instead of writing at an invalid index.
      if (maxCountIndex == -1 || cntDataIndex == -1) {
         throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR,
               "MInterfacePointer not marshalled. Unable to update maxCount / cntData");
      }
      cntData = size;
      maxCount = size;
      ByteBuf body = pduOutput.getBodyBuf();
      // setIntLE writes at an absolute offset and leaves writerIndex alone, so bytes already
      // written after these counts stay in place.
      body.setIntLE(maxCountIndex, size);
      body.setIntLE(cntDataIndex, size);
   }
   
   @Override
   public void unmarshalConformant(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      maxCount = body.readUnsignedIntLE();
   }
   
   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      cntData = body.readUnsignedIntLE();
   }

   @Override
   public void marshalConformant(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      maxCountIndex = body.writerIndex();
      // The cast keeps the low 32 bits, so an unsigned value read back by unmarshalConformant is
      // written with the same bit pattern.
      body.writeIntLE((int) maxCount);
   }
   
   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      cntDataIndex = body.writerIndex();
      body.writeIntLE((int) cntData);
   }
   
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MInterfacePointer [maxCount=");
      builder.append(maxCount);
      builder.append(", cntData=");
      builder.append(cntData);
      builder.append("]");
      return builder.toString();
   }

}
