/*
 * Builds three property paths from a base: base "r" gives "r.dynamicType", "r.extensionKey" and
 * "r.objectData". It has no nested objects and no array length paths.
 */
package com.vmware.vim.constants.vim.vm;

public final class PROFILE_RAW_DATA {
   public static final String TYPE_ = "VirtualMachineProfileRawData";
   public static final String NS_TYPE_ = "vim25:VirtualMachineProfileRawData";

   public final String DYNAMIC_TYPE;
   public final String EXTENSION_KEY;
   public final String OBJECT_DATA;

   public PROFILE_RAW_DATA(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.EXTENSION_KEY = basePath + ".extensionKey";
      this.OBJECT_DATA = basePath + ".objectData";
   }
}
