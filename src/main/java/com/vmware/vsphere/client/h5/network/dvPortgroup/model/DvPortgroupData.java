/*
 * Query-bound view of a portgroup that exposes its config key, default port settings, name and
 * switch UUID as public fields. The switch's policy data is loaded as a nested query along the
 * relationship.
 */
package com.vmware.vsphere.client.h5.network.dvPortgroup.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Setting;
import com.vmware.vsphere.client.h5.network.dvs.model.DvsPolicyData;

@QueryBinding(value = "DistributedVirtualPortgroup")
public class DvPortgroupData extends IdentifiableQueryBinding {

   @Property(value = "DistributedVirtualPortgroup/config/key")
   public String key;

   @Property(value = "DistributedVirtualPortgroup/config/defaultPortConfig")
   public Setting defaultPortConfig;

   /**
    * Fills this field by running DvsPolicyData's own binding against the portgroup's switch, not
    * by reading a single property.
    */
   @NestedQueryBinding
   @Relationship(value = "DistributedVirtualPortgroup/config/distributedVirtualSwitch")
   public DvsPolicyData dvsPolicyData;

   @Property(value = "DistributedVirtualPortgroup/config/name")
   public String name;

   @Property(value = "DistributedVirtualPortgroup/dvsUuid")
   public String switchUuid;
}
