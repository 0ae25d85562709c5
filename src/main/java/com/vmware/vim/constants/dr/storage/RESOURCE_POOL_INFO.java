/*
 * Builds three property-path strings, for dynamicType, resourcePool and name, by appending each to
 * the constructor's prefix; the prefix "p" gives "p.resourcePool".
 */
package com.vmware.vim.constants.dr.storage;

public final class RESOURCE_POOL_INFO
{
    public static final String TYPE_ = "DrStorageResourcePoolInfo";
    public static final String NS_TYPE_ = "dr0:DrStorageResourcePoolInfo";
    

    public final String DYNAMIC_TYPE;
    public final String RESOURCE_POOL;
    public final String NAME;

    public RESOURCE_POOL_INFO(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.RESOURCE_POOL = path + ".resourcePool";
           this.NAME = path + ".name";
    }
}
