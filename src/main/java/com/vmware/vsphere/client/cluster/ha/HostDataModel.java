package com.vmware.vsphere.client.cluster.ha;

import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.commands.Property;
import com.vmware.vise.data.query.type;

/**
 * The HostDataModel describes the HostSystem's data model.
 */
@type("HostSystem")
public class HostDataModel extends DataModel {
   /**
    * Fetched from the HostSystem name property; HostNameInfo copies it.
    */
   @Property(name = "name")
   public String name;
}
