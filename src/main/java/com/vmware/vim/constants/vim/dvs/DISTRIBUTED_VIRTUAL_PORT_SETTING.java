/*
 * Builds the port setting paths: each setting has a plain path string and, right after it, a
 * nested builder rooted at that same string, so one constructor call also constructs every nested
 * builder. For root "s", BLOCKED is "s.blocked" and FILTER_POLICY_.FILTER_CONFIG_.KEY is
 * "s.filterPolicy.filterConfig.key".
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.BOOL_POLICY;
import com.vmware.vim.constants.vim.STRING_POLICY;

public final class DISTRIBUTED_VIRTUAL_PORT_SETTING {
   public static final String TYPE_ = "DVPortSetting";
   public static final String NS_TYPE_ = "vim25:DVPortSetting";

   public final String DYNAMIC_TYPE;
   public final String BLOCKED;
   public final BOOL_POLICY BLOCKED_;
   public final String VM_DIRECT_PATH_GEN2ALLOWED;
   public final BOOL_POLICY VM_DIRECT_PATH_GEN2ALLOWED_;
   public final String IN_SHAPING_POLICY;
   public final DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_SHAPING_POLICY IN_SHAPING_POLICY_;
   public final String OUT_SHAPING_POLICY;
   public final DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_SHAPING_POLICY OUT_SHAPING_POLICY_;
   public final String VENDOR_SPECIFIC_CONFIG;
   public final DISTRIBUTED_VIRTUAL_PORT_VENDOR_SPECIFIC_CONFIG VENDOR_SPECIFIC_CONFIG_;
   public final String NETWORK_RESOURCE_POOL_KEY;
   public final STRING_POLICY NETWORK_RESOURCE_POOL_KEY_;
   public final String FILTER_POLICY;
   public final DISTRIBUTED_VIRTUAL_PORT_FILTER_POLICY FILTER_POLICY_;
  
   public DISTRIBUTED_VIRTUAL_PORT_SETTING(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      BLOCKED = root + ".blocked";
      BLOCKED_ = new BOOL_POLICY(root + ".blocked");
      VM_DIRECT_PATH_GEN2ALLOWED = root + ".vmDirectPathGen2Allowed";
      VM_DIRECT_PATH_GEN2ALLOWED_ = new BOOL_POLICY(root + ".vmDirectPathGen2Allowed");
      IN_SHAPING_POLICY = root + ".inShapingPolicy";
      // Inbound and outbound shaping use the same builder type and differ only in their suffix, so
      // their paths never overlap: "s.inShapingPolicy..." versus "s.outShapingPolicy...".
      IN_SHAPING_POLICY_ = new DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_SHAPING_POLICY(root + ".inShapingPolicy");
      OUT_SHAPING_POLICY = root + ".outShapingPolicy";
      OUT_SHAPING_POLICY_ = new DISTRIBUTED_VIRTUAL_PORT_TRAFFIC_SHAPING_POLICY(root + ".outShapingPolicy");
      VENDOR_SPECIFIC_CONFIG = root + ".vendorSpecificConfig";
      VENDOR_SPECIFIC_CONFIG_ = new DISTRIBUTED_VIRTUAL_PORT_VENDOR_SPECIFIC_CONFIG(root + ".vendorSpecificConfig");
      NETWORK_RESOURCE_POOL_KEY = root + ".networkResourcePoolKey";
      NETWORK_RESOURCE_POOL_KEY_ = new STRING_POLICY(root + ".networkResourcePoolKey");
      FILTER_POLICY = root + ".filterPolicy";
      // Constructing the filter policy builder also constructs its filter config and parameter
      // builders, so each setting builder carries that whole chain.
      FILTER_POLICY_ = new DISTRIBUTED_VIRTUAL_PORT_FILTER_POLICY(root + ".filterPolicy");
   }
}
