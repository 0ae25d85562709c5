package com.vmware.vdi.common.admin;

/** A machine assigned to a user without an entitlement: the user, the desktop pool and the machine. */
public class AdminMachineInfo {

   private final String domainName;
   private final String userName;
   private final String userPrincipalName;
   private final String desktopName;
   private final String desktopDisplayName;
   private final String desktopDN;
   private final String machineDisplayName;
   private final String machineDN;

   public AdminMachineInfo(String domainName, String userName, String userPrincipalName, String desktopName,
         String desktopDisplayName, String desktopDN, String machineDisplayName, String machineDN) {
      this.domainName = domainName;
      this.userName = userName;
      this.userPrincipalName = userPrincipalName;
      this.desktopName = desktopName;
      this.desktopDisplayName = desktopDisplayName;
      this.desktopDN = desktopDN;
      this.machineDisplayName = machineDisplayName;
      this.machineDN = machineDN;
   }

   public String getDomainName() { return domainName; }
   public String getUserName() { return userName; }
   public String getUserPrincipalName() { return userPrincipalName; }
   public String getDesktopName() { return desktopName; }
   public String getDesktopDisplayName() { return desktopDisplayName; }
   public String getDesktopDN() { return desktopDN; }
   public String getMachineDisplayName() { return machineDisplayName; }
   public String getMachineDN() { return machineDN; }
}
