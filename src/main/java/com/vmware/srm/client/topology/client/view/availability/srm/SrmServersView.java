package com.vmware.srm.client.topology.client.view.availability.srm;

import com.vmware.srm.client.topology.client.view.availability.ExtensionServersView;

/**
 * The view of a topology of recovery-manager servers.
 */
public interface SrmServersView extends ExtensionServersView {
}
