/*
 * Holds the values a port group edit dialog works with: name, previous name, owning switch and
 * VLAN settings, plus three security policy flags, each paired with a flag telling whether it is
 * overridden.
 */
package com.vmware.vsphere.client.h5.network.host.portgroup.model;

public class EditPortgroupDialogData {
   
   public static class Properties {
      public String portgroupName;
      public String oldPortgroupName;
      public String vswitchName;
      public int portgroupVlanId;
      public int[]hostVlanIds;
   }
   
   public static class SecurityPolicies {
      public boolean allowPromiscuousMode;
      public boolean isPromiscuousModeOverriden;
      
      public boolean macChanges;
      public boolean isMacChangesOverriden;
      
      public boolean forgedTransmits;
      public boolean isForgedTransmitsOverriden;
   }
   
   public Properties properties;
   
   public SecurityPolicies securityPolicies;
}
