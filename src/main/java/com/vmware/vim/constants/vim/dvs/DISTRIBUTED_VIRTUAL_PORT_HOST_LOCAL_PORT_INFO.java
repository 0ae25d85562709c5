/*
 * Paths for host-local port info built from one root, with SETTING_ supplying the whole port
 * setting path tree under ".setting".
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT_HOST_LOCAL_PORT_INFO {
   public static final String TYPE_ = "DVSHostLocalPortInfo";
   public static final String NS_TYPE_ = "vim25:DVSHostLocalPortInfo";

   public final String DYNAMIC_TYPE;
   public final String SWITCH_UUID;
   public final String PORT_KEY;
   public final String SETTING;
   public final DISTRIBUTED_VIRTUAL_PORT_SETTING SETTING_;
   public final String VNIC;
  
   public DISTRIBUTED_VIRTUAL_PORT_HOST_LOCAL_PORT_INFO(String root) {
      DYNAMIC_TYPE = root + ".dynamicType";
      SWITCH_UUID = root + ".switchUuid";
      PORT_KEY = root + ".portKey";
      SETTING = root + ".setting";
      // For root "h", SETTING_.FILTER_POLICY is "h.setting.filterPolicy".
      SETTING_ = new DISTRIBUTED_VIRTUAL_PORT_SETTING(root + ".setting");
      VNIC = root + ".vnic";
   }
}
