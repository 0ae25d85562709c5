/*
 * Per-VM binding nested under HostAutoStartData, holding each related VM's name and its
 * isNormalVMOrPrimaryFTVM flag.
 */
package com.vmware.vsphere.client.host.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

@QueryBinding("VirtualMachine")
public class VmStartupData extends IdentifiableQueryBinding {

   @Property("VirtualMachine/name")
   public String name;

   @Property("VirtualMachine/isNormalVMOrPrimaryFTVM")
   public boolean isNormalVMOrPrimaryFTVM;

   public VmStartupData() {

   }

}
