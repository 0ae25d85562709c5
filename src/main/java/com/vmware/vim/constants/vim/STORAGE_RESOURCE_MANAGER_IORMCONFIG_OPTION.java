/*
 * Builds the dotted property paths for the IORM config option type under a scope the caller passes
 * in, so each instance describes one place in a property tree. Each option appears twice: once as
 * a plain path string and once as a BOOL_OPTION or INT_OPTION built on the same path, which yields
 * deeper paths below it. With scope "x", ENABLED_OPTION is "x.enabledOption".
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

public final class STORAGE_RESOURCE_MANAGER_IORMCONFIG_OPTION
{
   public static final String NS_TYPE_ = "vim25:StorageIORMConfigOption";

   public static final String TYPE_ = "StorageIORMConfigOption";

   public final String DYNAMIC_TYPE;
   public final String ENABLED_OPTION;
   /**
    * Built from the same string as ENABLED_OPTION, so every path it yields begins with that value.
    * The constructor must keep the two suffixes identical, as it does for the other three pairs.
    */
   public final BOOL_OPTION ENABLED_OPTION_;

   public final String CONGESTION_THRESHOLD_OPTION;
   public final INT_OPTION CONGESTION_THRESHOLD_OPTION_;

   public final String STATS_COLLECTION_ENABLED_OPTION;
   public final BOOL_OPTION STATS_COLLECTION_ENABLED_OPTION_;

   public final String RESERVATION_ENABLED_OPTION;
   public final BOOL_OPTION RESERVATION_ENABLED_OPTION_;

   public STORAGE_RESOURCE_MANAGER_IORMCONFIG_OPTION(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       ENABLED_OPTION = parentScope + ".enabledOption";
       ENABLED_OPTION_ = new BOOL_OPTION(parentScope + ".enabledOption");
       CONGESTION_THRESHOLD_OPTION = parentScope + ".congestionThresholdOption";
       CONGESTION_THRESHOLD_OPTION_ = new INT_OPTION(parentScope + ".congestionThresholdOption");
       STATS_COLLECTION_ENABLED_OPTION = parentScope + ".statsCollectionEnabledOption";
       STATS_COLLECTION_ENABLED_OPTION_ = new BOOL_OPTION(parentScope + ".statsCollectionEnabledOption");
       RESERVATION_ENABLED_OPTION = parentScope + ".reservationEnabledOption";
       RESERVATION_ENABLED_OPTION_ = new BOOL_OPTION(parentScope + ".reservationEnabledOption");
   }
}
