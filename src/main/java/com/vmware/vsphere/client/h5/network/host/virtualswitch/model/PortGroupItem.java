package com.vmware.vsphere.client.h5.network.host.virtualswitch.model;

/**
 *
 * Model class for PortGroupItem in virtual switch
 *
 */
public class PortGroupItem {

   public String portgroupName;

   public String portgroupKey;

   public int vlanId;

   public int activePorts;

   /**
    * Uplinks are held as one string rather than as an array.
    */
   public String uplinks;
}
