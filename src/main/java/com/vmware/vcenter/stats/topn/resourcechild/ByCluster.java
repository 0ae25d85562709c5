package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.Service;

/**
 * Client contract of the top-N query over a cluster's children, as ResourcechildFactory hands it
 * out; its operations and stub stand nowhere in the first commit.
 */
public interface ByCluster extends Service {
}
