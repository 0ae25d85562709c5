/*
 * Builds the property paths of the DesiredSoftwareSpec type from one prefix. The constructor nests
 * three path objects: a base-image spec, a vendor add-on spec and a component spec, each on the
 * prefix extended by its property name. The components list also gets two length paths. A caller
 * chains fields, such as COMPONENTS_.VERSION, to reach a nested path.
 */
package com.vmware.vim.constants.vim;

/**
 * The data type defining the desired software.
 */
public final class DESIRED_SOFTWARE_SPEC {
   
   public final static String NS_TYPE_ = "vim25:DesiredSoftwareSpec";
   
   public final static String TYPE_ = "DesiredSoftwareSpec";
   
   public DESIRED_SOFTWARE_SPEC(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      BASE_IMAGE_SPEC = prefix + "." + "baseImageSpec";
      // BASE_IMAGE_SPEC and BASE_IMAGE_SPEC_ start from the same string "prefix.baseImageSpec";
      // the second one continues it, for example to "prefix.baseImageSpec.version".
      BASE_IMAGE_SPEC_ = new DESIRED_SOFTWARE_SPEC_BASE_IMAGE_SPEC(prefix + "." + "baseImageSpec");
      VENDOR_ADD_ON_SPEC = prefix + "." + "vendorAddOnSpec";
      VENDOR_ADD_ON_SPEC_ = new DESIRED_SOFTWARE_SPEC_VENDOR_ADD_ON_SPEC(prefix + "." + "vendorAddOnSpec");
      COMPONENTS = prefix + "." + "components";
      // With the prefix "sw", these give "sw.components._length" and "sw.components.length".
      COMPONENTS_LENGTH_ = prefix + "." + "components._length";
      COMPONENTS_LENGTH_PC = prefix + "." + "components.length";
      // The nested component paths become, for example, "sw.components.name" and
      // "sw.components.version".
      COMPONENTS_ = new DESIRED_SOFTWARE_SPEC_COMPONENT_SPEC(prefix + "." + "components");
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * baseImageSpec
    */
   public final String BASE_IMAGE_SPEC;
   
   /**
    * baseImageSpec
    */
   public final DESIRED_SOFTWARE_SPEC_BASE_IMAGE_SPEC BASE_IMAGE_SPEC_;
   
   /**
    * vendorAddOnSpec
    */
   public final String VENDOR_ADD_ON_SPEC;
   
   /**
    * vendorAddOnSpec
    */
   public final DESIRED_SOFTWARE_SPEC_VENDOR_ADD_ON_SPEC VENDOR_ADD_ON_SPEC_;
   
   /**
    * components
    */
   public final String COMPONENTS;
   
   /**
    * components._length
    */
   public final String COMPONENTS_LENGTH_;
   
   /**
    * components.length
    */
   public final String COMPONENTS_LENGTH_PC;
   
   /**
    * components
    */
   public final DESIRED_SOFTWARE_SPEC_COMPONENT_SPEC COMPONENTS_;
   
}
