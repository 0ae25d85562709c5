package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmPoweringOnWithCustomizedDVPortEvent;
import com.vmware.vim.binding.vim.event.VnicPortArgument;

import java.util.Calendar;

/**
 * Event for a VM powering on with customized distributed virtual ports. It adds the vnic array to
 * the base event fields.
 */
public class VmPoweringOnWithCustomizedDVPortEventImpl extends VmPoweringOnWithCustomizedDVPortEvent {
   private static final long serialVersionUID = 1L;

   /**
    * The vnic field stays null until setVnic is called.
    */
   public VmPoweringOnWithCustomizedDVPortEventImpl() {
      super();
   }
   
	public VmPoweringOnWithCustomizedDVPortEventImpl(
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
		VnicPortArgument[] vnic ) {
		super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, changeTagSpecified, vnic);
		// Keeps the caller's array reference, not a copy. Later changes to its elements show
		// through getVnic.
		this.vnic = vnic;
	}
	
	private VnicPortArgument[] vnic;

	/**
	 * @return the vnic
	 */
	@Override
	public VnicPortArgument[] getVnic() {
   	return vnic;
   }

	/**
	 * @param vnic the vnic to set
	 */
	@Override
	public void setVnic(VnicPortArgument[] vnic) {
   	// Follows the same reference rule as the constructor. Null is accepted and simply stored.
   	this.vnic = vnic;
   }
	
	@Override
	public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmPoweringOnWithCustomizedDVPortEventImpl");
      sb.append(":\n");
       	
   	sb.append("vnic = ");
   	// An array is appended as its default Object text (type and identity hash), not its elements.
   	// A null array prints as "null".
   	sb.append(vnic);	   
   	sb.append("\ninherited from ");
   	sb.append(super.toString());
   	return sb.toString();
   }
}
