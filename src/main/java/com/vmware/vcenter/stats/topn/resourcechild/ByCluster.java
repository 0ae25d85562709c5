package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.Service;

/**
 * Client contract of the top-N query over a cluster's children, as ResourcechildFactory hands it
 * out; it declares no operations and has no stub.
 */
public interface ByCluster extends Service {
}
