package com.vmware.srm.client.topology.client.view.availability;

import com.vmware.srm.client.topology.client.view.ServersView;

/**
 * A view over the solution servers of one kind and their management servers.
 */
public interface ExtensionServersView extends ServersView {
}
