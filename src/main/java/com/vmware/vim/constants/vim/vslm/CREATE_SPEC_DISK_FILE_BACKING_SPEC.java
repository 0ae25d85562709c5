/*
 * Holds the property paths of a disk file backing spec. It uses the same datastore and path
 * segments as the base backing spec, plus provisioningType, each appended to the prefix.
 */
package com.vmware.vim.constants.vim.vslm;

public final class CREATE_SPEC_DISK_FILE_BACKING_SPEC
{
   public static final String TYPE_ = "VslmCreateSpecDiskFileBackingSpec";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String DATASTORE ;
   public final String PATH ;
   public final String PROVISIONING_TYPE ;

   public CREATE_SPEC_DISK_FILE_BACKING_SPEC(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      DATASTORE = prefix + ".datastore" ;
      PATH = prefix + ".path" ;
      PROVISIONING_TYPE = prefix + ".provisioningType" ;
   }
}
