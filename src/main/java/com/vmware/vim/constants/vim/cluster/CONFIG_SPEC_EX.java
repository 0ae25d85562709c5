/*
 * Builds the dotted property-path strings for the ClusterConfigSpecEx type, each formed by
 * appending a member name to the prefix given to the constructor. Scalar members get only a path
 * string. Structured members also get a helper object of the matching type, built from the same
 * path so that its own strings continue it. Array members add two length paths. Constructing one
 * instance eagerly builds the whole tree of nested helpers, so a caller reads a full path as a
 * chain of fields: new CONFIG_SPEC_EX("spec").DAS_CONFIG_.ENABLED gives "spec.dasConfig.enabled".
 */
package com.vmware.vim.constants.vim.cluster;

import com.vmware.vim.constants.vim.DESIRED_SOFTWARE_SPEC;

public final class CONFIG_SPEC_EX
{
    /**
     * The namespaced type name is TYPE_ with "vim25:" in front; keep the two constants in step
     * when either changes.
     */
    public static final String NS_TYPE_ = "vim25:ClusterConfigSpecEx";

    public static final String TYPE_ = "ClusterConfigSpecEx";

    /**
     * Every instance field is final and set once in the constructor, so an instance's paths never
     * change after it is built.
     */
    public final String DYNAMIC_TYPE;

    public final String VM_SWAP_PLACEMENT;

    public final String SPBM_ENABLED;

    public final String DEFAULT_HARDWARE_VERSION_KEY;

    /**
     * This String field has the same name as the imported type used on the next field; Java still
     * reads that name as the type in the declaration and in the new expression, and the underscore
     * suffix keeps the helper field distinct.
     */
    public final String DESIRED_SOFTWARE_SPEC;

    public final DESIRED_SOFTWARE_SPEC DESIRED_SOFTWARE_SPEC_;

    public final String MAXIMUM_HARDWARE_VERSION_KEY;

    public final String ENABLE_CONFIG_MANAGER;

    public final String SYSTEM_VMS_CONFIG;

    public final SYSTEM_VMS_CONFIG_SPEC SYSTEM_VMS_CONFIG_;

    public final String DAS_CONFIG;

    public final DAS_CONFIG_INFO DAS_CONFIG_;

    public final String DAS_VM_CONFIG_SPEC;

    /**
     * Array members carry two length paths that differ only in the underscore before "length"; all
     * three strings and the helper end the same member path, so renaming the member means changing
     * all four together.
     */
    public final String DAS_VM_CONFIG_SPEC_LENGTH_;

    public final String DAS_VM_CONFIG_SPEC_LENGTH_PC;

    /**
     * The element helper is built from the bare member path with no index, so the strings it gives
     * name element members without any position.
     */
    public final DAS_VM_CONFIG_SPEC DAS_VM_CONFIG_SPEC_;

    public final String DRS_CONFIG;

    public final DRS_CONFIG_INFO DRS_CONFIG_;

    public final String DRS_VM_CONFIG_SPEC;

    public final String DRS_VM_CONFIG_SPEC_LENGTH_;

    public final String DRS_VM_CONFIG_SPEC_LENGTH_PC;

    public final DRS_VM_CONFIG_SPEC DRS_VM_CONFIG_SPEC_;

    public final String RULES_SPEC;

    public final String RULES_SPEC_LENGTH_;

    public final String RULES_SPEC_LENGTH_PC;

    public final RULE_SPEC RULES_SPEC_;

    public final String ORCHESTRATION;

    public final ORCHESTRATION_INFO ORCHESTRATION_;

    public final String VM_ORCHESTRATION_SPEC;

    public final String VM_ORCHESTRATION_SPEC_LENGTH_;

    public final String VM_ORCHESTRATION_SPEC_LENGTH_PC;

    public final VM_ORCHESTRATION_SPEC VM_ORCHESTRATION_SPEC_;

    public final String DPM_CONFIG;

    public final DPM_CONFIG_INFO DPM_CONFIG_;

    public final String DPM_HOST_CONFIG_SPEC;

    public final String DPM_HOST_CONFIG_SPEC_LENGTH_;

