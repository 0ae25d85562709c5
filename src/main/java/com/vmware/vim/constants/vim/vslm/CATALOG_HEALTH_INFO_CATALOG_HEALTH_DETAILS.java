/*
 * Holds the property paths of catalog health details as flat strings, each the prefix plus one
 * dotted segment, with no nested path objects below.
 */
package com.vmware.vim.constants.vim.vslm;

public final class CATALOG_HEALTH_INFO_CATALOG_HEALTH_DETAILS
{
   public static final String TYPE_ = "VStorageObjectCatalogHealthInfoCatalogHealthDetails";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String HOSTNAME ;
   public final String TIMESTAMP ;
   public final String VCLOCK_INDEX ;
   public final String CATALOG_VCLOCK_INDEX ;
   public final String REASON ;

   /**
    * The health info constructor calls this with its .catalogHealthDetails path, so TIMESTAMP
    * there ends in .catalogHealthDetails.timestamp.
    */
   public CATALOG_HEALTH_INFO_CATALOG_HEALTH_DETAILS(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      HOSTNAME = prefix + ".hostname" ;
      TIMESTAMP = prefix + ".timestamp" ;
      VCLOCK_INDEX = prefix + ".vclockIndex" ;
      CATALOG_VCLOCK_INDEX = prefix + ".catalogVclockIndex" ;
      REASON = prefix + ".reason" ;
   }
}
