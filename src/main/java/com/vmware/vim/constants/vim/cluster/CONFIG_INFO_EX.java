/*
 * Builds property paths for the extended cluster configuration. It is a superset of the plain
 * cluster config paths and adds orchestration, power management, storage, group, HA-update,
 * proactive DRS and crypto sections. Every nested object is built eagerly in the constructor from
 * this prefix plus its property name, so one call fixes the whole path tree.
 */
package com.vmware.vim.constants.vim.cluster;

public final class CONFIG_INFO_EX {

    public final static String NS_TYPE_ = "vim25:ClusterConfigInfoEx";
    public final static String TYPE_ = "ClusterConfigInfoEx";
    public final String DYNAMIC_TYPE;
    public final String VM_SWAP_PLACEMENT;
    public final String SPBM_ENABLED;
    public final String DEFAULT_HARDWARE_VERSION_KEY;
    public final String MAXIMUM_HARDWARE_VERSION_KEY;
    public final String SYSTEM_VMS_CONFIG;
    public final SYSTEM_VMS_CONFIG_INFO SYSTEM_VMS_CONFIG_;
    public final String DAS_CONFIG;
    public final DAS_CONFIG_INFO DAS_CONFIG_;

    public final String DAS_VM_CONFIG;
    public final String DAS_VM_CONFIG_LENGTH_;
    public final String DAS_VM_CONFIG_LENGTH_PC;
    public final DAS_VM_CONFIG_INFO DAS_VM_CONFIG_;

    public final String DRS_CONFIG;
    public final DRS_CONFIG_INFO DRS_CONFIG_;

    public final String DRS_VM_CONFIG;
    public final String DRS_VM_CONFIG_LENGTH_;
    public final String DRS_VM_CONFIG_LENGTH_PC;
    public final DRS_VM_CONFIG_INFO DRS_VM_CONFIG_;

    public final String RULE;
    public final String RULE_LENGTH_;
    public final String RULE_LENGTH_PC;
    public final RULE_INFO RULE_;

    public final String ORCHESTRATION;
    public final ORCHESTRATION_INFO ORCHESTRATION_;

    public final String VM_ORCHESTRATION;
    public final String VM_ORCHESTRATION_LENGTH_;
    public final String VM_ORCHESTRATION_LENGTH_PC;
    public final VM_ORCHESTRATION_INFO VM_ORCHESTRATION_;

    /**
     * A field may share its name with a class. DPM_CONFIG_INFO is the path string, while the type
     * of DPM_CONFIG_INFO_ resolves to the class.
     */
    public final String DPM_CONFIG_INFO;
    public final DPM_CONFIG_INFO DPM_CONFIG_INFO_;

    public final String DPM_HOST_CONFIG;
    public final String DPM_HOST_CONFIG_LENGTH_;
    public final String DPM_HOST_CONFIG_LENGTH_PC;
    public final DPM_HOST_CONFIG_INFO DPM_HOST_CONFIG_;

    public final String VSAN_CONFIG_INFO;
    /**
     * Fully qualified because this package has its own CONFIG_INFO, and the vsan cluster and host
     * packages each declare a CONFIG_INFO too.
     */
    public final com.vmware.vim.constants.vim.vsan.cluster.CONFIG_INFO VSAN_CONFIG_INFO_;

    public final String VSAN_HOST_CONFIG;
    public final String VSAN_HOST_CONFIG_LENGTH_;
    public final String VSAN_HOST_CONFIG_LENGTH_PC;
    /**
     * The host-level vsan config type comes from a different package than the cluster-level one
     * above.
     */
    public final com.vmware.vim.constants.vim.vsan.host.CONFIG_INFO VSAN_HOST_CONFIG_;

    public final String GROUP;
    public final String GROUP_LENGTH_;
    public final String GROUP_LENGTH_PC;
    public final GROUP_INFO GROUP_;

    public final String INFRA_UPDATE_HA_CONFIG;
    public final INFRA_UPDATE_HA_CONFIG_INFO INFRA_UPDATE_HA_CONFIG_;

    public final String PROACTIVE_DRS_CONFIG;
    public final PROACTIVE_DRS_CONFIG_INFO PROACTIVE_DRS_CONFIG_;

    public final String CRYPTO_CONFIG;
    public final CRYPTO_CONFIG_INFO CRYPTO_CONFIG_;

