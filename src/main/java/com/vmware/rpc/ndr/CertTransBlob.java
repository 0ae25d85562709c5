package com.vmware.rpc.ndr;

import java.nio.charset.StandardCharsets;

import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/**
 * The certificate services' CERTTRANSBLOB: a byte count and a unique pointer to that many bytes,
 * which follow in the deferred part as a conformant byte array. Strings in it are UTF-16LE and end
 * with a NUL.
 */
public class CertTransBlob implements Marshallable {

   private byte[] pb;
   private long referent;

   /** An empty blob, which unmarshal fills. */
   public CertTransBlob() {
   }

   public CertTransBlob(byte[] pb) {
      this.pb = pb;
   }

   /** The bytes; null where the blob's pointer was null. */
   public byte[] getPb() {
      return pb;
   }

   public byte[] getByteArray() {
      return pb;
   }

   /** The bytes as a UTF-16LE string, without the terminating NUL. */
   public String getString() {
      if (pb == null) {
         return null;
      }
      String s = new String(pb, StandardCharsets.UTF_16LE);
      int nul = s.indexOf('\0');
      return nul < 0 ? s : s.substring(0, nul);
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      Ndr.pad(body, 4);
      body.writeIntLE(pb == null ? 0 : pb.length);
      pduOutput.writeReferentId(pb);
   }

   @Override
   public void marshalDeferred(PduOutput pduOutput) throws Exception {
      if (pb != null) {
         ByteBuf body = pduOutput.getBodyBuf();
         Ndr.pad(body, 4);
         body.writeIntLE(pb.length);
         body.writeBytes(pb);
      }
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      Ndr.align(body, 4);
      body.readUnsignedIntLE();
      referent = body.readUnsignedIntLE();
   }

   @Override
   public void unmarshalDeferred(PduInput pduInput) throws Exception {
      if (referent == 0) {
         pb = null;
         return;
      }
      ByteBuf body = pduInput.getBodyBuf();
      Ndr.align(body, 4);
      long count = body.readUnsignedIntLE();
      if (count > body.readableBytes()) {
         throw new IllegalStateException("Blob size " + count + " exceeds the " + body.readableBytes() + " bytes left");
      }
      pb = new byte[(int) count];
      body.readBytes(pb);
   }

   @Override
   public String toString() {
      return "CertTransBlob [cb=" + (pb == null ? 0 : pb.length) + "]";
   }
}
