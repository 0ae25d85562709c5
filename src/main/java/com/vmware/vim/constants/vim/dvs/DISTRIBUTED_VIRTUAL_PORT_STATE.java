/*
 * Gathers the paths for a port's state under one root: runtime info, statistics and vendor state
 * each get a plain path and a nested builder rooted at that path, and vendor state also gets two
 * length paths.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT_STATE {
   public static final String TYPE_ = "DVPortState";
   public static final String NS_TYPE_ = "vim25:DVPortState";

   public final String DYNAMIC_TYPE;
   public final String RUNTIME_INFO;
   public final DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO RUNTIME_INFO_;
   public final String STATS;
   public final PORT_STATISTICS STATS_;
   public final String VENDOR_SPECIFIC_STATE;
   public final String VENDOR_SPECIFIC_STATE_LENGTH_;
   public final String VENDOR_SPECIFIC_STATE_LENGTH_PC;
   public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_STATE_;
  
   public DISTRIBUTED_VIRTUAL_PORT_STATE(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      RUNTIME_INFO = root + ".runtimeInfo";
      // For root "st", the nested runtime builder's LINK_UP is "st.runtimeInfo.linkUp".
      RUNTIME_INFO_ = new DISTRIBUTED_VIRTUAL_PORT_RUNTIME_INFO(root + ".runtimeInfo");
      STATS = root + ".stats";
      STATS_ = new PORT_STATISTICS(root + ".stats");
      VENDOR_SPECIFIC_STATE = root + ".vendorSpecificState";
      VENDOR_SPECIFIC_STATE_LENGTH_ = root + ".vendorSpecificState._length";
      VENDOR_SPECIFIC_STATE_LENGTH_PC = root + ".vendorSpecificState.length";
      // The blob builder uses the VENDOR_SPECIFIC_STATE string as its root.
      VENDOR_SPECIFIC_STATE_ = new KEYED_OPAQUE_BLOB(root + ".vendorSpecificState");
   }
}
