/*
 * Holds the property paths of a catalog health info, each built by appending a dotted segment to
 * the constructor's prefix.
 */
package com.vmware.vim.constants.vim.vslm;

public final class CATALOG_HEALTH_INFO
{
   public static final String TYPE_ = "VStorageObjectCatalogHealthInfo";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String DATASTORE ;
   public final String HEALTH_STATUS ;
   public final String CATALOG_HEALTH_DETAILS ;
   public final CATALOG_HEALTH_INFO_CATALOG_HEALTH_DETAILS CATALOG_HEALTH_DETAILS_ ;

   public CATALOG_HEALTH_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      DATASTORE = prefix + ".datastore" ;
      HEALTH_STATUS = prefix + ".healthStatus" ;
      CATALOG_HEALTH_DETAILS = prefix + ".catalogHealthDetails" ;
      // The nested details object receives the full .catalogHealthDetails path. With prefix h, its
      // REASON becomes h.catalogHealthDetails.reason.
      CATALOG_HEALTH_DETAILS_ = new CATALOG_HEALTH_INFO_CATALOG_HEALTH_DETAILS(prefix + ".catalogHealthDetails" );
   }
}
