/*
 * Service id constant that ByResourcePoolSyncProvider and its implementers inherit.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

public interface ByResourcePoolTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.stats.topn.resourcechild.by_resource_pool";
}
