/*
 * Names of hosts that the vmcp precheck flags, split into those with an incompatible version and
 * those with APD timeout disabled.
 */
package com.vmware.vsphere.client.cluster.ha;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The result of the VmcpPreflightChecker. 
 *
 */
@data
public class VmcpPrecheckResult extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public HostNameInfo[] hostsWithIncompatibleVersion;

   public HostNameInfo[] hostsWithApdTimeoutDisabled;
}
