/*
 * Plain data holder for a unique name and an array of EvcData entries.
 */
package com.vmware.vsphere.client.clusterui.model.create;

@SuppressWarnings("serial")
public class CreateClusterConfig {

   public String uniqueName;

   public EvcData[] evcModes;
}
