/*
 * Builds the property paths of the OvfCreateImportSpecParams type under the root the caller passes
 * in. Its first fields repeat the suffixes of OVF_MANAGER_COMMON_PARAMS, and it adds entity, host,
 * network, IP, property, resource and disk settings plus an instantiation OST. The constructor
 * builds five nested helpers, each rooted at the root plus its property name. They are a KEY_VALUE
 * for msgBundle, another for propertyMapping, a network-mapping helper, a resource-map helper, and
 * an OVF_CONSUMER_OST_NODE that itself creates a section helper.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_CREATE_IMPORT_SPEC_PARAMS {

    /**
     * The type names leave out Manager, as in the other Ovf params classes.
     */
    public static final String NS_TYPE_ = "vim25:OvfCreateImportSpecParams";
    public static final String TYPE_ = "OvfCreateImportSpecParams";
    public final String DYNAMIC_TYPE;
    public final String LOCALE;
    public final String DEPLOYMENT_OPTION;
    public final String MSG_BUNDLE;
    public final String MSG_BUNDLE_LENGTH_;
    public final String MSG_BUNDLE_LENGTH_PC;
    public final KEY_VALUE MSG_BUNDLE_;
    public final String IMPORT_OPTION;
    public final String IMPORT_OPTION_LENGTH_;
    public final String IMPORT_OPTION_LENGTH_PC;
    public final String ENTITY_NAME;
    public final String HOST_SYSTEM;
    public final String NETWORK_MAPPING;
    public final String NETWORK_MAPPING_LENGTH_;
    public final String NETWORK_MAPPING_LENGTH_PC;
    public final OVF_MANAGER_NETWORK_MAPPING NETWORK_MAPPING_;
    public final String IP_ALLOCATION_POLICY;
    public final String IP_PROTOCOL;
    public final String PROPERTY_MAPPING;
    public final String PROPERTY_MAPPING_LENGTH_;
    public final String PROPERTY_MAPPING_LENGTH_PC;
    public final KEY_VALUE PROPERTY_MAPPING_;
    public final String RESOURCE_MAPPING;
    public final String RESOURCE_MAPPING_LENGTH_;
    public final String RESOURCE_MAPPING_LENGTH_PC;
    public final OVF_MANAGER_RESOURCE_MAP RESOURCE_MAPPING_;
    public final String DISK_PROVISIONING;
    public final String INSTANTIATION_OST;
    public final OVF_CONSUMER_OST_NODE INSTANTIATION_OST_;

    public OVF_MANAGER_CREATE_IMPORT_SPEC_PARAMS(String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        LOCALE = path + ".locale";
        DEPLOYMENT_OPTION = path + ".deploymentOption";
        MSG_BUNDLE = path + ".msgBundle";
        MSG_BUNDLE_LENGTH_ = path + ".msgBundle._length";
        MSG_BUNDLE_LENGTH_PC = path + ".msgBundle.length";
        MSG_BUNDLE_ = new KEY_VALUE(path + ".msgBundle");
        IMPORT_OPTION = path + ".importOption";
        IMPORT_OPTION_LENGTH_ = path + ".importOption._length";
        IMPORT_OPTION_LENGTH_PC = path + ".importOption.length";
        ENTITY_NAME = path + ".entityName";
        HOST_SYSTEM = path + ".hostSystem";
        NETWORK_MAPPING = path + ".networkMapping";
        NETWORK_MAPPING_LENGTH_ = path + ".networkMapping._length";
        NETWORK_MAPPING_LENGTH_PC = path + ".networkMapping.length";
        NETWORK_MAPPING_ = new OVF_MANAGER_NETWORK_MAPPING(path + ".networkMapping");
        // ipAllocationPolicy, ipProtocol and diskProvisioning are single values, so each gets a
        // plain path with no length strings.
        IP_ALLOCATION_POLICY = path + ".ipAllocationPolicy";
        IP_PROTOCOL = path + ".ipProtocol";
        PROPERTY_MAPPING = path + ".propertyMapping";
        PROPERTY_MAPPING_LENGTH_ = path + ".propertyMapping._length";
        PROPERTY_MAPPING_LENGTH_PC = path + ".propertyMapping.length";
        // msgBundle and propertyMapping share the KEY_VALUE helper type, so their nested paths
        // differ only in the root: p.msgBundle versus p.propertyMapping.
        PROPERTY_MAPPING_ = new KEY_VALUE(path + ".propertyMapping");
        RESOURCE_MAPPING = path + ".resourceMapping";
        RESOURCE_MAPPING_LENGTH_ = path + ".resourceMapping._length";
        RESOURCE_MAPPING_LENGTH_PC = path + ".resourceMapping.length";
        RESOURCE_MAPPING_ = new OVF_MANAGER_RESOURCE_MAP(path + ".resourceMapping");
        DISK_PROVISIONING = path + ".diskProvisioning";
        INSTANTIATION_OST = path + ".instantiationOst";
        // With root p, INSTANTIATION_OST_.SECTION_.LINE_NUMBER is
        // p.instantiationOst.section.lineNumber, traced through OVF_CONSUMER_OST_NODE and then
        // OVF_CONSUMER_OVF_SECTION.
        INSTANTIATION_OST_ = new OVF_CONSUMER_OST_NODE(path + ".instantiationOst");
    }

}
