package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vise.data.query.commands.Property;
import com.vmware.vise.data.query.type;

/**
 * A data class used to present a host's property data.
 */
@type("HostSystem")
public class HostRemediateDataModel extends HostRemediateStateDataModel {
   @Property(name = "name")
   public String hostName;

   @Property(name = "primaryIconId")
   public String hostPrimaryIconId;
}
