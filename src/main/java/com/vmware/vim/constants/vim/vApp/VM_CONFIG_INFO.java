/*
 * Builds dotted path strings for the properties of a VmConfigInfo object, each formed by adding a
 * fixed segment to the prefix given to the constructor. It has the same property set and path
 * layout as VM_CONFIG_SPEC, but its product, property and OVF section helpers are the INFO types
 * instead of the SPEC ones. Fields are final and set only in the constructor, so instances never
 * change.
 */
package com.vmware.vim.constants.vim.vApp;

public final class VM_CONFIG_INFO {

   public final String DYNAMIC_TYPE;
   public static final String TYPE_ = "VmConfigInfo";
   /**
    * Resolves to "vim25:VmConfigInfo" and is shared by all instances.
    */
   public static final String NS_TYPE_ = "vim25:" + TYPE_;

   public final String PRODUCT;
   public final String PRODUCT_LENGTH_;
   public final String PRODUCT_LENGTH_PC;
   public final PRODUCT_INFO PRODUCT_;

   public final String PROPERTY;
   public final String PROPERTY_LENGTH_;
   public final String PROPERTY_LENGTH_PC;
   public final PROPERTY_INFO PROPERTY_;

   public final String IP_ASSIGNMENT;
   public final IPASSIGNMENT_INFO IP_ASSIGNMENT_;

   public final String EULA;
   public final String EULA_LENGTH_;
   public final String EULA_LENGTH_PC;

   public final String OVF_SECTION;
   public final String OVF_SECTION_LENGTH_;
   public final String OVF_SECTION_LENGTH_PC;
   public final OVF_SECTION_INFO OVF_SECTION_;

   public final String OVF_ENVIRONMENT_TRANSPORT;
   public final String OVF_ENVIRONMENT_TRANSPORT_LENGTH_;
   public final String OVF_ENVIRONMENT_TRANSPORT_LENGTH_PC;

   public final String INSTALL_BOOT_REQUIRED;
   public final String INSTALL_BOOT_STOP_DELAY;

   /**
    * The three nested helpers and the IP assignment helper are constructed anew on each call, and
    * each one receives its property's own path as its prefix.
    */
   public VM_CONFIG_INFO (String PREFIX) {

      this.DYNAMIC_TYPE = PREFIX + ".dynamicType";

      this.PRODUCT = PREFIX + ".product";
      // For prefix "cfg" this yields "cfg.product._length", while the next line yields
      // "cfg.product.length".
      this.PRODUCT_LENGTH_ = PREFIX + ".product" + "._length";
      this.PRODUCT_LENGTH_PC = PREFIX + ".product" + ".length";
      this.PRODUCT_ = new PRODUCT_INFO(PREFIX + ".product");

      this.PROPERTY = PREFIX + ".property";
      this.PROPERTY_LENGTH_ = PREFIX + ".property" + "._length";
      this.PROPERTY_LENGTH_PC = PREFIX + ".property" + ".length";
      this.PROPERTY_ = new PROPERTY_INFO(PREFIX + ".property");

      this.IP_ASSIGNMENT = PREFIX + ".ipAssignment";
      this.IP_ASSIGNMENT_ = new IPASSIGNMENT_INFO(PREFIX + ".ipAssignment");

      this.EULA = PREFIX + ".eula";
      this.EULA_LENGTH_ = PREFIX + ".eula" + "._length";
      this.EULA_LENGTH_PC = PREFIX + ".eula" + ".length";

      this.OVF_SECTION = PREFIX + ".ovfSection";
      this.OVF_SECTION_LENGTH_ = PREFIX + ".ovfSection" + "._length";
      this.OVF_SECTION_LENGTH_PC = PREFIX + ".ovfSection" + ".length";
      this.OVF_SECTION_ = new OVF_SECTION_INFO(PREFIX + ".ovfSection");

      this.OVF_ENVIRONMENT_TRANSPORT = PREFIX + ".ovfEnvironmentTransport";
      this.OVF_ENVIRONMENT_TRANSPORT_LENGTH_ = PREFIX + ".ovfEnvironmentTransport" + "._length";
      this.OVF_ENVIRONMENT_TRANSPORT_LENGTH_PC = PREFIX + ".ovfEnvironmentTransport" + ".length";

      this.INSTALL_BOOT_REQUIRED = PREFIX + ".installBootRequired";

      // A scalar property with a single path and no length variants or helper.
      this.INSTALL_BOOT_STOP_DELAY = PREFIX + ".installBootStopDelay";
   }
}
