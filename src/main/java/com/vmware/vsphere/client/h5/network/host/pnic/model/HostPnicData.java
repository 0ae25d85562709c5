package com.vmware.vsphere.client.h5.network.host.pnic.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.PhysicalNic;

/**
 * Model binding class for retrieving {@link PhysicalNic.NetworkHint}.
 * <code>PropertyProvider</code> for this objects is relying on the data returned by
 * <code>HostSystem</code> property collector.
 */
@QueryBinding("HostSystem")
public class HostPnicData extends IdentifiableQueryBinding {
   /**
    * Same HostSystem property path as in HostPnicDetailsData, so both bindings read identical hint
    * arrays.
    */
   @Property(value = "HostSystem/networkHints")
   public PhysicalNic.NetworkHint[] networkHints;

   /**
    * Binds the whole host network configuration, not only its pnic list.
    */
   @Property(value = "HostSystem/config/network")
   public NetworkInfo networkInfo;
}
