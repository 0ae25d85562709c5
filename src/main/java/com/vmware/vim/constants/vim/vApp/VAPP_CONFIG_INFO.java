package com.vmware.vim.constants.vim.vApp;

import com.vmware.vim.constants.vim.ext.MANAGED_BY_INFO;

/**
 *
 * <br>Description: The VAppConfigInfo data object type contains configuration information
 * for a vApp.
 */
public final class VAPP_CONFIG_INFO {
    /**
     * Each path field is paired with a nested object built from the same prefix where the member
     * has one.
     */
    final public String DYNAMIC_TYPE;

    /**
     * <p><b>product</b> - Data type: PRODUCT_INFO, Name of the element:
     * product or?/
     */
    final public String PRODUCT;

    final public String PRODUCT_LENGTH_;
    final public String PRODUCT_LENGTH_PC;

    /**
     * <p><b>Product</b> all members are not equals null by default - Data type: PRODUCT_INFO, Name of the element:
     * product or?/
     */
    final public PRODUCT_INFO PRODUCT_;

    /**
     * <p><b>property</b> - Data type: PROPERTY_INFO, Name of the element:
     * property or?/
     */
    final public String PROPERTY;

    final public String PROPERTY_LENGTH_;
    final public String PROPERTY_LENGTH_PC;

    /**
     * <p><b>Property</b> all members are not equals null by default - Data type: PROPERTY_INFO, Name of the element:
     * property or?/
     */
    final public PROPERTY_INFO PROPERTY_;

    /**
     * <p><b>ipAssignment</b> - Data type: IPASSIGNMENT_INFO, Name of the element:
     * ipAssignment or?/
     */
    final public String IP_ASSIGNMENT;

    /**
     * <p><b>IpAssignment</b> all members are not equals null by default - Data type: IPASSIGNMENT_INFO, Name of the element:
     * ipAssignment or?/
     */
    final public IPASSIGNMENT_INFO IP_ASSIGNMENT_;

    /**
     * EULA has length paths but no nested object, unlike PRODUCT or OVF_SECTION.
     */
    final public String EULA;
    final public String EULA_LENGTH_;
    final public String EULA_LENGTH_PC;

    /**
     * <p><b>ovfSection</b> - Data type: OVF_SECTION_INFO, Name of the element:
     * ovfSection or?/
     */
    final public String OVF_SECTION;

    final public String OVF_SECTION_LENGTH_;
    final public String OVF_SECTION_LENGTH_PC;

    /**
     * <p><b>OvfSection</b> all members are not equals null by default - Data type: OVF_SECTION_INFO, Name of the element:
     * ovfSection or?/
     */
    final public OVF_SECTION_INFO OVF_SECTION_;

    final public String OVF_ENVIRONMENT_TRANSPORT;
    final public String OVF_ENVIRONMENT_TRANSPORT_LENGTH_;
    final public String OVF_ENVIRONMENT_TRANSPORT_LENGTH_PC;
    /**
     * These are single members with a path only and no length paths.
     */
    final public String INSTALL_BOOT_REQUIRED;
    final public String INSTALL_BOOT_STOP_DELAY;

    /**
     * <p><b>entityConfig</b> - Data type: ENTITY_CONFIG_INFO, Name of the element:
     * entityConfig or?/
     */
    final public String ENTITY_CONFIG;

    final public String ENTITY_CONFIG_LENGTH_;
    final public String ENTITY_CONFIG_LENGTH_PC;

    /**
     * <p><b>EntityConfig</b> all members are not equals null by default - Data type: ENTITY_CONFIG_INFO, Name of the element:
     * entityConfig or?/
     */
    final public ENTITY_CONFIG_INFO ENTITY_CONFIG_;

    final public String ANNOTATION;
    final public String INSTANCE_UUID;

    /**
     * <p><b>managedBy</b> - Data type: MANAGED_BY_INFO, Name of the element:
     * managedBy or?/
     */
    final public String MANAGED_BY;

    /**
     * <p><b>ManagedBy</b> all members are not equals null by default - Data type: MANAGED_BY_INFO, Name of the element:
     * managedBy or?/
     */
    final public MANAGED_BY_INFO MANAGED_BY_;

    /**
     * NS_TYPE_ must stay "vim25:" followed by TYPE_. Both are inlined into callers at compile
     * time.
     */
    final public static  String NS_TYPE_ = "vim25:VAppConfigInfo";
    final public static  String TYPE_  = "VAppConfigInfo";

    /**
     * Builds the largest tree here. Each call also constructs PRODUCT_INFO, PROPERTY_INFO,
     * IPASSIGNMENT_INFO, OVF_SECTION_INFO, ENTITY_CONFIG_INFO and MANAGED_BY_INFO. For example,
     * prefix "cfg" gives ENTITY_CONFIG_.START_DELAY "cfg.entityConfig.startDelay" and
     * OVF_SECTION_.TYPE "cfg.ovfSection.type".
     */
    public VAPP_CONFIG_INFO(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        PRODUCT = genericPath+".product";
        PRODUCT_LENGTH_ = genericPath+".product._length";
        PRODUCT_LENGTH_PC = genericPath+".product.length";
        // There is one PRODUCT_ per array, not one per element. PRODUCT_.NAME is
        // "cfg.product.name", with no index.
        PRODUCT_ = new PRODUCT_INFO(genericPath+".product");
        PROPERTY = genericPath+".property";
        PROPERTY_LENGTH_ = genericPath+".property._length";
        PROPERTY_LENGTH_PC = genericPath+".property.length";
        PROPERTY_ = new PROPERTY_INFO(genericPath+".property");
        IP_ASSIGNMENT = genericPath+".ipAssignment";
        IP_ASSIGNMENT_ = new IPASSIGNMENT_INFO(genericPath+".ipAssignment");
        EULA = genericPath+".eula";
        EULA_LENGTH_ = genericPath+".eula._length";
        EULA_LENGTH_PC = genericPath+".eula.length";
        OVF_SECTION = genericPath+".ovfSection";
        OVF_SECTION_LENGTH_ = genericPath+".ovfSection._length";
        OVF_SECTION_LENGTH_PC = genericPath+".ovfSection.length";
        OVF_SECTION_ = new OVF_SECTION_INFO(genericPath+".ovfSection");
        OVF_ENVIRONMENT_TRANSPORT = genericPath+".ovfEnvironmentTransport";
        OVF_ENVIRONMENT_TRANSPORT_LENGTH_ = genericPath+".ovfEnvironmentTransport._length";
        OVF_ENVIRONMENT_TRANSPORT_LENGTH_PC = genericPath+".ovfEnvironmentTransport.length";
        INSTALL_BOOT_REQUIRED = genericPath+".installBootRequired";
        INSTALL_BOOT_STOP_DELAY = genericPath+".installBootStopDelay";
        ENTITY_CONFIG = genericPath+".entityConfig";
        ENTITY_CONFIG_LENGTH_ = genericPath+".entityConfig._length";
        ENTITY_CONFIG_LENGTH_PC = genericPath+".entityConfig.length";
        ENTITY_CONFIG_ = new ENTITY_CONFIG_INFO(genericPath+".entityConfig");
        ANNOTATION = genericPath+".annotation";
        INSTANCE_UUID = genericPath+".instanceUuid";
        MANAGED_BY = genericPath+".managedBy";
        // MANAGED_BY_ gets the "<prefix>.managedBy" path, just as the nested types of this package
        // do.
        MANAGED_BY_ = new MANAGED_BY_INFO(genericPath+".managedBy");
    }
}
