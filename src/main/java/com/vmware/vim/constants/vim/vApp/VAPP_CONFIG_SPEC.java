/*
 * Builds the dotted path strings that name each property of a VAppConfigSpec object, all rooted at
 * a prefix the caller supplies. The constructor adds a fixed segment for each property to the
 * prefix and stores the result in a final field, so an instance never changes once it is built.
 * Each property with a structured value also gets a nested helper built on the same extended
 * prefix, which lets callers chain fields to reach deeper paths. Array-style properties get two
 * extra paths, ending in "._length" and ".length".
 */
package com.vmware.vim.constants.vim.vApp;

import com.vmware.vim.constants.vim.ext.MANAGED_BY_INFO;

public final class VAPP_CONFIG_SPEC {

   public final String DYNAMIC_TYPE;
   /**
    * Static, so it is the same for every instance and does not depend on the prefix.
    */
   public static final String TYPE_ = "VAppConfigSpec";
   /**
    * Evaluates once, at class initialisation, to "vim25:VAppConfigSpec".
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

   public final String ENTITY_CONFIG;
   public final String ENTITY_CONFIG_LENGTH_;
   public final String ENTITY_CONFIG_LENGTH_PC;
   public final ENTITY_CONFIG_INFO ENTITY_CONFIG_;

   public final String ANNOTATION;

   public final String INSTANCE_UUID;

   public final String MANAGED_BY;
   public final MANAGED_BY_INFO MANAGED_BY_;

   /**
    * All nested helpers are created here eagerly, so building one instance builds the whole tree
    * of path objects beneath it; a null prefix is concatenated as the text "null" rather than
    * rejected.
    */
   public VAPP_CONFIG_SPEC (String PREFIX) {
      this.DYNAMIC_TYPE = PREFIX + ".dynamicType";

      this.PRODUCT = PREFIX + ".product";
      // With prefix "spec" these three lines give "spec.product", "spec.product._length" and
      // "spec.product.length".
      this.PRODUCT_LENGTH_ = PREFIX + ".product" + "._length";
      this.PRODUCT_LENGTH_PC = PREFIX + ".product" + ".length";
      // The helper receives the same string as PRODUCT, so each of its own paths extends
      // "spec.product" rather than starting fresh.
      this.PRODUCT_ = new PRODUCT_SPEC(PREFIX + ".product");

      this.PROPERTY = PREFIX + ".property";
      this.PROPERTY_LENGTH_ = PREFIX + ".property" + "._length";
      this.PROPERTY_LENGTH_PC = PREFIX + ".property" + ".length";
      this.PROPERTY_ = new PROPERTY_SPEC(PREFIX + ".property");

      this.IP_ASSIGNMENT = PREFIX + ".ipAssignment";
      this.IP_ASSIGNMENT_ = new IPASSIGNMENT_INFO(PREFIX + ".ipAssignment");

      // Like OVF_ENVIRONMENT_TRANSPORT, this array-style property has only its three path strings
      // and no nested helper.
      this.EULA = PREFIX + ".eula";
      this.EULA_LENGTH_ = PREFIX + ".eula" + "._length";
      this.EULA_LENGTH_PC = PREFIX + ".eula" + ".length";

      this.OVF_SECTION = PREFIX + ".ovfSection";
      this.OVF_SECTION_LENGTH_ = PREFIX + ".ovfSection" + "._length";
      this.OVF_SECTION_LENGTH_PC = PREFIX + ".ovfSection" + ".length";
      this.OVF_SECTION_ = new OVF_SECTION_SPEC(PREFIX + ".ovfSection");

      this.OVF_ENVIRONMENT_TRANSPORT = PREFIX + ".ovfEnvironmentTransport";
      this.OVF_ENVIRONMENT_TRANSPORT_LENGTH_ = PREFIX + ".ovfEnvironmentTransport" + "._length";
      this.OVF_ENVIRONMENT_TRANSPORT_LENGTH_PC = PREFIX + ".ovfEnvironmentTransport" + ".length";

      this.INSTALL_BOOT_REQUIRED = PREFIX + ".installBootRequired";

      this.INSTALL_BOOT_STOP_DELAY = PREFIX + ".installBootStopDelay";

      this.ENTITY_CONFIG = PREFIX + ".entityConfig";
      this.ENTITY_CONFIG_LENGTH_ = PREFIX + ".entityConfig" + "._length";
      this.ENTITY_CONFIG_LENGTH_PC = PREFIX + ".entityConfig" + ".length";
      this.ENTITY_CONFIG_ = new ENTITY_CONFIG_INFO(PREFIX + ".entityConfig");

      this.ANNOTATION = PREFIX + ".annotation";

      this.INSTANCE_UUID = PREFIX + ".instanceUuid";

      this.MANAGED_BY = PREFIX + ".managedBy";
      this.MANAGED_BY_ = new MANAGED_BY_INFO(PREFIX + ".managedBy");

   }
}
