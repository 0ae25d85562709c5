package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmReloadFromPathFailedEvent;

import java.util.Calendar;

/**
 * Event for a failed reload of a VM from a configuration path. Its shape matches the successful
 * reload event, with its own configPath.
 */
public class VmReloadFromPathFailedEventImpl extends VmReloadFromPathFailedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The configPath is left null until setConfigPath is called.
    */
   public VmReloadFromPathFailedEventImpl() {
      super();
   }
   
	public VmReloadFromPathFailedEventImpl(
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
		String configPath ) {
		super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, changeTagSpecified, configPath);
		// Kept exactly as passed. No null, empty or format check is made on the path.
		this.configPath = configPath;
	}
	
	private String configPath;

	/**
	 * @return the configPath
	 */
	@Override
	public String getConfigPath() {
   	return configPath;
   }

	/**
	 * @param configPath the configPath to set
	 */
	@Override
	public void setConfigPath(String configPath) {
   	// Overwrites the path with no validation, and null is allowed.
   	this.configPath = configPath;
   }
	
	@Override
	public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmReloadFromPathFailedEventImpl");
      sb.append(":\n");
       	
   	sb.append("configPath = ");
   	// A null path is appended as "null", which cannot be told apart from that literal text.
   	sb.append(configPath);	   
   	sb.append("\ninherited from ");
   	sb.append(super.toString());
   	return sb.toString();
   }
}
