/*
 * Builds four dotted paths for a protection group peer from a prefix. PROTECTION_GROUP builds one
 * on "peerBasicInfo", so GROUP there is "peerBasicInfo.group".
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTION_GROUP_PEER
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectionGroupPeer";
    public static final String TYPE_ = "DrReplicationProtectionGroupPeer";

    public final String DYNAMIC_TYPE;
    public final String SITE;
    public final String GROUP;
    public final String STATE;

    public PROTECTION_GROUP_PEER(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
        this.SITE = path + ".site";
        this.GROUP = path + ".group";
        this.STATE = path + ".state";
    }
}
