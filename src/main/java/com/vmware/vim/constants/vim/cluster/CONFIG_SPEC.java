/*
 * Builds property paths for a cluster configuration spec. It pairs two shared config objects with
 * three spec arrays, whose element objects are spec types rather than the info types used by the
 * cluster config paths. Each nested object is built eagerly from this prefix plus the property
 * name.
 */
package com.vmware.vim.constants.vim.cluster;

public final class CONFIG_SPEC {

    public final static String NS_TYPE_ = "vim25:ClusterConfigSpec";
    public final static String TYPE_ = "ClusterConfigSpec";
    public final String DYNAMIC_TYPE;
    public final String DAS_CONFIG;
    public final DAS_CONFIG_INFO DAS_CONFIG_;

    public final String DAS_VM_CONFIG_SPEC;
    public final String DAS_VM_CONFIG_SPEC_LENGTH_;
    public final String DAS_VM_CONFIG_SPEC_LENGTH_PC;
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

    /**
     * Building one spec instance constructs five nested path objects at once.
     */
    public CONFIG_SPEC(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        DAS_CONFIG = prefix + ".dasConfig";
        // The DAS config here uses the same DAS_CONFIG_INFO type as the cluster config paths, so
        // its nested paths match them.
        DAS_CONFIG_ = new DAS_CONFIG_INFO(prefix + ".dasConfig");

        DAS_VM_CONFIG_SPEC = prefix + ".dasVmConfigSpec";
        DAS_VM_CONFIG_SPEC_LENGTH_ = prefix + ".dasVmConfigSpec._length";
        DAS_VM_CONFIG_SPEC_LENGTH_PC = prefix + ".dasVmConfigSpec.length";
        // Element paths come from DAS_VM_CONFIG_SPEC, not DAS_VM_CONFIG_INFO, under
        // "s.dasVmConfigSpec" for prefix "s".
        DAS_VM_CONFIG_SPEC_ = new DAS_VM_CONFIG_SPEC(prefix + ".dasVmConfigSpec");

        DRS_CONFIG = prefix + ".drsConfig";
        // The DRS config path object is shared in type with the info classes, while the per-VM DRS
        // array below uses the spec type.
        DRS_CONFIG_ = new DRS_CONFIG_INFO(prefix + ".drsConfig");

        DRS_VM_CONFIG_SPEC = prefix + ".drsVmConfigSpec";
        DRS_VM_CONFIG_SPEC_LENGTH_ = prefix + ".drsVmConfigSpec._length";
        DRS_VM_CONFIG_SPEC_LENGTH_PC = prefix + ".drsVmConfigSpec.length";
        // The DRS VM spec array gives "s.drsVmConfigSpec._length" and "s.drsVmConfigSpec.length"
        // for its size.
        DRS_VM_CONFIG_SPEC_ = new DRS_VM_CONFIG_SPEC(prefix + ".drsVmConfigSpec");

        RULES_SPEC = prefix + ".rulesSpec";
        // The property is named "rulesSpec" in the plural, while the element type is RULE_SPEC.
        RULES_SPEC_LENGTH_ = prefix + ".rulesSpec._length";
        RULES_SPEC_LENGTH_PC = prefix + ".rulesSpec.length";
        // Rule spec elements nest under "s.rulesSpec." with no index, so every element shares one
        // set of paths.
        RULES_SPEC_ = new RULE_SPEC(prefix + ".rulesSpec");

    }
}
