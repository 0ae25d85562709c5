package com.vmware.vsphere.client.clusterui.model.configuration;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

/**
 * Data object containing host's name.
 */
@QueryBinding("HostSystem")
public class HostNameData extends IdentifiableQueryBinding {
   /**
   * Host's name.
   */
   @Property("HostSystem/name")
   public String name;

   /**
    * Host's icon.
    */
   @Property("HostSystem/primaryIconId")
   public String iconId;
}
