package com.vmware.rpc.ndr;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/**
 * An NDR GUID: {Data1 (32 bits), Data2 (16), Data3 (16), Data4 (8 bytes)}, the first three
 * little-endian, aligned to 4. Equal GUIDs are equal objects, so a Uuid may key a map.
 */
public class Uuid implements Marshallable {

   private UUID uuid;

   /** The nil GUID, until unmarshal reads one. */
   public Uuid() {
      this(new UUID(0L, 0L));
   }

   public Uuid(UUID uuid) {
      this.uuid = uuid;
   }

   public static Uuid randomUUID() {
      return new Uuid(UUID.randomUUID());
   }

   /** From the string form, for instance 000001a0-0000-0000-c000-000000000046. */
   public static Uuid fromString(String s) {
      return new Uuid(UUID.fromString(s));
   }

   /** From the 16 bytes of the wire form. */
   public static Uuid fromBytesLE(byte[] le) {
      ByteBuffer b = ByteBuffer.wrap(le).order(ByteOrder.LITTLE_ENDIAN);
      long d1 = b.getInt() & 0xffffffffL;
      long d2 = b.getShort() & 0xffffL;
      long d3 = b.getShort() & 0xffffL;
      long msb = (d1 << 32) | (d2 << 16) | d3;
      long lsb = ByteBuffer.wrap(le, 8, 8).order(ByteOrder.BIG_ENDIAN).getLong();
      return new Uuid(new UUID(msb, lsb));
   }

   public UUID getUuid() {
      return uuid;
   }

   /** The 16 bytes of the wire form. */
   public byte[] getUuidBytesLE() {
      long msb = uuid.getMostSignificantBits();
      ByteBuffer b = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
      b.putInt((int) (msb >>> 32));
      b.putShort((short) (msb >>> 16));
      b.putShort((short) msb);
      b.order(ByteOrder.BIG_ENDIAN).putLong(uuid.getLeastSignificantBits());
      return b.array();
   }

   @Override
   public void marshalEntity(PduOutput pduOutput) throws Exception {
      ByteBuf body = pduOutput.getBodyBuf();
      Ndr.pad(body, 4);
      body.writeBytes(getUuidBytesLE());
   }

   @Override
   public void unmarshalEntity(PduInput pduInput) throws Exception {
      ByteBuf body = pduInput.getBodyBuf();
      Ndr.align(body, 4);
      byte[] le = new byte[16];
      body.readBytes(le);
      uuid = fromBytesLE(le).uuid;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof Uuid && ((Uuid) o).uuid.equals(uuid);
   }

   @Override
   public int hashCode() {
      return uuid.hashCode();
   }

   @Override
   public String toString() {
      return uuid.toString();
   }
}
