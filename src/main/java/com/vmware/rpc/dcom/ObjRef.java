package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/**
 * The marshalled form of a DCOM interface pointer (OBJREF): the signature "MEOW", the kind of
 * reference (standard or custom) and the interface id; the kinds add their own fields after it.
 */
public abstract class ObjRef implements Marshallable {

   /** "MEOW", little-endian. */
   public static final long OBJREF_SIGNATURE = 0x574f454dL;
   public static final long OBJREF_STANDARD = 0x1;
   public static final long OBJREF_HANDLER = 0x2;
   public static final long OBJREF_CUSTOM = 0x4;

   private long objRefFlags;
   private Uuid iid;

   protected ObjRef(long objRefFlags) {
      this(objRefFlags, new Uuid());
   }

   protected ObjRef(long objRefFlags, Uuid iid) {
      this.objRefFlags = objRefFlags;
      this.iid = iid;
   }

   public Uuid getIid() {
      return iid;
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      body.writeIntLE((int) OBJREF_SIGNATURE);
      body.writeIntLE((int) objRefFlags);
      iid.marshal(pduOutput);
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      long signature = body.readUnsignedIntLE();
      if (signature != OBJREF_SIGNATURE) {
         throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR,
               String.format("Not an OBJREF: signature 0x%x", signature));
      }
      long flags = body.readUnsignedIntLE();
      if (flags != objRefFlags) {
         throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR,
               String.format("OBJREF kind 0x%x where 0x%x was expected", flags, objRefFlags));
      }
      iid = new Uuid();
      iid.unmarshal(pduInput);
   }

   @Override
   public String toString() {
      return String.format("ObjRef [flags=0x%x, iid=%s]", objRefFlags, iid);
   }
}
