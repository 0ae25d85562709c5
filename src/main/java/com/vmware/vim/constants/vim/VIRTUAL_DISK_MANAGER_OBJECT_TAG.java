/*
 * Turns a base path into HbrObjectTag keys by appending ".dynamicType", ".key" and ".value";
 * VIRTUAL_DISK_MANAGER_OBJECT_INFO passes its ".tags" path here, giving keys such as
 * "obj.tags.value".
 */
package com.vmware.vim.constants.vim;

/**
 * Class to define HbrObjectTag's property keys.<br>
 */
public final class VIRTUAL_DISK_MANAGER_OBJECT_TAG {

   public static final String NS_TYPE_ = "vim25:HbrObjectTag";
   public static final String TYPE_ = "HbrObjectTag";

   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String VALUE;

   public VIRTUAL_DISK_MANAGER_OBJECT_TAG(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      KEY = basePropName + ".key";
      VALUE = basePropName + ".value";
   }
}
