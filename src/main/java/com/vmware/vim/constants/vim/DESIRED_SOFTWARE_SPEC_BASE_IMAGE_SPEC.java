package com.vmware.vim.constants.vim;

/**
 * The data type defining the desired base image spec.
 */
public final class DESIRED_SOFTWARE_SPEC_BASE_IMAGE_SPEC {
   
   public final static String NS_TYPE_ = "vim25:DesiredSoftwareSpecBaseImageSpec";
   
   public final static String TYPE_ = "DesiredSoftwareSpecBaseImageSpec";
   
   /**
    * With prefix "sw.baseImageSpec", as passed by DESIRED_SOFTWARE_SPEC, VERSION is
    * "sw.baseImageSpec.version".
    */
   public DESIRED_SOFTWARE_SPEC_BASE_IMAGE_SPEC(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      VERSION = prefix + "." + "version";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * version
    */
   public final String VERSION;
   
}
