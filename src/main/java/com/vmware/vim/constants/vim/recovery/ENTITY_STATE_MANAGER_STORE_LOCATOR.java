/*
 * Builds the dotted property paths of a RecoveryEntityStateManagerStoreLocator that sits under a
 * path the caller gives, so callers can name its properties without writing the strings by hand.
 */
package com.vmware.vim.constants.vim.recovery;

public final class ENTITY_STATE_MANAGER_STORE_LOCATOR {
   public static final String TYPE_ = "RecoveryEntityStateManagerStoreLocator";
   public static final String NS_TYPE_ = "vim25:RecoveryEntityStateManagerStoreLocator";

   public final String DYNAMIC_TYPE;
   public final String ENTITY;
   public final String STORE_ID;
   public final String STORE_TYPE;

   /**
    * Each path is the parent, a dot and the property name. For example, parent "locator" gives
    * STORE_ID "locator.storeId", and a null parent would concatenate to "null.storeId".
    */
   public ENTITY_STATE_MANAGER_STORE_LOCATOR(String parent) {
      super();
      DYNAMIC_TYPE = parent + ".dynamicType";
      ENTITY = parent + ".entity";
      STORE_ID = parent + ".storeId";
      STORE_TYPE = parent + ".storeType";
   }

}
