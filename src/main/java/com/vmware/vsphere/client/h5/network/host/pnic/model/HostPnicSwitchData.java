package com.vmware.vsphere.client.h5.network.host.pnic.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.OpaqueSwitch;

/**
 * Model binding class for retrieving switch specific details for the selected host.
 * <code>PropertyProvider</code> for this objects is relying on the data returned by
 * <code>HostSystem</code> property collector.
 */
@QueryBinding("HostSystem")
public class HostPnicSwitchData extends HostPnicDetailsData {
   /**
    * Keeps every HostPnicDetailsData binding and adds the proxy and opaque switch lists from the
    * same HostSystem network config.
    */
   @Property(value = "HostSystem/config/network/proxySwitch")
   public HostProxySwitch[] proxySwitches;

   @Property(value = "HostSystem/config/network/opaqueSwitch")
   public OpaqueSwitch[] opaqueSwitches;
}
