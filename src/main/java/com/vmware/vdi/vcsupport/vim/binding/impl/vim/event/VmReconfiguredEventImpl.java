package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmReconfiguredEvent;
import com.vmware.vim.binding.vim.vm.ConfigSpec;

import java.util.Calendar;

/**
 * Event for a VM reconfiguration. It carries the ConfigSpec that was applied along with the base
 * event fields.
 */
public class VmReconfiguredEventImpl extends VmReconfiguredEvent {
   private static final long serialVersionUID = 1L;

   public VmReconfiguredEventImpl() {
      super();
   }
   
	public VmReconfiguredEventImpl(
		int key,
		int chainId,
		Calendar createdTime,
		String userName,
		DatacenterEventArgument datacenter,
		ComputeResourceEventArgument computeResource,
		HostEventArgument host,
		VmEventArgument vm,
		DatastoreEventArgument ds,
		NetworkEventArgument net,
		DvsEventArgument dvs,
		String fullFormattedMessage,
		String changeTag,
		boolean changeTagSpecified,
		ConfigSpec configSpec ) {
		super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, changeTagSpecified, configSpec, null);
		// Keeps the caller's spec reference, not a copy. Later changes to that object show through
		// getConfigSpec.
		this.configSpec = configSpec;
	}
	
	private ConfigSpec configSpec;

	/**
	 * @return the configSpec
	 */
	@Override
	public ConfigSpec getConfigSpec() {
   	return configSpec;
   }

	/**
	 * @param configSpec the configSpec to set
	 */
	@Override
	public void setConfigSpec(ConfigSpec configSpec) {
   	this.configSpec = configSpec;
   }
	
	@Override
	public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmReconfiguredEventImpl");
      sb.append(":\n");
       	
   	sb.append("configSpec = ");
   	// The spec is printed by identity only and never through its own toString, so none of its
   	// contents appear in the output.
   	if (this.configSpec == null) {
   		sb.append("null");
   	} else {
   		// Uses the runtime class name, which may be a subclass of ConfigSpec.
   		sb.append(configSpec.getClass().getName());
   		sb.append("@");
   		// The hash is printed in hex. For example, a hashCode of 255 gives "<class name>@ff".
   		sb.append(Integer.toHexString(configSpec.hashCode()));
   	}
   		   
   	sb.append("\ninherited from ");
   	sb.append(super.toString());
   	return sb.toString();
   }
}
