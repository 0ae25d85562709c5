/*
 * Builds dotted path strings for the properties of a VmConfigSpec object from a prefix passed to
 * the constructor, storing each in a final field. Its layout mirrors VAPP_CONFIG_SPEC up to the
 * install boot fields and uses the same SPEC helper types. It has no entity config, annotation,
 * instance UUID or managed-by paths.
 */
package com.vmware.vim.constants.vim.vApp;

public final class VM_CONFIG_SPEC {

   public final String DYNAMIC_TYPE;
   public static final String TYPE_ = "VmConfigSpec";
   /**
    * Evaluates once to "vim25:VmConfigSpec", independent of any instance.
    */
   public static final String NS_TYPE_ = "vim25:" + TYPE_;

   public final String PRODUCT;
   public final String PRODUCT_LENGTH_;
   public final String PRODUCT_LENGTH_PC;
   public final PRODUCT_SPEC PRODUCT_;

   public final String PROPERTY;
   public final String PROPERTY_LENGTH_;
   public final String PROPERTY_LENGTH_PC;
   public final PROPERTY_SPEC PROPERTY_;

   public final String IP_ASSIGNMENT;
   public final IPASSIGNMENT_INFO IP_ASSIGNMENT_;

   public final String EULA;
   public final String EULA_LENGTH_;
   public final String EULA_LENGTH_PC;

   public final String OVF_SECTION;
   public final String OVF_SECTION_LENGTH_;
   public final String OVF_SECTION_LENGTH_PC;
   public final OVF_SECTION_SPEC OVF_SECTION_;

   public final String OVF_ENVIRONMENT_TRANSPORT;
   public final String OVF_ENVIRONMENT_TRANSPORT_LENGTH_;
   public final String OVF_ENVIRONMENT_TRANSPORT_LENGTH_PC;

   public final String INSTALL_BOOT_REQUIRED;
   public final String INSTALL_BOOT_STOP_DELAY;

   /**
    * Every path depends only on the prefix, so two instances built with equal prefixes hold equal
    * strings, but the nested helpers are new objects each time.
    */
   public VM_CONFIG_SPEC (String PREFIX) {

      this.DYNAMIC_TYPE = PREFIX + ".dynamicType";

      this.PRODUCT = PREFIX + ".product";
      this.PRODUCT_LENGTH_ = PREFIX + ".product" + "._length";
      this.PRODUCT_LENGTH_PC = PREFIX + ".product" + ".length";
      this.PRODUCT_ = new PRODUCT_SPEC(PREFIX + ".product");

      this.PROPERTY = PREFIX + ".property";
      this.PROPERTY_LENGTH_ = PREFIX + ".property" + "._length";
      this.PROPERTY_LENGTH_PC = PREFIX + ".property" + ".length";
      this.PROPERTY_ = new PROPERTY_SPEC(PREFIX + ".property");

      this.IP_ASSIGNMENT = PREFIX + ".ipAssignment";
      // IP assignment uses the INFO helper type even in this spec class, matching VAPP_CONFIG_SPEC
      // and VM_CONFIG_INFO.
      this.IP_ASSIGNMENT_ = new IPASSIGNMENT_INFO(PREFIX + ".ipAssignment");

      this.EULA = PREFIX + ".eula";
      this.EULA_LENGTH_ = PREFIX + ".eula" + "._length";
      this.EULA_LENGTH_PC = PREFIX + ".eula" + ".length";

      this.OVF_SECTION = PREFIX + ".ovfSection";
      this.OVF_SECTION_LENGTH_ = PREFIX + ".ovfSection" + "._length";
      this.OVF_SECTION_LENGTH_PC = PREFIX + ".ovfSection" + ".length";
      this.OVF_SECTION_ = new OVF_SECTION_SPEC(PREFIX + ".ovfSection");

      this.OVF_ENVIRONMENT_TRANSPORT = PREFIX + ".ovfEnvironmentTransport";
      this.OVF_ENVIRONMENT_TRANSPORT_LENGTH_ = PREFIX + ".ovfEnvironmentTransport" + "._length";
      // With prefix "vm" this is "vm.ovfEnvironmentTransport.length".
      this.OVF_ENVIRONMENT_TRANSPORT_LENGTH_PC = PREFIX + ".ovfEnvironmentTransport" + ".length";

      this.INSTALL_BOOT_REQUIRED = PREFIX + ".installBootRequired";

      // Like installBootRequired, this is a scalar property with only one path.
      this.INSTALL_BOOT_STOP_DELAY = PREFIX + ".installBootStopDelay";
   }
}
