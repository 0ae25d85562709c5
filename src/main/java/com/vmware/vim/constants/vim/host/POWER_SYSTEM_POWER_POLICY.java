package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPowerPolicy. */
public final class POWER_SYSTEM_POWER_POLICY {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPowerPolicy";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostPowerPolicy";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** unique identifier for policy  */
   public final String KEY;
   /** formal short name for the policy  */
   public final String NAME;
   /** short name for the policy  */
   public final String SHORT_NAME;
   /** description of the policy  */
   public final String DESCRIPTION;

   /**
    * Generate a path to vim25:HostPowerPolicy objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public POWER_SYSTEM_POWER_POLICY(String path)
   {
      // The same suffixes serve both an array element and a single value. Built on
      // "cap.availablePolicy" or on "info.currentPolicy", KEY becomes "cap.availablePolicy.key" or
      // "info.currentPolicy.key".
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.NAME = path + ".name";
      this.SHORT_NAME = path + ".shortName";
      this.DESCRIPTION = path + ".description";
   }
}
