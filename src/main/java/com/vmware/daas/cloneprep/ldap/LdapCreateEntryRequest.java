package com.vmware.daas.cloneprep.ldap;

/**
 * A new entry at one DN, with its attributes.
 */
public abstract class LdapCreateEntryRequest {
   private final String dn;

   protected LdapCreateEntryRequest(String dn) {
      this.dn = dn;
   }

   public String getDn() {
      return dn;
   }

   public abstract void addAttribute(AttributeDef attr, String... values);

   public abstract void addAttribute(AttributeDef attr, byte[]... values);
}
