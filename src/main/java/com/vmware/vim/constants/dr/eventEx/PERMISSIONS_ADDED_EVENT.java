/*
 * Type-name constants for DrEventExPermissionsAddedEvent and dotted property paths for its six
 * fields, each computed once per instance from the constructor prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PERMISSIONS_ADDED_EVENT {
   /**
    * NS_TYPE_ is TYPE_ qualified with the dr0 namespace prefix.
    */
   public static final String NS_TYPE_ = "dr0:DrEventExPermissionsAddedEvent";
   public static final String TYPE_ = "DrEventExPermissionsAddedEvent";
   public final String DYNAMIC_TYPE;
   public final String ENTITY;
   public final String PRINCIPAL;
   public final String GROUP;
   public final String ROLE_NAME;
   public final String PROPAGATE;

   /**
    * Example: prefix "p" yields "p.roleName" and "p.propagate".
    */
   public PERMISSIONS_ADDED_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.ENTITY = prefix + ".entity";
      this.PRINCIPAL = prefix + ".principal";
      this.GROUP = prefix + ".group";
      this.ROLE_NAME = prefix + ".roleName";
      this.PROPAGATE = prefix + ".propagate";
   }
}
