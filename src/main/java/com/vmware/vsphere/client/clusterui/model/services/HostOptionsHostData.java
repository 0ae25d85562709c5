package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

/**
 * lastExitSucceeded is a Boolean wrapper and can be null when no value is reported.
 */
@QueryBinding(value = "HostSystem")
public class HostOptionsHostData extends IdentifiableQueryBinding {

   /**
    * The name of the host
    */
   @Property(value = "HostSystem/name")
   public String name;

   /**
    *  Bool indicating if the last standby exit attempt succeeded
    */
   @Property(value = "HostSystem/hostStandbyInfo/lastExitSucceeded")
   public Boolean lastExitSucceeded;
}
