/*
 * Holds the property paths of a raw disk mapping backing spec. It uses the base backing spec's
 * datastore and path segments plus lunUuid and compatibilityMode, each appended to the prefix as a
 * flat string.
 */
package com.vmware.vim.constants.vim.vslm;

public final class CREATE_SPEC_RAW_DISK_MAPPING_BACKING_SPEC
{
   public static final String TYPE_ = "VslmCreateSpecRawDiskMappingBackingSpec";
   public static final String NS_TYPE_ = "vim25" + ":" + TYPE_;

   public final String DYNAMIC_TYPE ;
   public final String DATASTORE ;
   public final String PATH ;
   public final String LUN_UUID ;
   public final String COMPATIBILITY_MODE ;

   public CREATE_SPEC_RAW_DISK_MAPPING_BACKING_SPEC(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType" ;
      DATASTORE = prefix + ".datastore" ;
      PATH = prefix + ".path" ;
      LUN_UUID = prefix + ".lunUuid" ;
      COMPATIBILITY_MODE = prefix + ".compatibilityMode" ;
   }
}
