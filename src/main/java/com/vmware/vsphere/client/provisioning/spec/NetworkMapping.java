package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

import java.net.URI;

/**
 * Network mapping entry containing necessary information about the network 
 * entry from the OVF paired with the network entered by the user.
 */
@data
public class NetworkMapping extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * The name of the network inside the OVF
    */
   public String sourceNetworkName;

   /**
    * The description of the network inside the OVF
    */
   public String sourceNetworkDescription;

   /**
    * The mapped network actual reference. This can be a portgroup, dvportgroup, dvs or a 
    * legacy network.
    */
   public ManagedObjectReference targetNetworkRef;

   /**
    * The mapped network URI to be used with the OVF Api.
    */
   public URI targetNetworkUri;
}
