/*
 * Query binding on an OpaqueNetwork that reads only the opaque network id and type strings from
 * its summary.
 */
package com.vmware.vsphere.client.h5.network.opaquenetwork.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

@QueryBinding("OpaqueNetwork")
public class OpaqueNetworkTargetData extends IdentifiableQueryBinding {

   @Property("OpaqueNetwork/summary/opaqueNetworkId")
   public String opaqueNetworkId;

   @Property("OpaqueNetwork/summary/opaqueNetworkType")
   public String opaqueNetworkType;
}
