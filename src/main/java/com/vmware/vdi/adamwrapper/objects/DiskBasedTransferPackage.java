/*
 * Extends TransferPackage with the master VM, snapshot and VC DN that a disk-based package is
 * built from, plus disk and disk-node name strings set afterwards. Both constructors stamp the
 * inherited createDate with the current time and set the inherited id.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.Date;

/**
 * Class for Disk based Transfer Package objects
 * to be used with ADAM and APIs exposed by the ADAM wrapper library
 *
 */
public class DiskBasedTransferPackage extends TransferPackage{
	
	private String masterVmMoid;
	private String snapshotMoid;
	private String vcDn;
	private String diskNames;
	private String diskNodeNames;
	
	
	/**
	 * Leaves the inherited displayName and description as TransferPackage initialises them, and
	 * diskNames and diskNodeNames null.
	 */
	public DiskBasedTransferPackage(String id, String masterVmMoid, 
			String snapshotMoid,
			String vcDn) {
		this.createDate = new Date();
		this.id = id;
		this.vcDn = vcDn;
		this.masterVmMoid = masterVmMoid;
		this.snapshotMoid = snapshotMoid;
	}
	
	public DiskBasedTransferPackage(String id, String displayName,
			String description, String masterVmMoid,
			String snapshotMoid,  String vcDn) {
		this.createDate = new Date();
		this.id = id;
		this.displayName = displayName;
		this.description = description;
		this.masterVmMoid = masterVmMoid;
		this.snapshotMoid = snapshotMoid;
		this.vcDn = vcDn;
	}
	
	public String getMasterVmMoid() {
		return masterVmMoid;
	}

	public String getSnapshotMoid() {
		return snapshotMoid;
	}

	public String getVcDn() {
		return vcDn;
	}
	
	public String getDiskNames() {
		return diskNames;
	}

	/**
	 * Kept as one string; neither constructor sets it, so it reads null until this is called.
	 */
	public void setDiskNames(String diskNames) {
		this.diskNames = diskNames;
	}

	public String getDiskNodeNames() {
		return diskNodeNames;
	}

	public void setDiskNodeNames(String diskNodeNames) {
		this.diskNodeNames = diskNodeNames;
	}


}
