/*
 * Pairs the host's adapter rows with its capability flags for one response.
 */
package com.vmware.vsphere.client.h5.network.host.vnic.model;

public class HostVnicsResult {

   public HostVnicItem[] items;
   public HostVnicFeatures hostFeatures;
}
