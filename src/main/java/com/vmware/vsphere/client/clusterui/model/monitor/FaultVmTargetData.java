package com.vmware.vsphere.client.clusterui.model.monitor;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A VM named in a DRS fault: its name (from {@link VmNameData}), icon and the host it runs on
 * (fault rows are shown against the host).
 */
@QueryBinding("VirtualMachine")
public class FaultVmTargetData extends VmNameData {

   @Property("VirtualMachine/primaryIconId")
   public String primaryIconId;

   @Property("VirtualMachine/runtime/host")
   public ManagedObjectReference host;
}
