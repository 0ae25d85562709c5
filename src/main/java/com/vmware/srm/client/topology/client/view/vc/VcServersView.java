package com.vmware.srm.client.topology.client.view.vc;

import com.vmware.srm.client.topology.client.view.ServersView;

/**
 * A view whose management servers are reached by guid.
 */
public interface VcServersView extends ServersView {
}
