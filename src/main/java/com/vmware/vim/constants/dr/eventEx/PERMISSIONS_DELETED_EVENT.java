/*
 * Type-name constants for DrEventExPermissionsDeletedEvent and prefixed property paths for its
 * four fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PERMISSIONS_DELETED_EVENT {
   public static final String NS_TYPE_ = "dr0:DrEventExPermissionsDeletedEvent";
   public static final String TYPE_ = "DrEventExPermissionsDeletedEvent";
   public final String DYNAMIC_TYPE;
   public final String ENTITY;
   public final String PRINCIPAL;
   public final String GROUP;

   /**
    * The paths are final, so a different prefix needs a new instance; prefix "x" gives
    * "x.principal".
    */
   public PERMISSIONS_DELETED_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.ENTITY = prefix + ".entity";
      this.PRINCIPAL = prefix + ".principal";
      this.GROUP = prefix + ".group";
   }
}
