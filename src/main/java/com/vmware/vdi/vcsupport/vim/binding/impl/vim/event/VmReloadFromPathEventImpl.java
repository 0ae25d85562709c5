package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmReloadFromPathEvent;

import java.util.Calendar;

/**
 * Event for a VM reloaded from a configuration path. It adds the configPath string to the base
 * event fields.
 */
public class VmReloadFromPathEventImpl extends VmReloadFromPathEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The configPath stays null until setConfigPath is called.
    */
   public VmReloadFromPathEventImpl() {
      super();
   }
   
	public VmReloadFromPathEventImpl(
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
		// Stored exactly as given. Null and empty paths are both accepted, and no path format is
		// checked.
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
   	// Replaces the stored path without validation.
   	this.configPath = configPath;
   }
	
	@Override
	public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmReloadFromPathEventImpl");
      sb.append(":\n");
       	
   	sb.append("configPath = ");
   	// A null path prints as the text "null", the same as a path whose value is literally "null".
   	sb.append(configPath);	   
   	sb.append("\ninherited from ");
   	sb.append(super.toString());
   	return sb.toString();
   }
}
