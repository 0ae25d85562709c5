package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DHCP_SERVICE_CONFIG#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDhcpServiceConfig
 *  - extends DynamicData
 * 
 *- CHANGE_OPERATION: (vim25:HostDhcpServiceConfig:changeOperation)
 *  - type: String
 * 
 *- KEY: (vim25:HostDhcpServiceConfig:key)
 *  - type: String
 * 
 *- SPEC: (vim25:HostDhcpServiceConfig:spec)
 *  - type: HostDhcpServiceSpec => {@link com.vmware.vim.constants.vim.host.DHCP_SERVICE_SPECIFICATION} - DECLARED TYPE
 * 
 *   - Use {@link #SPEC_} to access declared data type (HostDhcpServiceSpec) field values.
 *- SPEC_: (vim25:HostDhcpServiceConfig:spec.) -  
 *  - type: HostDhcpServiceSpec => {@link com.vmware.vim.constants.vim.host.DHCP_SERVICE_SPECIFICATION} - DECLARED TYPE
 * 
 * </pre>
 */
public final class DHCP_SERVICE_CONFIG {

   public static final String NS_TYPE_ = "vim25:HostDhcpServiceConfig";
   public static final String TYPE_ = "HostDhcpServiceConfig";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String CHANGE_OPERATION;

   // datatype: String
   public final String KEY;

   // datatype: com.vmware.vim.constants.vim.host.DHCP_SERVICE_SPECIFICATION => type: HostDhcpServiceSpec - DECLARED TYPE
   public final String SPEC;

   public final com.vmware.vim.constants.vim.host.DHCP_SERVICE_SPECIFICATION SPEC_;

   /**
    * Same layout as DHCP_SERVICE plus CHANGE_OPERATION; KEY and the spec paths share one objName
    * prefix.
    */
   public DHCP_SERVICE_CONFIG(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.CHANGE_OPERATION = objName + ".changeOperation";
      this.KEY = objName + ".key";
      this.SPEC = objName + ".spec";
      // SPEC_ receives the same string as SPEC, so "cfg" yields SPEC "cfg.spec" and
      // SPEC_.LEASE_END_IP "cfg.spec.leaseEndIp". Keeping the two suffixes equal keeps the nested
      // paths under SPEC.
      this.SPEC_ = new com.vmware.vim.constants.vim.host.DHCP_SERVICE_SPECIFICATION(objName + ".spec");
   }
}
