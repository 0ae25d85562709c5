package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:PowerSystemInfo. */
public final class POWER_SYSTEM_INFO {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:PowerSystemInfo";
   /** Un-qualified type name */
   public static final String TYPE_ = "PowerSystemInfo";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** the currently active power policy  */
   public final String CURRENT_POLICY;
   /** the currently active power policy, typed version  */
   public final POWER_SYSTEM_POWER_POLICY CURRENT_POLICY_;

   /**
    * Generate a path to vim25:PowerSystemInfo objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public POWER_SYSTEM_INFO(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.CURRENT_POLICY = path + ".currentPolicy";
      // POWER_SYSTEM builds this class on "info", so CURRENT_POLICY_.KEY comes out as
      // "info.currentPolicy.key".
      this.CURRENT_POLICY_ = new POWER_SYSTEM_POWER_POLICY(path + ".currentPolicy");
   }
}
