/*
 * Decodes a standard object reference: flags, public reference count, 64-bit oxid and oid, ipid
 * and resolver address array, in wire order. unmarshalEntity also keeps the session that delivered
 * the reference, which close later uses to unregister the object. close and finalize share
 * closeLock and isClosed, so the session removal runs at most once even if both run or several
 * threads call close. Only decoding is overridden here.
 */
package com.vmware.rpc.dcom;

import com.jaldetro.directory.util.AdRedactUtils;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduInput;

import io.netty.buffer.ByteBuf;

import java.io.Closeable;
import java.io.IOException;

public class ObjRefStandard extends ObjRef implements Marshallable, Closeable {

   /**
    * Bit mask tested against stdObjRefFlags by isNoPing; for example, flags 0x1001 give a nonzero
    * result and count as no-ping.
    */
   protected static int SORF_NOPING = 0x1000; // 4096
   
   private Object closeLock = new Object();
   private DComSession session;
   
   private boolean isClosed;
   private long stdObjRefFlags;
   private long cPublicRefs;
   private long oxid;
   private long oid;
   private Uuid ipid = new Uuid();
   private DualStringArray saResAddr = new DualStringArray();
   
   public ObjRefStandard() {
      super(OBJREF_STANDARD);
   }

   public long getFlags() {
      return stdObjRefFlags;
   }

   public boolean isNoPing() {
      return (stdObjRefFlags & SORF_NOPING) != 0;
   }

   public long getCPublicRefs() {
      return cPublicRefs;
   }

   public void setCPublicRefs(long cPublicRefs) {
      this.cPublicRefs = cPublicRefs;
   }

   public long getOxid() {
      return oxid;
   }

   public void setOxid(long oxid) {
      this.oxid = oxid;
   }

   public long getOid() {
      return oid;
   }

   public void setOid(long oid) {
      this.oid = oid;
   }

   public Uuid getIpid() {
      return ipid;
   }

   public void setIpid(Uuid ipid) {
      this.ipid = ipid;
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      // The session is captured first so close can reach it later; an instance that was never
      // unmarshalled keeps a null session, and closing it only marks it closed.
      session = pduInput.getSession();
      super.unmarshalEntity(pduInput);
      ByteBuf body = pduInput.getBodyBuf();
      stdObjRefFlags = body.readUnsignedIntLE();
      cPublicRefs = body.readUnsignedIntLE();
      // oxid and oid are read as signed 64-bit little-endian longs, while the two 32-bit fields
      // above are read unsigned.
      oxid = body.readLongLE();
      oid = body.readLongLE();
      ipid.unmarshal(pduInput);
      saResAddr.unmarshal(pduInput);
   }

   @Override
   public String toString() {
      return String.format(
            "ObjRefStandard [stdObjRefFlags=0x%x, cPublicRefs=%d, oxid=%s, oid=%s, ipid=%s, saResAddr=%s]",
            stdObjRefFlags, cPublicRefs, AdRedactUtils.renderID(oxid), AdRedactUtils.renderID(oid),
            AdRedactUtils.renderID(ipid.getUuid()), saResAddr);
   }

   /* Removes this object from its session only once; failures are reported as IOException. */
   @Override
   public void close() throws IOException {
      boolean doClose = false;
      // The check and the set of isClosed happen together under the lock, so exactly one caller
      // sees doClose true.
      synchronized (closeLock) {
         if (!isClosed) {
            doClose = true;
            isClosed = true;
         }
      }
      // removeObject is called outside the lock.
      if (doClose && session != null) {
         try {
            session.removeObject(this);
         } catch (IOException e) {
            // IOExceptions pass through unchanged, and other exceptions are wrapped so the method
            // fits the Closeable signature.
            throw e;
         } catch (Exception e) {
            throw new IOException(e);
         }
      }
   }

   @Override
   protected void finalize() throws Throwable {
      // A reference reclaimed without an explicit close still unregisters from its session, and
      // after an earlier close this call does nothing.
      close();
   }

}
