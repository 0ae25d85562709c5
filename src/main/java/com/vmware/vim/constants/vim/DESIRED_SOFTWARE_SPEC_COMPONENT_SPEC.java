/*
 * Builds the three property paths of the DesiredSoftwareSpecComponentSpec type, nested by
 * DESIRED_SOFTWARE_SPEC under its components path.
 */
package com.vmware.vim.constants.vim;

/**
 * The data type defining the desired component spec.
 */
public final class DESIRED_SOFTWARE_SPEC_COMPONENT_SPEC {
   
   public final static String NS_TYPE_ = "vim25:DesiredSoftwareSpecComponentSpec";
   
   public final static String TYPE_ = "DesiredSoftwareSpecComponentSpec";
   
   /**
    * For example, the prefix "sw.components" gives NAME "sw.components.name" and VERSION
    * "sw.components.version".
    */
   public DESIRED_SOFTWARE_SPEC_COMPONENT_SPEC(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      NAME = prefix + "." + "name";
      VERSION = prefix + "." + "version";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * name
    */
   public final String NAME;
   
   /**
    * version
    */
   public final String VERSION;
   
}
