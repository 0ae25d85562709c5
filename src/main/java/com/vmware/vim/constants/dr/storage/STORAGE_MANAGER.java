/*
 * Holds root-level property-path strings for DrStorageStorageManager as static constants. Unlike
 * the other classes here, it has no constructor taking a prefix, so every path starts at the
 * object itself. Array-valued properties have paired "._length" and ".length" paths.
 */
package com.vmware.vim.constants.dr.storage;

import com.vmware.vim.constants.dr.PERMISSION;

public final class STORAGE_MANAGER {
   public static final String NS_TYPE_ = "dr0:DrStorageStorageManager";
   public static final String TYPE_ = "DrStorageStorageManager";
   public static final String ADAPTER = "adapter";
   public static final String ADAPTER_LENGTH_ = "adapter._length";
   public static final String ADAPTER_LENGTH_PC = "adapter.length";
   public static final String RELOAD_ADAPTERS_TASK = "reloadAdaptersTask";
   public static final String DEVICE_GROUP_MANAGER = "deviceGroupManager";
   public static final String POLL_STORAGE_TASK = "pollStorageTask";
   public static final String PARENT_ENTITY = "parentEntity";
   public static final String ADAPTER_ROOT_PATH = "adapterRootPath";
   public static final String PERMISSION = "permission";
   public static final String PERMISSION_LENGTH_ = "permission._length";
   public static final String PERMISSION_LENGTH_PC = "permission.length";
   /**
    * Built once at class load from "permission", so the PERMISSION helper's paths extend the same
    * text as the String constant PERMISSION. The field and the imported class share the name; in
    * this type position Java resolves it to the imported class.
    */
   public static final PERMISSION PERMISSION_ = new PERMISSION("permission");
   public static final String ADAPTER_FAULT = "adapterFault";
   public static final String EFFECTIVE_ROLE = "effectiveRole";
   public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
   public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
   public static final String ARRAY_MANAGER = "arrayManager";
   public static final String ARRAY_MANAGER_LENGTH_ = "arrayManager._length";
   public static final String ARRAY_MANAGER_LENGTH_PC = "arrayManager.length";
   public static final String DISABLED_METHOD = "disabledMethod";
   public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
   public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
}
