/*
 * Holds the VLAN ids and unique name of a standard port group.
 */
package com.vmware.vsphere.client.h5.network.host.wizard.addnetworking.model;

public class HostStandardPortgroupInfo {
   public int[] vlanIds;

   public String uniquePortGroupName;
}
