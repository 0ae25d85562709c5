/*
 * Reads five boolean capability flags of a HostSystem, telling which VMkernel traffic kinds and
 * features the host supports; other bindings in this package nest it to reuse the same flags.
 */
package com.vmware.vsphere.client.h5.network.host.vnic.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

@QueryBinding("HostSystem")
public class HostVnicFeatures extends IdentifiableQueryBinding {

   @Property("HostSystem/capability/hbrNicSelectionSupported")
   public boolean isVrTrafficSupported;

   @Property("HostSystem/capability/vrNfcNicSelectionSupported")
   public boolean isVrNfcTrafficSupported;

   @Property("HostSystem/capability/provisioningNicSelectionSupported")
   public boolean isProvisioningNfcTrafficSupported;

   /**
    * Gates the per-stack runtime check in HostVnicServicesData; when false, that check treats
    * traffic as enabled.
    */
   @Property("HostSystem/capability/multipleNetworkStackInstanceSupported")
   public boolean isTcpIpStackSupported;

   @Property("HostSystem/capability/vsanSupported")
   public boolean isVsanSupported;
}
