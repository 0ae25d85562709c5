package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.dvs.PRODUCT_SPEC;

/**
 * vim25:DVSCreateSpec
 */
public final class DISTRIBUTED_VIRTUAL_SWITCH_CREATE_SPEC {

    /**
     * The fully-qualified namespace type name
     */
    public static final String NS_TYPE_ = "vim25:DVSCreateSpec";

    /**
     * The base type name
     */
    public static final String TYPE_ = "DVSCreateSpec";

    /**
     * For dynamic type vim25:DVSCreateSpec
     */
    public final String DYNAMIC_TYPE;

    /**
     * String representation of the property 'configSpec' field value
     */
    public final String CONFIG_SPEC;
    public final DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_SPEC CONFIG_SPEC_;

    /**
     * String representation of the property 'productInfo' field value
     */
    public final String PRODUCT_INFO;
    public final PRODUCT_SPEC PRODUCT_INFO_;

    /**
     * String representation of the property 'capability' field value
     */
    public final String CAPABILITY;
    public final DISTRIBUTED_VIRTUAL_SWITCH_CAPABILITY CAPABILITY_;

    /**
     * @param INSTANCE_PATH_ ; The base path of the instance that should be used as a basis of these field constants; Eg;
     * foo.bar
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_CREATE_SPEC(String INSTANCE_PATH_) {
        // A null base is concatenated as the text "null" rather than rejected.
        this.DYNAMIC_TYPE = INSTANCE_PATH_ + ".dynamicType";
        this.CONFIG_SPEC = INSTANCE_PATH_ + ".configSpec";
        // This builds the whole config-spec tree. For base "spec", CONFIG_SPEC_.NAME is
        // "spec.configSpec.name", and each deeper child adds its own segment the same way.
        this.CONFIG_SPEC_ = new DISTRIBUTED_VIRTUAL_SWITCH_CONFIG_SPEC(INSTANCE_PATH_ + ".configSpec");
        this.PRODUCT_INFO = INSTANCE_PATH_ + ".productInfo";
        this.PRODUCT_INFO_ = new PRODUCT_SPEC(INSTANCE_PATH_ + ".productInfo");
        this.CAPABILITY = INSTANCE_PATH_ + ".capability";
        this.CAPABILITY_ = new DISTRIBUTED_VIRTUAL_SWITCH_CAPABILITY(INSTANCE_PATH_ + ".capability");
    }
}
