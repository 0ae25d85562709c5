package com.vmware.vsphere.vcde;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Ids as the databases store them: PostgreSQL as uuid, the others as 16 bytes, most significant half
 * first.
 */
public final class DBIdUtil {

   private DBIdUtil() {
   }

   public static UUID fromBytes(byte[] bytes) {
      ByteBuffer buffer = ByteBuffer.wrap(bytes);
      return new UUID(buffer.getLong(0), buffer.getLong(8));
   }

   public static byte[] toBytes(UUID id) {
      return ByteBuffer.allocate(16).putLong(id.getMostSignificantBits())
            .putLong(id.getLeastSignificantBits()).array();
   }
}
