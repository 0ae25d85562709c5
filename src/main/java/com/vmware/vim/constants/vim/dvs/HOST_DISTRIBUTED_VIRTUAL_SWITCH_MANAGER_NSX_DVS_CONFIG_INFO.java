/*
 * Builds the dotted property paths of an NsxDvsConfigInfo from a caller-supplied prefix, in the
 * same way as the create-spec holder. Each of its four data lists gets a plain path, a "._length"
 * path, a ".length" path and a nested OPAQUE_DATA or KEY_VALUE holder built from the plain path.
 * All fields are assigned once in the constructor.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.KEY_VALUE;

/**
 * Encapsulates the information about global and host-specific NSX configuration
 */
public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_NSX_DVS_CONFIG_INFO {
   public static final String NS_TYPE_ = "vim25:NsxDvsConfigInfo";

   public static final String TYPE_ = "NsxDvsConfigInfo";

   public final String DYNAMIC_TYPE;

   public final String GLOBAL_OPAQUE_DATA_LIST;

   public final String GLOBAL_OPAQUE_DATA_LIST_LENGTH_;

   public final String GLOBAL_OPAQUE_DATA_LIST_LENGTH_PC;

   /**
    * Typed OPAQUE_DATA, a different holder class from the OPAQUE_DATA_OPAQUE_DATA_LIST used for
    * the create spec's hostOpaqueDataList, so the paths below the two are built by different code.
    */
   public final OPAQUE_DATA GLOBAL_OPAQUE_DATA_LIST_;

   public final String HOST_OPAQUE_DATA_LIST;

   public final String HOST_OPAQUE_DATA_LIST_LENGTH_;

   public final String HOST_OPAQUE_DATA_LIST_LENGTH_PC;

   public final OPAQUE_DATA HOST_OPAQUE_DATA_LIST_;

   public final String GLOBAL_KEY_VALUE_DATA_LIST;

   public final String GLOBAL_KEY_VALUE_DATA_LIST_LENGTH_;

   public final String GLOBAL_KEY_VALUE_DATA_LIST_LENGTH_PC;

   public final KEY_VALUE GLOBAL_KEY_VALUE_DATA_LIST_;

   public final String HOST_KEY_VALUE_DATA_LIST;

   public final String HOST_KEY_VALUE_DATA_LIST_LENGTH_;

   public final String HOST_KEY_VALUE_DATA_LIST_LENGTH_PC;

   public final KEY_VALUE HOST_KEY_VALUE_DATA_LIST_;

   /**
    * With path "info", GLOBAL_KEY_VALUE_DATA_LIST_LENGTH_ becomes
    * "info.globalKeyValueDataList._length". The global and host variants differ only in the first
    * word after the prefix.
    */
   public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_NSX_DVS_CONFIG_INFO(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.GLOBAL_OPAQUE_DATA_LIST = path + ".globalOpaqueDataList";
      this.GLOBAL_OPAQUE_DATA_LIST_LENGTH_ = path + ".globalOpaqueDataList._length";
      this.GLOBAL_OPAQUE_DATA_LIST_LENGTH_PC = path + ".globalOpaqueDataList.length";
      this.GLOBAL_OPAQUE_DATA_LIST_ = new OPAQUE_DATA(path + ".globalOpaqueDataList");
      this.HOST_OPAQUE_DATA_LIST = path + ".hostOpaqueDataList";
      this.HOST_OPAQUE_DATA_LIST_LENGTH_ = path + ".hostOpaqueDataList._length";
      this.HOST_OPAQUE_DATA_LIST_LENGTH_PC = path + ".hostOpaqueDataList.length";
      this.HOST_OPAQUE_DATA_LIST_ = new OPAQUE_DATA(path + ".hostOpaqueDataList");
      this.GLOBAL_KEY_VALUE_DATA_LIST = path + ".globalKeyValueDataList";
      this.GLOBAL_KEY_VALUE_DATA_LIST_LENGTH_ = path + ".globalKeyValueDataList._length";
      this.GLOBAL_KEY_VALUE_DATA_LIST_LENGTH_PC = path + ".globalKeyValueDataList.length";
      this.GLOBAL_KEY_VALUE_DATA_LIST_ = new KEY_VALUE(path + ".globalKeyValueDataList");
      this.HOST_KEY_VALUE_DATA_LIST = path + ".hostKeyValueDataList";
      this.HOST_KEY_VALUE_DATA_LIST_LENGTH_ = path + ".hostKeyValueDataList._length";
      this.HOST_KEY_VALUE_DATA_LIST_LENGTH_PC = path + ".hostKeyValueDataList.length";
      // The global and host holders share a type but are built from separate prefixes, so their
      // paths never overlap.
      this.HOST_KEY_VALUE_DATA_LIST_ = new KEY_VALUE(path + ".hostKeyValueDataList");
   }
}