    /**
     * Construction cascades. Each of the fourteen nested path objects runs its own constructor
     * here, and those constructors may build further nested objects.
     */
    public CONFIG_INFO_EX(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        VM_SWAP_PLACEMENT = prefix + ".vmSwapPlacement";

        SPBM_ENABLED = prefix + ".spbmEnabled";

        DEFAULT_HARDWARE_VERSION_KEY = prefix + ".defaultHardwareVersionKey";

        MAXIMUM_HARDWARE_VERSION_KEY = prefix + ".maximumHardwareVersionKey";

        // The property name keeps the capitalised "VMs" spelling, so the path is
        // "e.systemVMsConfig" for prefix "e".
        SYSTEM_VMS_CONFIG = prefix + ".systemVMsConfig";
        SYSTEM_VMS_CONFIG_ = new SYSTEM_VMS_CONFIG_INFO(prefix + ".systemVMsConfig");

        DAS_CONFIG = prefix + ".dasConfig";
        DAS_CONFIG_ = new DAS_CONFIG_INFO(prefix + ".dasConfig");

        DAS_VM_CONFIG = prefix + ".dasVmConfig";
        DAS_VM_CONFIG_LENGTH_ = prefix + ".dasVmConfig._length";
        DAS_VM_CONFIG_LENGTH_PC = prefix + ".dasVmConfig.length";
        // Arrays follow the same pattern as the plain config paths: the array path, "._length",
        // ".length", and an element object on the unindexed array path.
        DAS_VM_CONFIG_ = new DAS_VM_CONFIG_INFO(prefix + ".dasVmConfig");

        DRS_CONFIG = prefix + ".drsConfig";
        DRS_CONFIG_ = new DRS_CONFIG_INFO(prefix + ".drsConfig");

        DRS_VM_CONFIG = prefix + ".drsVmConfig";
        DRS_VM_CONFIG_LENGTH_ = prefix + ".drsVmConfig._length";
        DRS_VM_CONFIG_LENGTH_PC = prefix + ".drsVmConfig.length";
        DRS_VM_CONFIG_ = new DRS_VM_CONFIG_INFO(prefix + ".drsVmConfig");

        RULE = prefix + ".rule";
        RULE_LENGTH_ = prefix + ".rule._length";
        RULE_LENGTH_PC = prefix + ".rule.length";
        // Element paths for rules read "e.rule.<name>" with no position in them.
        RULE_ = new RULE_INFO(prefix + ".rule");

        ORCHESTRATION = prefix + ".orchestration";
        ORCHESTRATION_ = new ORCHESTRATION_INFO(prefix + ".orchestration");

        VM_ORCHESTRATION = prefix + ".vmOrchestration";
        VM_ORCHESTRATION_LENGTH_ = prefix + ".vmOrchestration._length";
        VM_ORCHESTRATION_LENGTH_PC = prefix + ".vmOrchestration.length";
        VM_ORCHESTRATION_ = new VM_ORCHESTRATION_INFO(prefix + ".vmOrchestration");

        // With prefix "e" this gives "e.dpmConfigInfo", and DPM_CONFIG_INFO_ builds its paths
        // under "e.dpmConfigInfo.".
        DPM_CONFIG_INFO = prefix + ".dpmConfigInfo";
        DPM_CONFIG_INFO_ = new DPM_CONFIG_INFO(prefix + ".dpmConfigInfo");

        DPM_HOST_CONFIG = prefix + ".dpmHostConfig";
        DPM_HOST_CONFIG_LENGTH_ = prefix + ".dpmHostConfig._length";
        DPM_HOST_CONFIG_LENGTH_PC = prefix + ".dpmHostConfig.length";
        // Host-level power management settings form an array of DPM_HOST_CONFIG_INFO elements.
        DPM_HOST_CONFIG_ = new DPM_HOST_CONFIG_INFO(prefix + ".dpmHostConfig");

        VSAN_CONFIG_INFO = prefix + ".vsanConfigInfo";
        VSAN_CONFIG_INFO_ = new com.vmware.vim.constants.vim.vsan.cluster.CONFIG_INFO(prefix + ".vsanConfigInfo");

        VSAN_HOST_CONFIG = prefix + ".vsanHostConfig";
        VSAN_HOST_CONFIG_LENGTH_ = prefix + ".vsanHostConfig._length";
        VSAN_HOST_CONFIG_LENGTH_PC = prefix + ".vsanHostConfig.length";
        // The vsan host array's element object is built on the unindexed "e.vsanHostConfig" path.
        VSAN_HOST_CONFIG_ = new com.vmware.vim.constants.vim.vsan.host.CONFIG_INFO(prefix + ".vsanHostConfig");

        GROUP = prefix + ".group";
        GROUP_LENGTH_ = prefix + ".group._length";
        GROUP_LENGTH_PC = prefix + ".group.length";
        // The group array's length paths are "e.group._length" and "e.group.length".
        GROUP_ = new GROUP_INFO(prefix + ".group");

        INFRA_UPDATE_HA_CONFIG = prefix + ".infraUpdateHaConfig";
        INFRA_UPDATE_HA_CONFIG_ = new INFRA_UPDATE_HA_CONFIG_INFO(prefix + ".infraUpdateHaConfig");

        PROACTIVE_DRS_CONFIG = prefix + ".proactiveDrsConfig";
        PROACTIVE_DRS_CONFIG_ = new PROACTIVE_DRS_CONFIG_INFO(prefix + ".proactiveDrsConfig");

        CRYPTO_CONFIG = prefix + ".cryptoConfig";
        // The crypto section is the last nested object built; no later step depends on the order
        // of these assignments.
        CRYPTO_CONFIG_ = new CRYPTO_CONFIG_INFO(prefix + ".cryptoConfig");

    }
}
