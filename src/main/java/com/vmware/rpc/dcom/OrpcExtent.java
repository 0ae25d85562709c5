/*
 * Holds one ORPC extension: an id and an opaque byte payload padded on the wire to a multiple of 8
 * bytes. setData stores the payload and derives both the true size and the padded maxCount. Both
 * directions use the same order: maxCount, id, size, then maxCount bytes, with the padding written
 * as zeros on output. marshalEntity refuses to run until both id and data have been set.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.util.encoders.Hex;

public class OrpcExtent implements Marshallable {

   private static final Logger log = LogManager.getLogger();

   private Uuid id;

   /**
    * -1 marks that setData has not run yet; marshalEntity checks this before writing.
    */
   private long size = -1;
   private long maxCount;
   private byte[] data;

   public Uuid getId() {
      return id;
   }

   public void setId(Uuid id) {
      if (id == null) {
         throw new IllegalArgumentException("OrpcExtent id can not be set to null");
      }
      this.id = id;
   }

   public long getSize() {
      return size;
   }

   public byte[] getData() {
      return data;
   }

   public void setData(byte[] data) {
      if (data == null) {
         throw new IllegalArgumentException("OrpcExtent data can not be set to null");
      }
      this.data = data;
      size = data.length;
      // Rounds up to the next multiple of 8; for example, size 13 gives 20 & ~7 = 16, size 16
      // gives 23 & ~7 = 16, and size 0 stays 0.
      maxCount = (size + 7) & ~7;
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      if (id == null) {
         throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR, "OrpcExtent id not initialized");
      }
      if (size == -1) {
         throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR, "OrpcExtent data not initialized");
      }
      body.writeIntLE((int) maxCount);
      id.marshal(pduOutput);
      body.writeIntLE((int) size);
      body.writeBytes(data);
      // With 13 data bytes and maxCount 16, three zero bytes are appended.
      long paddingLen = maxCount - size;
      if (paddingLen > 0) {
         body.writeZero((int) paddingLen);
      }
      if (log.isDebugEnabled()) {
         log.debug(toString());
      }
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      maxCount = body.readUnsignedIntLE();
      id = new Uuid();
      id.unmarshal(pduInput);
      size = body.readUnsignedIntLE();
      // The count from the wire is checked against the bytes left before the array is allocated,
      // so a bad count fails here instead of causing a large allocation or an over-read.
      if (maxCount > body.readableBytes()) {
         throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR,
               "OrpcExtent maxCount " + maxCount + " exceeds remaining data " + body.readableBytes());
      }
      // The array holds all maxCount bytes, padding included, so data.length can exceed size;
      // toString prints only the first size bytes.
      data = new byte[(int) maxCount];
      body.readBytes(data);
      if (log.isDebugEnabled()) {
         log.debug(toString());
      }
   }

   @Override
   public String toString() {
      return String.format(
          "OrpcExtent [id=%s, size=%s, maxCount=%s, data=%s]",
            id, size, maxCount, Hex.toHexString(data, 0, (int) Math.min(size, data.length)));
   }

}
