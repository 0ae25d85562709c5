package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterInfraUpdateHaConfigInfo} data object.
 */
public
final
class INFRA_UPDATE_HA_CONFIG_INFO {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterInfraUpdateHaConfigInfo";

    /** Plain type */
    public static final String TYPE_ = "ClusterInfraUpdateHaConfigInfo";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /**
     * Path of the enabled property.
     */
    public final String ENABLED;

    /**
     * Path of the behavior property.
     */
    public final String BEHAVIOR;

    /**
     * Path of the moderateRemediation property.
     */
    public final String MODERATE_REMEDIATION;

    /**
     * Path of the severeRemediation property.
     */
    public final String SEVERE_REMEDIATION;

    /** InfraUpdateHA providers. */
    public final String PROVIDERS;

    /** Path to the length of the providers array. */
    public final String PROVIDERS_LENGTH_;

    /** Alternative path to the length of the providers array. */
    public final String PROVIDERS_LENGTH_PC;

    /**
     * @param basePath_ base name space path
     */
    public
    INFRA_UPDATE_HA_CONFIG_INFO(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.ENABLED = basePath_ + ".enabled";
        this.BEHAVIOR = basePath_ + ".behavior";
        this.MODERATE_REMEDIATION = basePath_ + ".moderateRemediation";
        this.SEVERE_REMEDIATION = basePath_ + ".severeRemediation";
        this.PROVIDERS = basePath_ + ".providers";
        // The providers array has two length paths, "._length" and ".length", both under
        // PROVIDERS. With basePath_ "ha" they are "ha.providers._length" and
        // "ha.providers.length".
        this.PROVIDERS_LENGTH_ = basePath_ + ".providers._length";
        this.PROVIDERS_LENGTH_PC = basePath_ + ".providers.length";
    }
}
