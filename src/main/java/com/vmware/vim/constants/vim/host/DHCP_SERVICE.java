package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DHCP_SERVICE#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDhcpService
 *  - extends DynamicData
 * 
 *- KEY: (vim25:HostDhcpService:key)
 *  - type: String
 * 
 *- SPEC: (vim25:HostDhcpService:spec)
 *  - type: HostDhcpServiceSpec => {@link com.vmware.vim.constants.vim.host.DHCP_SERVICE_SPECIFICATION} - DECLARED TYPE
 * 
 *   - Use {@link #SPEC_} to access declared data type (HostDhcpServiceSpec) field values.
 *- SPEC_: (vim25:HostDhcpService:spec.) -  
 *  - type: HostDhcpServiceSpec => {@link com.vmware.vim.constants.vim.host.DHCP_SERVICE_SPECIFICATION} - DECLARED TYPE
 * 
 * </pre>
 */
public final class DHCP_SERVICE {

   public static final String NS_TYPE_ = "vim25:HostDhcpService";
   public static final String TYPE_ = "HostDhcpService";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: String
   public final String KEY;

   // datatype: com.vmware.vim.constants.vim.host.DHCP_SERVICE_SPECIFICATION => type: HostDhcpServiceSpec - DECLARED TYPE
   public final String SPEC;

   /**
    * Nested helper whose paths start from this object's ".spec" path, so they extend SPEC rather
    * than replace it.
    */
   public final com.vmware.vim.constants.vim.host.DHCP_SERVICE_SPECIFICATION SPEC_;

   public DHCP_SERVICE(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.KEY = objName + ".key";
      this.SPEC = objName + ".spec";
      // With objName "svc", SPEC_.VIRTUAL_SWITCH becomes "svc.spec.virtualSwitch". The helper is
      // built eagerly on every construction.
      this.SPEC_ = new com.vmware.vim.constants.vim.host.DHCP_SERVICE_SPECIFICATION(objName + ".spec");
   }
}
