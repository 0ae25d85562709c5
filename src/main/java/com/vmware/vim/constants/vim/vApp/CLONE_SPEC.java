package com.vmware.vim.constants.vim.vApp;

import com.vmware.vim.constants.vim.KEY_VALUE;
import com.vmware.vim.constants.vim.RESOURCE_CONFIG_SPEC;

/**
 *
 * <br>Description: The VAppCloneSpec data object type contains information
 * about the clone spec.
 */
public final class CLONE_SPEC {
    /**
     * Every String field holds a dotted path built once from the constructor's prefix, never a
     * data value.
     */
    final public String DYNAMIC_TYPE;

    /**
     * <p><b>location</b> - Data type: MANAGED_OBJECT_REFERENCE, Name of the element:
     * location or?/
     */
    final public String LOCATION;

    final public String HOST;

    /**
     * <p><b>resourceSpec</b> - Data type: RESOURCE_CONFIG_SPEC, Name of the element:
     * resourceSpec or?/
     */
    final public String RESOURCE_SPEC;

    /**
     * <p><b>ResourceSpec</b> all members are not equals null by default - Data type: RESOURCE_CONFIG_SPEC, Name of the element:
     * resourceSpec or?/
     */
    final public RESOURCE_CONFIG_SPEC RESOURCE_SPEC_;

    final public String VM_FOLDER;

    /**
     * <p><b>networkMapping</b> - Data type: CLONE_SPEC_NETWORK_MAPPING_PAIR, Name of the element:
     * networkMapping or?/
     */
    final public String NETWORK_MAPPING;

    /**
     * Array members get two length paths, one ending in "._length" and one in ".length"; both must
     * be kept.
     */
    final public String NETWORK_MAPPING_LENGTH_;
    final public String NETWORK_MAPPING_LENGTH_PC;

    /**
     * <p><b>NetworkMapping</b> all members are not equals null by default - Data type: CLONE_SPEC_NETWORK_MAPPING_PAIR, Name of the element:
     * networkMapping or?/
     */
    final public CLONE_SPEC_NETWORK_MAPPING_PAIR NETWORK_MAPPING_;

    /**
     * <p><b>property</b> - Data type: KEY_VALUE, Name of the element:
     * property or?/
     */
    final public String PROPERTY;

    final public String PROPERTY_LENGTH_;
    final public String PROPERTY_LENGTH_PC;

    /**
     * <p><b>Property</b> all members are not equals null by default - Data type: KEY_VALUE, Name of the element:
     * property or?/
     */
    final public KEY_VALUE PROPERTY_;

    /**
     * <p><b>resourceMapping</b> - Data type: CLONE_SPEC_RESOURCE_MAP, Name of the element:
     * resourceMapping or?/
     */
    final public String RESOURCE_MAPPING;

    final public String RESOURCE_MAPPING_LENGTH_;
    final public String RESOURCE_MAPPING_LENGTH_PC;

    /**
     * <p><b>ResourceMapping</b> all members are not equals null by default - Data type: CLONE_SPEC_RESOURCE_MAP, Name of the element:
     * resourceMapping or?/
     */
    final public CLONE_SPEC_RESOURCE_MAP RESOURCE_MAPPING_;

    final public String PROVISIONING;

    /**
     * NS_TYPE_ is TYPE_ with the "vim25:" prefix, so change both together. Callers inline both as
     * compile-time constants.
     */
    final public static  String NS_TYPE_ = "vim25:VAppCloneSpec";
    final public static  String TYPE_  = "VAppCloneSpec";

    /**
     * Builds every path from genericPath. For example, "spec" gives LOCATION "spec.location" and
     * NETWORK_MAPPING_LENGTH_ "spec.networkMapping._length". A null prefix is concatenated as
     * "null" and is not rejected. Each final field must be assigned exactly once here.
     */
    public CLONE_SPEC(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        LOCATION = genericPath+".location";
        HOST = genericPath+".host";
        RESOURCE_SPEC = genericPath+".resourceSpec";
        // The nested object receives the same prefix as RESOURCE_SPEC, so its paths extend that
        // one.
        RESOURCE_SPEC_ = new RESOURCE_CONFIG_SPEC(genericPath+".resourceSpec");
        VM_FOLDER = genericPath+".vmFolder";
        NETWORK_MAPPING = genericPath+".networkMapping";
        NETWORK_MAPPING_LENGTH_ = genericPath+".networkMapping._length";
        NETWORK_MAPPING_LENGTH_PC = genericPath+".networkMapping.length";
        // No array index is inserted. With prefix "spec", NETWORK_MAPPING_.SOURCE is
        // "spec.networkMapping.source".
        NETWORK_MAPPING_ = new CLONE_SPEC_NETWORK_MAPPING_PAIR(genericPath+".networkMapping");
        PROPERTY = genericPath+".property";
        PROPERTY_LENGTH_ = genericPath+".property._length";
        PROPERTY_LENGTH_PC = genericPath+".property.length";
        PROPERTY_ = new KEY_VALUE(genericPath+".property");
        RESOURCE_MAPPING = genericPath+".resourceMapping";
        RESOURCE_MAPPING_LENGTH_ = genericPath+".resourceMapping._length";
        RESOURCE_MAPPING_LENGTH_PC = genericPath+".resourceMapping.length";
        // Nested objects are built eagerly, so one constructor call also builds the whole tree
        // beneath it.
        RESOURCE_MAPPING_ = new CLONE_SPEC_RESOURCE_MAP(genericPath+".resourceMapping");
        PROVISIONING = genericPath+".provisioning";
    }
}
