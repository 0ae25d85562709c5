/*
 * Plain data holder describing one host switch entry for display.
 */
package com.vmware.vsphere.client.h5.network.host.virtualswitch.model;

import com.vmware.vsphere.client.h5.network.host.virtualswitch.HostSwitchType;

public class HostSwitchItem {
   /**
    * Marker value -1; numberOfPorts is a primitive int and cannot be null, unlike the Integer mtu.
    */
   public static final int NO_DATA = -1;
   
   public String key;
   public String name;
   public HostSwitchType type;
   public HostSwitchIssueType issueType;
   public String issueText;
   public int numberOfPorts;
   public Integer mtu;
}
