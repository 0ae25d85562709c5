/*
 * Builds the three property paths of the DesiredSoftwareSpecVendorAddOnSpec type, nested by
 * DESIRED_SOFTWARE_SPEC under its vendorAddOnSpec path.
 */
package com.vmware.vim.constants.vim;

/**
 * The data type defining the desired vendor add-on spec.
 */
public final class DESIRED_SOFTWARE_SPEC_VENDOR_ADD_ON_SPEC {
   
   public final static String NS_TYPE_ = "vim25:DesiredSoftwareSpecVendorAddOnSpec";
   
   public final static String TYPE_ = "DesiredSoftwareSpecVendorAddOnSpec";
   
   /**
    * For example, the prefix "sw.vendorAddOnSpec" gives NAME "sw.vendorAddOnSpec.name" and VERSION
    * "sw.vendorAddOnSpec.version".
    */
   public DESIRED_SOFTWARE_SPEC_VENDOR_ADD_ON_SPEC(String prefix) {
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
