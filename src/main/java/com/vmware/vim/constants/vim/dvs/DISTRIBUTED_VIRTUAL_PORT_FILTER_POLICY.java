/*
 * Paths for a filter policy: the filterConfig field has two length paths and a nested filter
 * config builder rooted at the same prefix as FILTER_CONFIG.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT_FILTER_POLICY {
   public static final String TYPE_ = "DvsFilterPolicy";
   public static final String NS_TYPE_ = "vim25:DvsFilterPolicy";

   public final String DYNAMIC_TYPE;
   public final String INHERITED;
   public final String FILTER_CONFIG;
   public final String FILTER_CONFIG_LENGTH_;
   public final String FILTER_CONFIG_LENGTH_PC;
   public final DISTRIBUTED_VIRTUAL_PORT_FILTER_CONFIG FILTER_CONFIG_;
  
   public DISTRIBUTED_VIRTUAL_PORT_FILTER_POLICY(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      INHERITED = root + ".inherited";
      FILTER_CONFIG = root + ".filterConfig";
      FILTER_CONFIG_LENGTH_ = root + ".filterConfig._length";
      FILTER_CONFIG_LENGTH_PC = root + ".filterConfig.length";
      // Building this also builds the filter config and, inside it, a filter parameter builder, so
      // root "r" yields "r.filterConfig.parameters.parameters".
      FILTER_CONFIG_ = new DISTRIBUTED_VIRTUAL_PORT_FILTER_CONFIG(root + ".filterConfig");
   }
}
