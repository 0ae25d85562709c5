/*
 * Holds the property paths of a catalog change spec, each one the prefix plus a dotted segment.
 * START_VCLOCK_TIME_ nests a VCLOCK_INFO under .startVClockTime, so with prefix s its paths begin
 * s.startVClockTime.
 */
package com.vmware.vim.constants.vim.vslm;

public final class CATALOG_CHANGE_SPEC
{
   public static final String TYPE_ = "vslmCatalogChangeSpec";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String DATASTORE ;
   public final String START_VCLOCK_TIME ;
   public final VCLOCK_INFO START_VCLOCK_TIME_ ;
   public final String FULL_SYNC ;

   public CATALOG_CHANGE_SPEC(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      DATASTORE = prefix + ".datastore" ;
      START_VCLOCK_TIME = prefix + ".startVClockTime" ;
      START_VCLOCK_TIME_ = new VCLOCK_INFO(prefix + ".startVClockTime" );
      FULL_SYNC = prefix + ".fullSync" ;
   }
}
