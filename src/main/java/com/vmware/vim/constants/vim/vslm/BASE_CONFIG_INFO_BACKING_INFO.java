/*
 * Holds the path strings for a backing info object. With prefix cfg.backing, DATASTORE becomes
 * cfg.backing.datastore and DYNAMIC_TYPE becomes cfg.backing.dynamicType.
 */
package com.vmware.vim.constants.vim.vslm;

public final class BASE_CONFIG_INFO_BACKING_INFO
{
   public static final String TYPE_ = "BaseConfigInfoBackingInfo";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String DATASTORE ;

   public BASE_CONFIG_INFO_BACKING_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      DATASTORE = prefix + ".datastore" ;
   }
}
