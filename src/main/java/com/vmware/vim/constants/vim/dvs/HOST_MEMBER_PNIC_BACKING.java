/*
 * Builds property paths for a physical NIC backing, and nests a pnic spec path set under the same
 * ".pnicSpec" prefix so callers reach its fields through PNIC_SPEC_.
 */
package com.vmware.vim.constants.vim.dvs;

/**
 *  Physical NIC backing of a host member.
 */
public final class HOST_MEMBER_PNIC_BACKING {

    public static final String TYPE_ = "DistributedVirtualSwitchHostMemberPnicBacking";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  Physical NICs associated with DVS.
     */
    public final String PNIC_SPEC;

    public final String PNIC_SPEC_LENGTH_;

    public final String PNIC_SPEC_LENGTH_PC;

    public final HOST_MEMBER_PNIC_SPEC PNIC_SPEC_;

    public HOST_MEMBER_PNIC_BACKING(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        PNIC_SPEC = parent + ".pnicSpec";
        // Two length paths sit under the pnicSpec path, "._length" and ".length"; for example,
        // parent "b" gives "b.pnicSpec._length".
        PNIC_SPEC_LENGTH_ = parent + ".pnicSpec._length";
        PNIC_SPEC_LENGTH_PC = parent + ".pnicSpec.length";
        PNIC_SPEC_ = new HOST_MEMBER_PNIC_SPEC(parent + ".pnicSpec");
    }
}
