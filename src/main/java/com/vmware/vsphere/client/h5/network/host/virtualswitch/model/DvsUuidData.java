/*
 * Query binding that fetches a distributed virtual switch's identity together with its UUID,
 * nested inside host switch queries.
 */
package com.vmware.vsphere.client.h5.network.host.virtualswitch.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

@QueryBinding("AnyDistributedVirtualSwitch")
public class DvsUuidData extends IdentifiableQueryBinding {
   @Property("AnyDistributedVirtualSwitch/uuid")
   public String uuid;
}
