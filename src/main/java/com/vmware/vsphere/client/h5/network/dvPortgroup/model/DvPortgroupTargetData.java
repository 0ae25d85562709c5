/*
 * Minimal query binding that gives a portgroup's key and the UUID of its distributed switch.
 */
package com.vmware.vsphere.client.h5.network.dvPortgroup.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;

@QueryBinding(value = "DistributedVirtualPortgroup")
public class DvPortgroupTargetData extends IdentifiableQueryBinding {

   @Property(value = "DistributedVirtualPortgroup/key")
   public String key;

   /**
    * Read from the switch reached through the relationship, not from the portgroup itself.
    */
   @Relationship(value = "DistributedVirtualPortgroup/config/distributedVirtualSwitch")
   @Property(value = "AnyDistributedVirtualSwitch/uuid")
   public String dvSwitchUuid;
}
