package com.vmware.vim.constants.vim.cluster;

import com.vmware.vim.constants.vim.vm.RELOCATE_SPEC;

/**
 * Property paths of the {@code PlacementAction} data object.
 */
public
final
class PLACEMENT_ACTION {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:PlacementAction";

    /** Plain type */
    public static final String TYPE__ = "PlacementAction";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** The type of the action. */
    public final String TYPE;

    /** The target of the action. */
    public final String TARGET;

    /** The virtual machine involved. */
    public final String VM;

    /** The target host. */
    public final String TARGET_HOST;

    /** A relocate specification to use with a migration operation. */
    public final String RELOCATE_SPEC;

    /** Nested paths below {@link #RELOCATE_SPEC}. */
    public final RELOCATE_SPEC RELOCATE_SPEC_;

    /**
     * @param basePath_ base name space path
     */
    public
    PLACEMENT_ACTION(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        // TYPE is the ".type" path, so the plain type name is TYPE__.
        this.TYPE = basePath_ + ".type";
        this.TARGET = basePath_ + ".target";
        this.VM = basePath_ + ".vm";
        this.TARGET_HOST = basePath_ + ".targetHost";
        this.RELOCATE_SPEC = basePath_ + ".relocateSpec";
        // The nested RELOCATE_SPEC is the imported vm type and shares the relocateSpec prefix.
        // With basePath_ "p" its paths start with "p.relocateSpec.".
        this.RELOCATE_SPEC_ = new RELOCATE_SPEC(basePath_ + ".relocateSpec");
    }
}
