package com.vmware.vim.constants.vim.host;

/**
 * Path constants for HostInternalConfigManager. Each manager field holds only the path to a
 * reference property and has no nested constants object, so paths stop at the property name, for
 * example "m.vmotionManager".
 */
public final class INTERNAL_CONFIG_MANAGER {
   
   /***************************************************************************
    *                          Static Fields                                  *
   /**************************************************************************/

   /** Full type name */
   public final static String TYPE_ = "HostInternalConfigManager";
   /** Full type name with namespace */
   public final static String NS_TYPE_ = "vim25:" + TYPE_;

   /***************************************************************************
    *                          Constructor                                    *
   /**************************************************************************/
   public INTERNAL_CONFIG_MANAGER(
         final String xpath) {
      /** Field constants */
      DYNAMIC_TYPE = xpath + ".dynamicType";
      // All seven manager paths follow the same rule: prefix, then ".", then the property name.
      // Adding a manager needs both a field and an assignment here, since final fields must be set
      // once in the constructor.
      AGENT_MANAGER = xpath + ".agentManager";
      SYSTEM_DEBUG_MANAGER = xpath + ".systemDebugManager";
      VMOTION_MANAGER = xpath + ".vmotionManager";
      LL_PROVISIONING_MANAGER = xpath + ".llProvisioningManager";
      TELEMETRY_MANAGER = xpath + ".telemetryManager";
      LOAD_ESX_MANAGER = xpath + ".loadEsxManager";
      SPHERELET_MANAGER = xpath + ".sphereletManager";
   }
   
   /***************************************************************************
    *                          Field Constants                                *
   /**************************************************************************/
   
   /**
    * The actual subclass type of this object.
    * The dynamic data object type can be a subclass of the static 
    * type associated with this property. 
    * This information is only provided if the dynamic type is different 
    * from the static type. 
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * Reference to the agent manager.
    */
   public final String AGENT_MANAGER;
   
   /**
    * Reference to the system debug manager.
    */
   public final String SYSTEM_DEBUG_MANAGER;
   
   /**
    * Reference to the vMotion manager.
    */
   public final String VMOTION_MANAGER;
   
   /**
    * Reference to the Low-Level Provisioning Manager.
    */
   public final String LL_PROVISIONING_MANAGER;
   
   /**
    * Reference to the Telemetry manager.
    */
   public final String TELEMETRY_MANAGER;
   
   /**
    * Reference to the LoadESX manager.
    */
   public final String LOAD_ESX_MANAGER;
   
   /**
    * Reference to the Spherelet manager.
    */
   public final String SPHERELET_MANAGER;   
}