    public final String DPM_HOST_CONFIG_SPEC_LENGTH_PC;

    public final DPM_HOST_CONFIG_SPEC DPM_HOST_CONFIG_SPEC_;

    public final String VSAN_CONFIG;

    /**
     * Both vsan helpers use fully qualified types because two classes named CONFIG_INFO from
     * different packages are used here, and a single import could not name both.
     */
    public final com.vmware.vim.constants.vim.vsan.cluster.CONFIG_INFO VSAN_CONFIG_;

    public final String VSAN_HOST_CONFIG_SPEC;

    public final String VSAN_HOST_CONFIG_SPEC_LENGTH_;

    public final String VSAN_HOST_CONFIG_SPEC_LENGTH_PC;

    public final com.vmware.vim.constants.vim.vsan.host.CONFIG_INFO VSAN_HOST_CONFIG_SPEC_;

    public final String GROUP_SPEC;

    public final String GROUP_SPEC_LENGTH_;

    public final String GROUP_SPEC_LENGTH_PC;

    public final GROUP_SPEC GROUP_SPEC_;

    public final String INFRA_UPDATE_HA_CONFIG;

    public final INFRA_UPDATE_HA_CONFIG_INFO INFRA_UPDATE_HA_CONFIG_;

    public final String PROACTIVE_DRS_CONFIG;

    public final PROACTIVE_DRS_CONFIG_INFO PROACTIVE_DRS_CONFIG_;

    public final String IN_HCI_WORKFLOW;

    public final String CRYPTO_CONFIG;

    public final CRYPTO_CONFIG_INFO CRYPTO_CONFIG_;

