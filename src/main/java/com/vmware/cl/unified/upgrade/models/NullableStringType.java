package com.vmware.cl.unified.upgrade.models;

import com.vmware.vsphere.vcde.ImmutableUserType;

import java.sql.PreparedStatement;
import java.sql.Types;

/**
 * A string that may be null in Java, held in a column that may not: null is held as the empty
 * string, and the empty string read back as null.
 */
public class NullableStringType extends ImmutableUserType<String> {

   public NullableStringType() {
      super(String.class, Types.VARCHAR);
   }

   @Override
   protected String fromColumn(Object value) {
      return value == null || value.toString().isEmpty() ? null : value.toString();
   }

   @Override
   protected Object toColumn(String value, PreparedStatement st) {
      return value == null ? "" : value;
   }
}
