package com.vmware.vsphere.vcde;

import java.net.URI;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.UUID;

/**
 * An id URI whose text is a UUID ("f81d4fae-7dec-11d0-a765-00a0c91e6bf6"), held as uuid on
 * PostgreSQL and as 16 bytes elsewhere.
 */
public class UuidUriType extends ImmutableUserType<URI> {

   public UuidUriType() {
      super(URI.class, Types.OTHER);
   }

   @Override
   protected URI fromColumn(Object value) {
      if (value == null) {
         return null;
      }
      UUID id = value instanceof byte[] ? DBIdUtil.fromBytes((byte[]) value) : UUID.fromString(value.toString());
      return URI.create(id.toString());
   }

   @Override
   protected Object toColumn(URI value, PreparedStatement st) throws SQLException {
      if (value == null) {
         return null;
      }
      UUID id = UUID.fromString(value.toString());
      return isPostgreSql(st) ? id : DBIdUtil.toBytes(id);
   }
}
