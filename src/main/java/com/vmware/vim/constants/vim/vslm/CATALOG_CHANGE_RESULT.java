/*
 * Holds the property paths of a catalog change result, each one the constructor's prefix plus a
 * dotted segment. The two VCLOCK_INFO fields are separate nested path objects of one type, told
 * apart only by their segments. The changed object array gets a ._length path, a .length path and
 * a nested element path object built without an index.
 */
package com.vmware.vim.constants.vim.vslm;

public final class CATALOG_CHANGE_RESULT
{
   public static final String TYPE_ = "vslmCatalogChangeResult";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String LAST_VCLOCK_TIME ;
   public final VCLOCK_INFO LAST_VCLOCK_TIME_ ;
   public final String TIDY_VCLOCK_TIME ;
   public final VCLOCK_INFO TIDY_VCLOCK_TIME_ ;
   public final String DO_FULL_SYNC ;
   public final String ALL_RECORDS_RETURNED ;
   public final String CHANGED_VSTORAGE_OBJECT ;
   public final String CHANGED_VSTORAGE_OBJECT_LENGTH_ ;
   public final String CHANGED_VSTORAGE_OBJECT_LENGTH_PC ;
   public final CATALOG_CHANGE_RESULT_VSTORAGE_OBJECT_INFO CHANGED_VSTORAGE_OBJECT_ ;

   public CATALOG_CHANGE_RESULT(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      LAST_VCLOCK_TIME = prefix + ".lastVClockTime" ;
      // Two instances of the same nested type sit under lastVClockTime and tidyVClockTime. With
      // prefix r, their paths start r.lastVClockTime and r.tidyVClockTime.
      LAST_VCLOCK_TIME_ = new VCLOCK_INFO(prefix + ".lastVClockTime" );
      TIDY_VCLOCK_TIME = prefix + ".tidyVClockTime" ;
      TIDY_VCLOCK_TIME_ = new VCLOCK_INFO(prefix + ".tidyVClockTime" );
      DO_FULL_SYNC = prefix + ".doFullSync" ;
      ALL_RECORDS_RETURNED = prefix + ".allRecordsReturned" ;
      CHANGED_VSTORAGE_OBJECT = prefix + ".changedVStorageObject" ;
      CHANGED_VSTORAGE_OBJECT_LENGTH_ = prefix + ".changedVStorageObject._length" ;
      CHANGED_VSTORAGE_OBJECT_LENGTH_PC = prefix + ".changedVStorageObject.length" ;
      CHANGED_VSTORAGE_OBJECT_ = new CATALOG_CHANGE_RESULT_VSTORAGE_OBJECT_INFO(prefix + ".changedVStorageObject" );
   }
}
