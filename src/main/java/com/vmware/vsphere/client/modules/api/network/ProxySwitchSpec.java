package com.vmware.vsphere.client.modules.api.network;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A distributed switch a host's proxy switch belongs to, as found by its UUID: the switch (null
 * when the user may not see it) and whether the host's proxy switch is a ghost (its switch is
 * gone from the management server).
 */
public class ProxySwitchSpec {
   public String dvsUuid;
   public ManagedObjectReference dvsRef;
   public boolean isGhostProxySwitch;
}
