/*
 * Builds property-path strings for resource-pool access info by appending each member name to the
 * constructor's prefix. TYPE_ carries the bare type name and NS_TYPE_ the dr0-qualified one.
 */
package com.vmware.vim.constants.dr.storage;

public final class REPLICATED_ARRAY_PAIR_RESOURCE_POOL_ACCESS_INFO
{
    public static final String TYPE_ = "DrStorageReplicatedArrayPairResourcePoolAccessInfo";
    public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairResourcePoolAccessInfo";
    

    public final String DYNAMIC_TYPE;
    public final String RESOURCE_POOL;
    public final String HOSTS;
    public final String HOSTS_LENGTH_;
    public final String HOSTS_LENGTH_PC;
    public final String ACCESS_GROUP_ID;

    public REPLICATED_ARRAY_PAIR_RESOURCE_POOL_ACCESS_INFO(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.RESOURCE_POOL = path + ".resourcePool";
           this.HOSTS = path + ".hosts";
           // hosts is an array, so besides its plain path it gets two length paths, for example
           // "p.hosts._length" and "p.hosts.length". It has no nested builder for its elements.
           this.HOSTS_LENGTH_ = path + ".hosts._length";
           this.HOSTS_LENGTH_PC = path + ".hosts.length";
           this.ACCESS_GROUP_ID = path + ".accessGroupId";
    }
}
