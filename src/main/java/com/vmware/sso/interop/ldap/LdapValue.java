package com.vmware.sso.interop.ldap;

import java.nio.charset.StandardCharsets;

/** One value of a directory attribute: bytes, read as UTF-8 text by toString. */
public final class LdapValue {
   private final byte[] _value;

   public LdapValue(byte[] value) {
      _value = value;
   }

   public static LdapValue fromString(String value) {
      return new LdapValue(value.getBytes(StandardCharsets.UTF_8));
   }

   public byte[] getValue() {
      return _value;
   }

   public String getString() {
      return toString();
   }

   @Override
   public String toString() {
      return new String(_value, StandardCharsets.UTF_8);
   }
}
