package com.vmware.daas.cloneprep.ldap;

/**
 * The values of one attribute of a search result entry, as strings or, for the attributes that
 * AttributeDef marks binary, as bytes.
 */
public abstract class LdapAttributeValue {

   public abstract String getValue();

   public abstract String[] getValues();

   public static class StringValue extends LdapAttributeValue {
      private final String[] values;

      public StringValue(String... values) {
         this.values = values;
      }

      @Override
      public String getValue() {
         return values.length > 0 ? values[0] : null;
      }

      @Override
      public String[] getValues() {
         return values;
      }
   }

   public static class BinaryValue extends LdapAttributeValue {
      private final byte[][] values;

      public BinaryValue(byte[]... values) {
         this.values = values;
      }

      @Override
      public String getValue() {
         return values.length > 0 ? new String(values[0], java.nio.charset.StandardCharsets.UTF_8) : null;
      }

      @Override
      public String[] getValues() {
         String[] strings = new String[values.length];
         for (int i = 0; i < values.length; i++) {
            strings[i] = new String(values[i], java.nio.charset.StandardCharsets.UTF_8);
         }
         return strings;
      }
   }
}
