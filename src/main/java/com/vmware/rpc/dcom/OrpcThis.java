/*
 * Encodes and decodes the ORPC header sent with requests: a COM version, flags, a reserved word,
 * the causality id and a full pointer to optional extensions. Both directions use the same field
 * order. The pointer's entity part goes in the entity phase, and the extension array follows in
 * the deferred phase, so callers must run both phases.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

public class OrpcThis implements Marshallable {

   private static final int INFO_NULL = 0x0000;

   private ComVersion comVersion = new ComVersion();
   private int flags = INFO_NULL;
   private int reserved;
   /**
    * The constructor replaces this default with the causality id it is given.
    */
   private Uuid cid = new Uuid();

   private FullPointer<OrpcExtentArray> pExtensions = new FullPointer<>(OrpcExtentArray.class);

   public OrpcThis(Uuid cid) {
      this.cid = cid;
   }

   public void setExtensions(OrpcExtentArray orpcExtentArray) {
      pExtensions.setT(orpcExtentArray);
   }

   public OrpcExtentArray getExtensions() {
      return pExtensions.getT();
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      comVersion.unmarshal(pduInput);
      flags = body.readIntLE();
      reserved = body.readIntLE();
      // A fresh Uuid is decoded into, so the instance passed to the constructor is never
      // overwritten.
      cid = new Uuid();
      cid.unmarshal(pduInput);

      pExtensions.unmarshalEntity(pduInput);
   }

   @Override
   public void unmarshalDeferred(PduInput pduInput) throws Exception {
      pExtensions.unmarshalDeferred(pduInput);
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      comVersion.marshal(pduOutput);
      body.writeIntLE(flags);
      body.writeIntLE(reserved);
      // The causality id is written from its little-endian byte form.
      body.writeBytes(cid.getUuidBytesLE());

      // Only the pointer's entity part is written here; the extension array follows when
      // marshalDeferred runs.
      pExtensions.marshalEntity(pduOutput);
   }

   @Override
   public void marshalDeferred(PduOutput pduOutput) throws Exception {
      pExtensions.marshalDeferred(pduOutput);
   }

}
