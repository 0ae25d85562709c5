/*
 * Builds property paths for a cluster configuration. Two parts are single objects and three are
 * arrays, and each gets a nested path object that the constructor builds eagerly from this prefix
 * plus the property name.
 */
package com.vmware.vim.constants.vim.cluster;

public final class CONFIG_INFO {

    public final static String NS_TYPE_ = "vim25:ClusterConfigInfo";
    public final static String TYPE_ = "ClusterConfigInfo";
    public final String DYNAMIC_TYPE;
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

    /**
     * Building one instance also builds five nested path objects. Their constructors run here, so
     * they cost the same whether or not the caller uses them.
     */
    public CONFIG_INFO(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        DAS_CONFIG = prefix + ".dasConfig";
        // DAS_CONFIG_ and DAS_CONFIG share a base, so a nested path reads "c.dasConfig.<name>" for
        // prefix "c".
        DAS_CONFIG_ = new DAS_CONFIG_INFO(prefix + ".dasConfig");

        DAS_VM_CONFIG = prefix + ".dasVmConfig";
        DAS_VM_CONFIG_LENGTH_ = prefix + ".dasVmConfig._length";
        DAS_VM_CONFIG_LENGTH_PC = prefix + ".dasVmConfig.length";
        // Array elements use the array path with no index, so element paths read
        // "c.dasVmConfig.<name>".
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
        // The rule array's elements are described by RULE_INFO, and its paths nest under ".rule".
        RULE_ = new RULE_INFO(prefix + ".rule");

    }
}
