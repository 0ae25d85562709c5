package com.vmware.daas.cloneprep.ldap;

/**
 * Changes to the attributes of the entry at one DN.
 */
public abstract class LdapModifyEntryRequest {
   private final String dn;

   protected LdapModifyEntryRequest(String dn) {
      this.dn = dn;
   }

   public String getDn() {
      return dn;
   }

   public abstract void replaceAttribute(AttributeDef attr, byte[]... values);
}
