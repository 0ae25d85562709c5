/*
 * Encodes and decodes a custom object reference: the base reference fields, then a class id, an
 * extension count and a payload size, in that order both ways. marshalEntity records where the
 * size word was written, so updateSize can overwrite it once the caller knows how many payload
 * bytes follow.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

public class ObjRefCustom extends ObjRef implements Marshallable {

   /**
    * The no-arg constructor leaves this empty Uuid for unmarshalEntity to fill, while the
    * two-argument constructor replaces it.
    */
   private Uuid clsid = new Uuid();

   private long cbExtension;
   private int sizeIndex = -1;
   private long size;
   
   public ObjRefCustom() {
      super(OBJREF_CUSTOM);
   }

   public ObjRefCustom(Uuid iid, Uuid clsid) {
      super(OBJREF_CUSTOM, iid);
      this.clsid = clsid;
   }

   public void updateSize(PduOutput pduOutput, int size) throws Exception {
      // sizeIndex is -1 until marshalEntity runs, and there is no offset to patch before then.
      if (sizeIndex == -1) {
         throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR,
               "ObjRefCustom not marshalled. Unable to update size");
      }
      this.size = size;
      ByteBuf body = pduOutput.getBodyBuf();
      body.setIntLE(sizeIndex, size);
   }
   
   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      super.unmarshalEntity(pduInput);
      ByteBuf body = pduInput.getBodyBuf();
      clsid.unmarshal(pduInput);
      cbExtension = body.readUnsignedIntLE();
      // Both counts are read as unsigned 32-bit values into longs, so they are never negative
      // after decoding.
      size = body.readUnsignedIntLE();
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      // The base reference fields come first, and the order here must match unmarshalEntity
      // exactly.
      super.marshalEntity(pduOutput);
      ByteBuf body = pduOutput.getBodyBuf();
      clsid.marshal(pduOutput);
      body.writeIntLE((int) cbExtension);
      // The offset is taken just before the write, so updateSize overwrites exactly this 4-byte
      // size field.
      sizeIndex = body.writerIndex();
      body.writeIntLE((int) size);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ObjRefCustom [clsid=");
      builder.append(clsid.toString());
      builder.append(", cbExtension=");
      builder.append(cbExtension);
      builder.append(", size=");
      builder.append(size);
      builder.append(", ObjRef=");
      builder.append(super.toString());
      builder.append("]");
      return builder.toString();
   }

}
