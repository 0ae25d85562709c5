/*
 * Query-bound model of the name, description and config version a portgroup edit dialog loads.
 */
package com.vmware.vsphere.client.h5.network.dvPortgroup.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

@QueryBinding("DistributedVirtualPortgroup")
public class EditDvPortgroupDialogData {
   @Property("DistributedVirtualPortgroup/name")
   public String name;

   @Property("DistributedVirtualPortgroup/config/description")
   public String description;

   @Property("DistributedVirtualPortgroup/config/configVersion")
   public String configVersion;
}
