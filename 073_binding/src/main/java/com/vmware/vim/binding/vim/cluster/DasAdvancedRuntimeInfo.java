/*
 * Reports advanced das runtime state for a cluster as three optional parts: a DasHostInfo, a
 * VmcpCapabilityInfo, and an array of heartbeat datastores, each paired with its hosts. The
 * properties span three version classes. dasHostInfo is on version5 like the type,
 * heartbeatDatastoreInfo is on version7, and vmcpSupported is on dev. Each nested type keeps the
 * version of the property that holds it.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@versionClass(version5.class)
@wsdlName("ClusterDasAdvancedRuntimeInfo")
@propertyOrder({ "dasHostInfo", "vmcpSupported", "heartbeatDatastoreInfo" })
public interface DasAdvancedRuntimeInfo extends DynamicData {
	
	@optional
	@versionClass(version5.class)
	public DasHostInfo getDasHostInfo();
	@optional
	@versionClass(version5.class)
	public void setDasHostInfo(DasHostInfo dasHostInfo);
	
	@optional
	@versionClass(dev.class)
	public VmcpCapabilityInfo getVmcpSupported();
	@optional
	@versionClass(dev.class)
	public void setVmcpSupported(VmcpCapabilityInfo vmcpSupported);
	
	@optional
	@list
	@versionClass(version7.class)
	public HeartbeatDatastoreInfo[] getHeartbeatDatastoreInfo();
	@optional
	@list
	@versionClass(version7.class)
	public void setHeartbeatDatastoreInfo(HeartbeatDatastoreInfo[] heartbeatDatastoreInfo);
	

	
	// Pairs one Datastore reference with an array of HostSystem references, and neither property
	// is @optional. Its wsdlName drops the Cluster prefix that the other wsdlNames in this type
	// use.
	@versionClass(version7.class)
	@wsdlName("DasHeartbeatDatastoreInfo")
	@data
	@propertyOrder({ "datastore", "hosts" })
	public interface HeartbeatDatastoreInfo extends DynamicData {
		
		@managedObjectType("com.vmware.vim.binding.vim.Datastore")
		@versionClass(version7.class)
		public ManagedObjectReference getDatastore();
		@managedObjectType("com.vmware.vim.binding.vim.Datastore")
		@versionClass(version7.class)
		public void setDatastore(ManagedObjectReference datastore);
		
		// hosts is marked @map, although the outer heartbeatDatastoreInfo array is marked @list.
		@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
		@map
		@versionClass(version7.class)
		public ManagedObjectReference[] getHosts();
		@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
		@map
		@versionClass(version7.class)
		public void setHosts(ManagedObjectReference[] hosts);
		
	}

	
	// Holds two boolean flags read through is-prefixed getters. As primitives they have no absent
	// state, even though the vmcpSupported property that holds them is @optional.
	@versionClass(dev.class)
	@wsdlName("ClusterDasAdvancedRuntimeInfoVmcpCapabilityInfo")
	@data
	@propertyOrder({ "storageAPDSupported", "storagePDLSupported" })
	public interface VmcpCapabilityInfo extends DynamicData {
		
		@versionClass(dev.class)
		public boolean isStorageAPDSupported();
		@versionClass(dev.class)
		public void setStorageAPDSupported(boolean storageAPDSupported);
		
		@versionClass(dev.class)
		public boolean isStoragePDLSupported();
		@versionClass(dev.class)
		public void setStoragePDLSupported(boolean storagePDLSupported);
		
	}

}
