/*
 * Plain holder for portgroup property values, with no query binding or logic.
 */
package com.vmware.vsphere.client.h5.network.dvPortgroup.model;

public class DvPortgroupProperties {



   public String name;

   public String description;

   public String portBinding;

   /**
    * Boxed Boolean fields can hold null to mean unset, while the primitive fields default to
    * false, or to 0 for numberOfPorts.
    */
   public Boolean portAllocation;

   public int numberOfPorts;

   public String vmVnicResourcePoolName;

   public boolean portConfigResetAtDisconnect;

   public boolean blockOverrideAllowed;

   public Boolean shapingOverrideAllowed;

   public boolean vendorConfigOverrideAllowed;

   public Boolean vlanOverrideAllowed;

   public Boolean uplinkTeamingOverrideAllowed;

   public Boolean networkResourcePoolOverrideAllowed;

   public Boolean securityPolicyOverrideAllowed;

   public Boolean ipfixOverrideAllowed;

   public Boolean trafficFilterOverrideAllowed;

}
