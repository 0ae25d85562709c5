package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmResourcePoolMovedEvent;

import java.util.Calendar;

/**
 * Event recording an old and a new parent resource pool in addition to the VmEventImpl fields.
 */
public class VmResourcePoolMovedEventImpl extends VmResourcePoolMovedEvent {
	/**
	 * Must stay 1L for previously serialized instances to keep deserializing.
	 */
	private static final long serialVersionUID = 1L;

	// Instance Fields
	private ResourcePoolEventArgument oldParent;

	private ResourcePoolEventArgument newParent;

	// Constructors
	public VmResourcePoolMovedEventImpl() {
		// Zero Argument Constructor
	}

	/**
	 * The fourteen inherited arguments come first, in superclass order. oldParent and newParent
	 * follow and are kept as given, null allowed.
	 */
	public VmResourcePoolMovedEventImpl(int key, int chainId,
			Calendar createdTime, String userName,
			DatacenterEventArgument datacenter,
			ComputeResourceEventArgument computeResource,
			HostEventArgument host, VmEventArgument vm,
			DatastoreEventArgument datastore, NetworkEventArgument network,
			DvsEventArgument dvs, String fullFormattedMessage,
			String changeTag, boolean changeTagSet,
			ResourcePoolEventArgument oldParent,
			ResourcePoolEventArgument newParent) {
		super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, changeTagSet, oldParent, newParent);
		this.oldParent = oldParent;
		this.newParent = newParent;
	}

	// Instance Accessors

	public ResourcePoolEventArgument getOldParent() {
		return this.oldParent;
	}

	public void setOldParent(ResourcePoolEventArgument oldParent) {
		this.oldParent = oldParent;
	}

	public ResourcePoolEventArgument getNewParent() {
		return this.newParent;
	}

	public void setNewParent(ResourcePoolEventArgument newParent) {
		this.newParent = newParent;
	}

	// Object Overrides
	public String toString() {
		// Both parents print as class name, '@' and hex hash, or "null", never their contents. For
		// example, a hash of 16 prints as "10".
		StringBuilder sb = new StringBuilder(80);
		sb
				.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmResourcePoolMovedEventImpl");
		sb.append(":\n");

		sb.append("oldParent = ");
		if (this.oldParent == null) {
			sb.append("null");
		} else {
			sb.append(this.oldParent.getClass().getName());
			sb.append('@');
			sb.append(Integer.toHexString(this.oldParent.hashCode()));
		}
		sb.append(',');
		sb.append('\n');

		// The final field has no trailing comma. The newline that follows closes its line.
		sb.append("newParent = ");
		if (this.newParent == null) {
			sb.append("null");
		} else {
			sb.append(this.newParent.getClass().getName());
			sb.append('@');
			sb.append(Integer.toHexString(this.newParent.hashCode()));
		}

		sb.append('\n');
		// The VmEventImpl text is appended after this block, with its own header.
		sb.append("inherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
