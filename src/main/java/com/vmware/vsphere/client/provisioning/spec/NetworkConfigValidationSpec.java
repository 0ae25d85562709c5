/*
 * Groups a NetworkMappingsValidationSpec with an IpAllocationValidationSpec; it does not extend
 * DataObjectImpl.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vise.core.model.data;

@data
public class NetworkConfigValidationSpec {
   public NetworkMappingsValidationSpec networkMappingsValidationSpec;

   public IpAllocationValidationSpec ipAllocationValidationSpec;
}
