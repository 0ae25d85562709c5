/*
 * Lists the top-level property paths of a replication manager as static constants with no prefix.
 * Protection groups and replication providers each get a base path plus "._length" and ".length"
 * variants, while the protection group folder has a single path.
 */
package com.vmware.vim.constants.dr.replication;

public final class REPLICATION_MANAGER
{
    public static final String NS_TYPE_ = "dr0:DrReplicationReplicationManager";
    public static final String TYPE_ = "DrReplicationReplicationManager";

    public static final String PROTECTION_GROUP = "protectionGroup";
    public static final String PROTECTION_GROUP_LENGTH_ = "protectionGroup._length";
    public static final String PROTECTION_GROUP_LENGTH_PC = "protectionGroup.length";
    public static final String PROTECTION_GROUP_FOLDER = "protectionGroupFolder";
    public static final String REPLICATION_PROVIDER = "replicationProvider";
    public static final String REPLICATION_PROVIDER_LENGTH_ = "replicationProvider._length";
    public static final String REPLICATION_PROVIDER_LENGTH_PC = "replicationProvider.length";
}
