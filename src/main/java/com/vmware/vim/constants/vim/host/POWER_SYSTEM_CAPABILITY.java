package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:PowerSystemCapability. */
public final class POWER_SYSTEM_CAPABILITY {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:PowerSystemCapability";
   /** Un-qualified type name */
   public static final String TYPE_ = "PowerSystemCapability";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** collection of power policies available on the system  */
   public final String AVAILABLE_POLICY;
   /** the length of the array  */
   public final String AVAILABLE_POLICY_LENGTH_;
   /** the length of the array (Perl Client)  */
   public final String AVAILABLE_POLICY_LENGTH_PC;
   /** collection of power policies available on the system, typed version  */
   public final POWER_SYSTEM_POWER_POLICY AVAILABLE_POLICY_;

   /**
    * Generate a path to vim25:PowerSystemCapability objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public POWER_SYSTEM_CAPABILITY(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.AVAILABLE_POLICY = path + ".availablePolicy";
      // "._length" and, for the Perl client, ".length" both name the length of availablePolicy.
      this.AVAILABLE_POLICY_LENGTH_ = path + ".availablePolicy._length";
      this.AVAILABLE_POLICY_LENGTH_PC = path + ".availablePolicy.length";
      // This is built on the array prefix without an index. With path "cap",
      // AVAILABLE_POLICY_.SHORT_NAME is "cap.availablePolicy.shortName". POWER_SYSTEM builds this
      // class on "capability", so there it becomes "capability.availablePolicy.shortName".
      this.AVAILABLE_POLICY_ = new POWER_SYSTEM_POWER_POLICY(path + ".availablePolicy");
   }
}
