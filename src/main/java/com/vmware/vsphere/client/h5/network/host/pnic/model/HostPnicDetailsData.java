package com.vmware.vsphere.client.h5.network.host.pnic.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;

/**
 * Model binding class for retrieving pnic specific details for the selected host.
 * <code>PropertyProvider</code> for this objects is relying on the data returned by
 * <code>HostSystem</code> property collector.
 */
@QueryBinding("HostSystem")
public class HostPnicDetailsData extends IdentifiableQueryBinding {
   @Property(value = "HostSystem/networkHints")
   public PhysicalNic.NetworkHint[] networkHints;

   /**
    * Only the pnic subtree of the network config is bound here. HostPnicData binds the full
    * NetworkInfo instead.
    */
   @Property(value = "HostSystem/config/network/pnic")
   public PhysicalNic[] pnics;

   @Property(value = "HostSystem/config/network/vswitch")
   public VirtualSwitch[] vSwitches;

   /**
    * Boxed Boolean, so it can be null as well as true or false.
    */
   @Property(value = "HostSystem/config/network/ipV6Enabled")
   public Boolean ipV6Enabled;

   /**
    * Host-wide PCI device list, not filtered down to network adapters.
    */
   @Property(value = "HostSystem/hardware/pciDevice")
   public PciDevice[] pciDevices;
}
