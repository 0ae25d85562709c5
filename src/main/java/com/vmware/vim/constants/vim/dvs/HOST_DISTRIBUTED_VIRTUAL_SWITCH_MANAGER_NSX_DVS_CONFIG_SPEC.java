/*
 * Produces the same plain and length property paths as the NsxDvsConfigInfo holder, here for an
 * NsxDvsConfigSpec, but its nested holders are OPAQUE_DATA_CONFIG_SPEC and KEY_VALUE_OP. For the
 * same prefix, the String fields of the two classes are therefore identical. Only the paths the
 * nested holders add below each list can differ. Fields are final and set once in the constructor.
 */
package com.vmware.vim.constants.vim.dvs;

/**
 * Specifies NSX configuration data with the operation details
 */
public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_NSX_DVS_CONFIG_SPEC {
   public static final String NS_TYPE_ = "vim25:NsxDvsConfigSpec";

   public static final String TYPE_ = "NsxDvsConfigSpec";

   public final String DYNAMIC_TYPE;

   public final String GLOBAL_OPAQUE_DATA_LIST;

   public final String GLOBAL_OPAQUE_DATA_LIST_LENGTH_;

   public final String GLOBAL_OPAQUE_DATA_LIST_LENGTH_PC;

   /**
    * The nested holder type differs from the OPAQUE_DATA used by the info class, so paths under
    * globalOpaqueDataList come from OPAQUE_DATA_CONFIG_SPEC.
    */
   public final OPAQUE_DATA_CONFIG_SPEC GLOBAL_OPAQUE_DATA_LIST_;

   public final String HOST_OPAQUE_DATA_LIST;

   public final String HOST_OPAQUE_DATA_LIST_LENGTH_;

   public final String HOST_OPAQUE_DATA_LIST_LENGTH_PC;

   public final OPAQUE_DATA_CONFIG_SPEC HOST_OPAQUE_DATA_LIST_;

   public final String GLOBAL_KEY_VALUE_DATA_LIST;

   public final String GLOBAL_KEY_VALUE_DATA_LIST_LENGTH_;

   public final String GLOBAL_KEY_VALUE_DATA_LIST_LENGTH_PC;

   /**
    * The key-value lists use KEY_VALUE_OP here in place of the KEY_VALUE used by the info class.
    */
   public final KEY_VALUE_OP GLOBAL_KEY_VALUE_DATA_LIST_;

   public final String HOST_KEY_VALUE_DATA_LIST;

   public final String HOST_KEY_VALUE_DATA_LIST_LENGTH_;

   public final String HOST_KEY_VALUE_DATA_LIST_LENGTH_PC;

   public final KEY_VALUE_OP HOST_KEY_VALUE_DATA_LIST_;

   /**
    * With path "cfg", HOST_OPAQUE_DATA_LIST is "cfg.hostOpaqueDataList", and its nested holder
    * starts from that same string, without an element index.
    */
   public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_NSX_DVS_CONFIG_SPEC(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.GLOBAL_OPAQUE_DATA_LIST = path + ".globalOpaqueDataList";
      this.GLOBAL_OPAQUE_DATA_LIST_LENGTH_ = path + ".globalOpaqueDataList._length";
      this.GLOBAL_OPAQUE_DATA_LIST_LENGTH_PC = path + ".globalOpaqueDataList.length";
      this.GLOBAL_OPAQUE_DATA_LIST_ = new OPAQUE_DATA_CONFIG_SPEC(path + ".globalOpaqueDataList");
      this.HOST_OPAQUE_DATA_LIST = path + ".hostOpaqueDataList";
      this.HOST_OPAQUE_DATA_LIST_LENGTH_ = path + ".hostOpaqueDataList._length";
      this.HOST_OPAQUE_DATA_LIST_LENGTH_PC = path + ".hostOpaqueDataList.length";
      this.HOST_OPAQUE_DATA_LIST_ = new OPAQUE_DATA_CONFIG_SPEC(path + ".hostOpaqueDataList");
      this.GLOBAL_KEY_VALUE_DATA_LIST = path + ".globalKeyValueDataList";
      this.GLOBAL_KEY_VALUE_DATA_LIST_LENGTH_ = path + ".globalKeyValueDataList._length";
      this.GLOBAL_KEY_VALUE_DATA_LIST_LENGTH_PC = path + ".globalKeyValueDataList.length";
      this.GLOBAL_KEY_VALUE_DATA_LIST_ = new KEY_VALUE_OP(path + ".globalKeyValueDataList");
      this.HOST_KEY_VALUE_DATA_LIST = path + ".hostKeyValueDataList";
      this.HOST_KEY_VALUE_DATA_LIST_LENGTH_ = path + ".hostKeyValueDataList._length";
      this.HOST_KEY_VALUE_DATA_LIST_LENGTH_PC = path + ".hostKeyValueDataList.length";
      // Last of four identical blocks; adding a list means adding its plain, two length and holder
      // lines together in this constructor.
      this.HOST_KEY_VALUE_DATA_LIST_ = new KEY_VALUE_OP(path + ".hostKeyValueDataList");
   }
}