    /**
     * A null prefix does not fail: Java string concatenation turns it into the text "null", so
     * every path would start with "null.". Each helper receives exactly the same string as its
     * sibling path field, for example DAS_CONFIG and DAS_CONFIG_ both use prefix + ".dasConfig",
     * which keeps nested paths consistent with the parent's.
     */
    public CONFIG_SPEC_EX(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.VM_SWAP_PLACEMENT = prefix + ".vmSwapPlacement";
        this.SPBM_ENABLED = prefix + ".spbmEnabled";
        this.DEFAULT_HARDWARE_VERSION_KEY = prefix + ".defaultHardwareVersionKey";
        this.DESIRED_SOFTWARE_SPEC = prefix + ".desiredSoftwareSpec";
        this.DESIRED_SOFTWARE_SPEC_ = new DESIRED_SOFTWARE_SPEC(prefix + ".desiredSoftwareSpec");
        this.MAXIMUM_HARDWARE_VERSION_KEY = prefix + ".maximumHardwareVersionKey";
        this.ENABLE_CONFIG_MANAGER = prefix + ".enableConfigManager";
        this.SYSTEM_VMS_CONFIG = prefix + ".systemVMsConfig";
        this.SYSTEM_VMS_CONFIG_ = new SYSTEM_VMS_CONFIG_SPEC(prefix + ".systemVMsConfig");
        this.DAS_CONFIG = prefix + ".dasConfig";
        this.DAS_CONFIG_ = new DAS_CONFIG_INFO(prefix + ".dasConfig");
        this.DAS_VM_CONFIG_SPEC = prefix + ".dasVmConfigSpec";
        this.DAS_VM_CONFIG_SPEC_LENGTH_ = prefix + ".dasVmConfigSpec._length";
        this.DAS_VM_CONFIG_SPEC_LENGTH_PC = prefix + ".dasVmConfigSpec.length";
        this.DAS_VM_CONFIG_SPEC_ = new DAS_VM_CONFIG_SPEC(prefix + ".dasVmConfigSpec");
        this.DRS_CONFIG = prefix + ".drsConfig";
        this.DRS_CONFIG_ = new DRS_CONFIG_INFO(prefix + ".drsConfig");
        this.DRS_VM_CONFIG_SPEC = prefix + ".drsVmConfigSpec";
        this.DRS_VM_CONFIG_SPEC_LENGTH_ = prefix + ".drsVmConfigSpec._length";
        this.DRS_VM_CONFIG_SPEC_LENGTH_PC = prefix + ".drsVmConfigSpec.length";
        this.DRS_VM_CONFIG_SPEC_ = new DRS_VM_CONFIG_SPEC(prefix + ".drsVmConfigSpec");
        this.RULES_SPEC = prefix + ".rulesSpec";
        this.RULES_SPEC_LENGTH_ = prefix + ".rulesSpec._length";
        this.RULES_SPEC_LENGTH_PC = prefix + ".rulesSpec.length";
        this.RULES_SPEC_ = new RULE_SPEC(prefix + ".rulesSpec");
        this.ORCHESTRATION = prefix + ".orchestration";
        this.ORCHESTRATION_ = new ORCHESTRATION_INFO(prefix + ".orchestration");
        this.VM_ORCHESTRATION_SPEC = prefix + ".vmOrchestrationSpec";
        this.VM_ORCHESTRATION_SPEC_LENGTH_ = prefix + ".vmOrchestrationSpec._length";
        this.VM_ORCHESTRATION_SPEC_LENGTH_PC = prefix + ".vmOrchestrationSpec.length";
        this.VM_ORCHESTRATION_SPEC_ = new VM_ORCHESTRATION_SPEC(prefix + ".vmOrchestrationSpec");
        this.DPM_CONFIG = prefix + ".dpmConfig";
        this.DPM_CONFIG_ = new DPM_CONFIG_INFO(prefix + ".dpmConfig");
        this.DPM_HOST_CONFIG_SPEC = prefix + ".dpmHostConfigSpec";
        this.DPM_HOST_CONFIG_SPEC_LENGTH_ = prefix + ".dpmHostConfigSpec._length";
        this.DPM_HOST_CONFIG_SPEC_LENGTH_PC = prefix + ".dpmHostConfigSpec.length";
        this.DPM_HOST_CONFIG_SPEC_ = new DPM_HOST_CONFIG_SPEC(prefix + ".dpmHostConfigSpec");
        this.VSAN_CONFIG = prefix + ".vsanConfig";
        this.VSAN_CONFIG_ = new com.vmware.vim.constants.vim.vsan.cluster.CONFIG_INFO(prefix + ".vsanConfig");
        this.VSAN_HOST_CONFIG_SPEC = prefix + ".vsanHostConfigSpec";
        this.VSAN_HOST_CONFIG_SPEC_LENGTH_ = prefix + ".vsanHostConfigSpec._length";
        this.VSAN_HOST_CONFIG_SPEC_LENGTH_PC = prefix + ".vsanHostConfigSpec.length";
        this.VSAN_HOST_CONFIG_SPEC_ = new com.vmware.vim.constants.vim.vsan.host.CONFIG_INFO(prefix + ".vsanHostConfigSpec");
        this.GROUP_SPEC = prefix + ".groupSpec";
        this.GROUP_SPEC_LENGTH_ = prefix + ".groupSpec._length";
        this.GROUP_SPEC_LENGTH_PC = prefix + ".groupSpec.length";
        this.GROUP_SPEC_ = new GROUP_SPEC(prefix + ".groupSpec");
        this.INFRA_UPDATE_HA_CONFIG = prefix + ".infraUpdateHaConfig";
        this.INFRA_UPDATE_HA_CONFIG_ = new INFRA_UPDATE_HA_CONFIG_INFO(prefix + ".infraUpdateHaConfig");
        this.PROACTIVE_DRS_CONFIG = prefix + ".proactiveDrsConfig";
        this.PROACTIVE_DRS_CONFIG_ = new PROACTIVE_DRS_CONFIG_INFO(prefix + ".proactiveDrsConfig");
        this.IN_HCI_WORKFLOW = prefix + ".inHciWorkflow";
        // The crypto helper is CRYPTO_CONFIG_INFO, so its paths here read prefix +
        // ".cryptoConfig.dynamicType" and prefix + ".cryptoConfig.cryptoMode".
        this.CRYPTO_CONFIG = prefix + ".cryptoConfig";
        this.CRYPTO_CONFIG_ = new CRYPTO_CONFIG_INFO(prefix + ".cryptoConfig");
    }
}
