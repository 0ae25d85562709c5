package com.vmware.vsphere.client.clusterui.model.services;

/**
 * Used to wrap host name and host standby status
 */
public class HostOptionListItem {
   public String name;
   /**
    * A primitive, so it reads false when never set.
    */
   public boolean standbyExitSuccessfull;
   /**
    *  Indicates DPM is enabled/disabled on 'this' host
    */
   public boolean dpmEnabled;
}
