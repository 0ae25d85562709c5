/*
 * Builds three property-path strings, dynamicType, name and entity, by appending each segment to
 * the prefix given to the constructor; for example, prefix "a" gives "a.name".
 */
package com.vmware.vim.constants.vim.event;

public final class MANAGED_ENTITY_EVENT_ARGUMENT {
   public static final String TYPE_ = "ManagedEntityEventArgument";

   public static final String NS_TYPE_ = "vim25:ManagedEntityEventArgument";

   public final String DYNAMIC_TYPE;

   public final String NAME;

   public final String ENTITY;

   public MANAGED_ENTITY_EVENT_ARGUMENT(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NAME = path + ".name";
      this.ENTITY = path + ".entity";
   }
}
