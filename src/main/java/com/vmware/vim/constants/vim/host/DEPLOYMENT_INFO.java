package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DEPLOYMENT_INFO#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDeploymentInfo
 *  - extends DynamicData
 * 
 *- BOOTED_FROM_STATELESS_CACHE: (vim25:DEPLOYMENT_INFO:bootedFromStatelessCache)
 *  - type: Boolean
 * 
 * </pre>
 */
public final class DEPLOYMENT_INFO {

   public static final String NS_TYPE_ = "vim25:HostDeploymentInfo";
   public static final String TYPE_ = "HostDeploymentInfo";

   public final String DYNAMIC_TYPE; // type: String

   // datatype: Boolean
   public final String BOOTED_FROM_STATELESS_CACHE;

   /**
    * Each path is objName followed by the property name, so "d" gives "d.dynamicType" and
    * "d.bootedFromStatelessCache".
    */
   public DEPLOYMENT_INFO(String objName) {
      this.DYNAMIC_TYPE = objName + ".dynamicType";
      this.BOOTED_FROM_STATELESS_CACHE = objName + ".bootedFromStatelessCache";
   }
}
