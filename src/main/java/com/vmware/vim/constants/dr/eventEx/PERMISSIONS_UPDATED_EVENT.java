/*
 * Type-name constants for DrEventExPermissionsUpdatedEvent and prefixed property paths for its six
 * fields, fixed at construction.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PERMISSIONS_UPDATED_EVENT {
   /**
    * The namespaced form puts "dr0:" before TYPE_.
    */
   public static final String NS_TYPE_ = "dr0:DrEventExPermissionsUpdatedEvent";
   public static final String TYPE_ = "DrEventExPermissionsUpdatedEvent";
   public final String DYNAMIC_TYPE;
   public final String ENTITY;
   public final String PRINCIPAL;
   public final String GROUP;
   public final String ROLE_NAME;
   public final String PROPAGATE;

   /**
    * Example: prefix "u" gives "u.entity" and "u.group"; a null prefix is not rejected.
    */
   public PERMISSIONS_UPDATED_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.ENTITY = prefix + ".entity";
      this.PRINCIPAL = prefix + ".principal";
      this.GROUP = prefix + ".group";
      this.ROLE_NAME = prefix + ".roleName";
      this.PROPAGATE = prefix + ".propagate";
   }
}
