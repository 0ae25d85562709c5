/*
 * Holds a storage container's name, maximum Vvol size and protocol endpoint type as a mutable
 * bean, on top of what BaseStorageEntity carries.
 */
package com.vmware.vim.vasa.data;

public class StorageContainer extends BaseStorageEntity {

	/**
	 * These fields have package access, so code in this package can bypass the setters; unset
	 * strings read as null and the size as 0.
	 */
	String name;
	long maxVvolSizeMB;
	String protocolEndPointType;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public long getMaxVvolSizeMB() {
		return maxVvolSizeMB;
	}
	public void setMaxVvolSizeMB(long maxVvolSizeMB) {
		this.maxVvolSizeMB = maxVvolSizeMB;
	}
	public String getProtocolEndPointType() {
		return protocolEndPointType;
	}
	public void setProtocolEndPointType(String protocolEndPointType) {
		this.protocolEndPointType = protocolEndPointType;
	}

}
