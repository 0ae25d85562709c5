/*
 * Builds dotted path strings for a protected VM peer by appending fixed property names to a
 * caller-given prefix. It also nests a provider-details path object on the ".providerDetails"
 * prefix, so deeper names chain on from there.
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTED_VM_PEER
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectedVmPeer";
    public static final String TYPE_ = "DrReplicationProtectedVmPeer";

    public final String DYNAMIC_TYPE;
    public final String SITE;
    public final String PROTECTED_VM;
    public final String STATE;
    public final String PROVIDER_DETAILS;
    public final PROTECTED_VM_REPLICATION_PROVIDER_VM_DETAILS PROVIDER_DETAILS_;

    public PROTECTED_VM_PEER(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
        this.SITE = path + ".site";
        this.PROTECTED_VM = path + ".protectedVm";
        this.STATE = path + ".state";
        this.PROVIDER_DETAILS = path + ".providerDetails";
        // PROVIDER_DETAILS_ gets the same string held in PROVIDER_DETAILS, so with prefix "peer"
        // its DYNAMIC_TYPE is "peer.providerDetails.dynamicType".
        PROVIDER_DETAILS_ = new PROTECTED_VM_REPLICATION_PROVIDER_VM_DETAILS(path + ".providerDetails");
    }
}
