/*
 * Holds the property paths of one changed storage object entry. They are built from the prefix the
 * change result passes in, which ends in .changedVStorageObject with no index. ID_ and VCLOCK_
 * nest further under .id and .vclock.
 */
package com.vmware.vim.constants.vim.vslm;

public final class CATALOG_CHANGE_RESULT_VSTORAGE_OBJECT_INFO
{
   public static final String TYPE_ = "vslmCatalogChangeResultVStorageObjectInfo";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String ID ;
   public final ID ID_ ;
   public final String VCLOCK ;
   public final VCLOCK_INFO VCLOCK_ ;
   public final String CHANGE_TYPE ;

   public CATALOG_CHANGE_RESULT_VSTORAGE_OBJECT_INFO(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      ID = prefix + ".id" ;
      ID_ = new ID(prefix + ".id" );
      VCLOCK = prefix + ".vclock" ;
      VCLOCK_ = new VCLOCK_INFO(prefix + ".vclock" );
      CHANGE_TYPE = prefix + ".changeType" ;
   }
}
