/*
 * Builds property paths for an anti-affinity rule spec. The property names match
 * AFFINITY_RULE_SPEC exactly, and only the two static type names differ.
 */
package com.vmware.vim.constants.vim.cluster;

public final class ANTI_AFFINITY_RULE_SPEC {

    public static final String NS_TYPE_ = "vim25:ClusterAntiAffinityRuleSpec";
    public static final String TYPE_ = "ClusterAntiAffinityRuleSpec";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String STATUS;
    public final String ENABLED;
    public final String NAME;
    public final String MANDATORY;
    public final String USER_CREATED;
    public final String IN_COMPLIANCE;
    public final String RULE_UUID;

    public final String VM;
    public final String VM_LENGTH_;
    public final String VM_LENGTH_PC;

    /**
     * The same prefix passed here and to AFFINITY_RULE_SPEC yields identical instance paths, for
     * example "r.vm.length" from both.
     */
    public ANTI_AFFINITY_RULE_SPEC(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KEY = prefix + ".key";

        STATUS = prefix + ".status";

        ENABLED = prefix + ".enabled";

        NAME = prefix + ".name";

        MANDATORY = prefix + ".mandatory";

        USER_CREATED = prefix + ".userCreated";

        IN_COMPLIANCE = prefix + ".inCompliance";

        RULE_UUID = prefix + ".ruleUuid";

        VM = prefix + ".vm";
        VM_LENGTH_ = prefix + ".vm._length";
        VM_LENGTH_PC = prefix + ".vm.length";

    }
}
