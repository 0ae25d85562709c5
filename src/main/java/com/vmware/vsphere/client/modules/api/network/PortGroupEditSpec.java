package com.vmware.vsphere.client.modules.api.network;

import com.vmware.vim.binding.vim.host.PortGroup;

/** A change to a host's standard port group: its current name and its new specification. */
public class PortGroupEditSpec {
   public String portGroupName;
   public PortGroup.Specification spec;
}
