package com.vmware.sso.interop.ldap;

/** A connection option and its value. */
public final class LdapSetting {
   private final LdapOption _option;
   private final Object _value;

   public LdapSetting(LdapOption option, Object value) {
      _option = option;
      _value = value;
   }

   public LdapOption getLdapOption() {
      return _option;
   }

   public Object getValue() {
      return _value;
   }
}
