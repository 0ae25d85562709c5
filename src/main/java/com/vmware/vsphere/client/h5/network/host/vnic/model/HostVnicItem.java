/*
 * Row model for one host VMkernel adapter: an item left unfilled carries empty text rather than
 * null, the connection type UNKNOWN, and every traffic flag false until set.
 */
package com.vmware.vsphere.client.h5.network.host.vnic.model;

import com.vmware.vsphere.client.h5.network.host.vnic.VnicConnectionType;

public class HostVnicItem {

   public String device = ""; //$NON-NLS-1$

   /**
    * Stored as the enum's string form, not as the enum itself.
    */
   public String connectedTo = VnicConnectionType.UNKNOWN.toString();

   public String networkLabel = ""; //$NON-NLS-1$

   public String virtualSwitch = ""; //$NON-NLS-1$

   public String firstIpAddress = ""; //$NON-NLS-1$

   public String networkStackName = ""; //$NON-NLS-1$

   public boolean isVmotionEnabled = false;

   public boolean isFtEnabled = false;

   public boolean isProvisioningNfcTrafficEnabled = false;

   public boolean isManagementTrafficEnabled = false;

   public boolean isVrTrafficEnabled = false;

   public boolean isVrNfcTrafficEnabled = false;

   public boolean isVsanEnabled = false;
}
