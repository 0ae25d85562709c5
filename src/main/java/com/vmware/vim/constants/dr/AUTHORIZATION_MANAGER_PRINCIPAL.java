/*
 * Builds dotted path strings for the dynamicType, name and group fields of a DrPrincipal below a
 * base path given by the caller.
 */
package com.vmware.vim.constants.dr;

public final class AUTHORIZATION_MANAGER_PRINCIPAL {
   public static final String NS_TYPE_ = "dr0:DrPrincipal";
   public static final String TYPE_ = "DrPrincipal";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String GROUP;

   /**
    * For the base "p", NAME becomes "p.name" and GROUP becomes "p.group".
    */
   public AUTHORIZATION_MANAGER_PRINCIPAL(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NAME = path + ".name";
      this.GROUP = path + ".group";
   }
}
