package com.vmware.vim.constants.vim.cluster;

import com.vmware.vim.constants.vim.vm.CLONE_SPEC;
import com.vmware.vim.constants.vim.vm.RELOCATE_SPEC;

/**
 * Property paths of the {@code PlacementSpec} data object.
 */
public
final
class PLACEMENT_SPEC {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:PlacementSpec";

    /** Plain type */
    public static final String TYPE_ = "PlacementSpec";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** Priority for placing the specified VM. */
    public final String PRIORITY;

    /** Target VM whose placement needs to be done. */
    public final String VM;

    /** The ConfigSpec of the VM to be placed. */
    public final String CONFIG_SPEC;

    /** Nested paths below {@link #CONFIG_SPEC}. */
    public final com.vmware.vim.constants.vim.vm.CONFIG_SPEC CONFIG_SPEC_;

    /** The relocate spec of the VM to be moved. */
    public final String RELOCATE_SPEC;

    /** Nested paths below {@link #RELOCATE_SPEC}. */
    public final RELOCATE_SPEC RELOCATE_SPEC_;

    /** Eligible hosts for the placement of the VM. */
    public final String HOSTS;

    /** Path to the length of the hosts array. */
    public final String HOSTS_LENGTH_;

    /** Alternative path to the length of the hosts array. */
    public final String HOSTS_LENGTH_PC;

    /** Eligible datastores for the placement of the VM. */
    public final String DATASTORES;

    /** Path to the length of the datastores array. */
    public final String DATASTORES_LENGTH_;

    /** Alternative path to the length of the datastores array. */
    public final String DATASTORES_LENGTH_PC;

    /** Eligible storage pods for the placement of the VM. */
    public final String STORAGE_PODS;

    /** Path to the length of the storage pods array. */
    public final String STORAGE_PODS_LENGTH_;

    /** Alternative path to the length of the storage pods array. */
    public final String STORAGE_PODS_LENGTH_PC;

    /** Whether prerequisite moves are disallowed. */
    public final String DISALLOW_PREREQUISITE_MOVES;

    /** Rules for the placement. */
    public final String RULES;

    /** Path to the length of the rules array. */
    public final String RULES_LENGTH_;

    /** Alternative path to the length of the rules array. */
    public final String RULES_LENGTH_PC;

    /** Nested paths below {@link #RULES}. */
    public final RULE_INFO RULES_;

    /** Optional key identifying the request. */
    public final String KEY;

    /** Type of the placement operation. */
    public final String PLACEMENT_TYPE;

    /** Tells how the new VM has to be cloned from an existing one. */
    public final String CLONE_SPEC;

    /** Nested paths below {@link #CLONE_SPEC}. */
    public final CLONE_SPEC CLONE_SPEC_;

    /** Name of the clone. */
    public final String CLONE_NAME;

    /**
     * @param basePath_ base name space path
     */
    public
    PLACEMENT_SPEC(final String basePath_) {

        // Every path below is basePath_ plus one property segment, and each nested object reuses
        // the segment of its string field. With basePath_ "spec", RELOCATE_SPEC is
        // "spec.relocateSpec" and RELOCATE_SPEC_ starts from the same string.
        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.PRIORITY = basePath_ + ".priority";
        this.VM = basePath_ + ".vm";
        this.CONFIG_SPEC = basePath_ + ".configSpec";
        // The type is written in full so that CONFIG_SPEC is taken from the vm package rather than
        // looked up in this package, since no import names it.
        this.CONFIG_SPEC_ = new com.vmware.vim.constants.vim.vm.CONFIG_SPEC(basePath_ + ".configSpec");
        this.RELOCATE_SPEC = basePath_ + ".relocateSpec";
        this.RELOCATE_SPEC_ = new RELOCATE_SPEC(basePath_ + ".relocateSpec");
        this.HOSTS = basePath_ + ".hosts";
        // Each array here (hosts, datastores, storagePods and rules) has two length paths, one
        // ending "._length" and one ".length", e.g. "spec.hosts._length" and "spec.hosts.length".
        this.HOSTS_LENGTH_ = basePath_ + ".hosts._length";
        this.HOSTS_LENGTH_PC = basePath_ + ".hosts.length";
        this.DATASTORES = basePath_ + ".datastores";
        this.DATASTORES_LENGTH_ = basePath_ + ".datastores._length";
        this.DATASTORES_LENGTH_PC = basePath_ + ".datastores.length";
        this.STORAGE_PODS = basePath_ + ".storagePods";
        this.STORAGE_PODS_LENGTH_ = basePath_ + ".storagePods._length";
        this.STORAGE_PODS_LENGTH_PC = basePath_ + ".storagePods.length";
        this.DISALLOW_PREREQUISITE_MOVES = basePath_ + ".disallowPrerequisiteMoves";
        this.RULES = basePath_ + ".rules";
        this.RULES_LENGTH_ = basePath_ + ".rules._length";
        this.RULES_LENGTH_PC = basePath_ + ".rules.length";
        // RULES_ is built on the rules array path itself, with no element index, so its paths
        // start with "spec.rules." for basePath_ "spec".
        this.RULES_ = new RULE_INFO(basePath_ + ".rules");
        this.KEY = basePath_ + ".key";
        this.PLACEMENT_TYPE = basePath_ + ".placementType";
        this.CLONE_SPEC = basePath_ + ".cloneSpec";
        // CLONE_SPEC here is the imported vm type. The field of the same name holds the
        // ".cloneSpec" path.
        this.CLONE_SPEC_ = new CLONE_SPEC(basePath_ + ".cloneSpec");
        this.CLONE_NAME = basePath_ + ".cloneName";
    }
}
