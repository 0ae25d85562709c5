package com.vmware.vsphere.vcde;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.UUID;

/**
 * A GUID held as text in Java and in binary form in the database: uuid on PostgreSQL, 16 bytes
 * elsewhere.
 */
public class BinaryStringType extends ImmutableUserType<String> {

   public BinaryStringType() {
      super(String.class, Types.OTHER);
   }

   @Override
   protected String fromColumn(Object value) {
      if (value == null) {
         return null;
      }
      return value instanceof byte[] ? DBIdUtil.fromBytes((byte[]) value).toString() : value.toString();
   }

   @Override
   protected Object toColumn(String value, PreparedStatement st) throws SQLException {
      if (value == null) {
         return null;
      }
      UUID id = UUID.fromString(value);
      return isPostgreSql(st) ? id : DBIdUtil.toBytes(id);
   }
}
