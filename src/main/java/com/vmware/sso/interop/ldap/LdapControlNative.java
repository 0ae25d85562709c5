package com.vmware.sso.interop.ldap;

/** A request control: its OID, its value and whether it is critical ('1') or not ('0'). */
public final class LdapControlNative {
   private final String _oid;
   private final BerValNative _value;
   private final char _isCritical;

   public LdapControlNative(String oid, BerValNative value, char isCritical) {
      _oid = oid;
      _value = value;
      _isCritical = isCritical;
   }

   public String getOid() {
      return _oid;
   }

   public BerValNative getValue() {
      return _value;
   }

   public boolean isCritical() {
      return _isCritical != '0' && _isCritical != 0;
   }
}
