/*
 * Holds a fault's network reference on top of the five strings its superclass takes, with
 * annotations naming its WSDL type, version class and property order. toString prints this field
 * and then appends the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("NoAvailableIp")
@propertyOrder({
        "network",
})
public class NoAvailableIp extends VAppPropertyFault {
	private static final long serialVersionUID = 1L;

	@managedObjectType("com.vmware.vim.binding.vim.Network")
	@versionClass(version5.class)
	private ManagedObjectReference network;

	public NoAvailableIp() {
	}

	// The five strings pass straight to the superclass constructor; only network is stored here.
	public NoAvailableIp(String id, String category, String label, String type, String value, ManagedObjectReference network) {
		super(id, category, label, type, value);
		this.network = network;
	}

	@managedObjectType("com.vmware.vim.binding.vim.Network")
	@versionClass(version5.class)
	public ManagedObjectReference getNetwork() {
		return network;
	}

	@managedObjectType("com.vmware.vim.binding.vim.Network")
	@versionClass(version5.class)
	public void setNetwork(ManagedObjectReference network) {
		this.network = network;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(40);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoAvailableIp");
		sb.append(":\n");
		sb.append("network = ");
		// Null prints as the word null; otherwise the class name and hex hash code are printed
		// instead of the reference's own toString, so a hash code of 255 shows as @ff.
		if (this.network == null) {
			sb.append("null");
		} else {
			sb.append(this.network.getClass().getName()).append("@").append(Integer.toHexString(this.network.hashCode()));
		}
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
