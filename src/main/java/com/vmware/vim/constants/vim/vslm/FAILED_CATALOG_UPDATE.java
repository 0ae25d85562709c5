/*
 * Holds the property paths of a failed catalog update: a nested change object under
 * .vStorageObjectChange, plus flat .error and .dynamicType paths, all appended to the
 * constructor's prefix.
 */
package com.vmware.vim.constants.vim.vslm;

public final class FAILED_CATALOG_UPDATE
{
   public static final String TYPE_ = "VslmFailedCatalogUpdate";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String V_STORAGE_OBJECT_CHANGE ;
   public final VSTORAGE_OBJECT_CHANGE V_STORAGE_OBJECT_CHANGE_ ;
   public final String ERROR ;

   public FAILED_CATALOG_UPDATE(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      V_STORAGE_OBJECT_CHANGE = prefix + ".vStorageObjectChange" ;
      V_STORAGE_OBJECT_CHANGE_ = new VSTORAGE_OBJECT_CHANGE(prefix + ".vStorageObjectChange" );
      ERROR = prefix + ".error" ;
   }
}
