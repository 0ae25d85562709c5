package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;

public class PM {
   private String cn = null;
   private String description = null;
   private String displayName = null;
   private String ipHostNumber = null;
   private String macAddressIPv4 = null;
   private String subnetBroadcastAddress = null;
   private OSVersion os = null;
   private String memberDnOf = null;
   private String sid = null;
   private PmState state = null;
   private String permanentUser = null;
   /**
    * The admin folder and desktop-mode flag are final, and os has no setter, so an instance's
    * TS/WS classification never changes.
    */
   private final String adminFolderDN;
   private final boolean serverInDesktopMode;

   /*
    * PmState enumeration defines possible state of PM.
    */
   public enum PmState {
      UNDEFINED,                // Undefined state      
      VALIDATING,
      AGENT_UNREACHABLE,
      RDP_DISABLED,
      TS_DISABLED,
      ASSIGNED,
      AVAILABLE
   }

   /**
    * Each OSVersion is associated with an OSType, which decides
    * whether a PM with that version is treated as a desktop or a server.
    */

   // Server OS versions of type SERVER_AS_DESKTOP act as a desktop or as a server
   // depending on whether the server is configured in desktop mode.
   // Accordingly the OSVersion will have visibility depending on the type of OS and OS/Server state.
   public enum OSVersion {
      /**
       * Each version's OSType drives isTSPm and isWSPm. Adding a version requires choosing its
       * type here.
       */
      UNKNOWN (OSType.UNKNOWN), 
      XP (OSType.DESKTOP), 
      VISTA (OSType.DESKTOP), 
      WINSER2003 (OSType.SERVER), 
      WINSER2008 (OSType.SERVER), 
      WIN7 (OSType.DESKTOP), 
      WIN8 (OSType.DESKTOP), 
      WINSER2008R2 (OSType.SERVER_AS_DESKTOP),
      WINSER2012 (OSType.SERVER_AS_DESKTOP), 
      WINSER2012R2 (OSType.SERVER_AS_DESKTOP), 
      WIN10 (OSType.DESKTOP),
      WINSER10 (OSType.SERVER_AS_DESKTOP),
      WINSER2016_OR_ABOVE (OSType.SERVER_AS_DESKTOP),
      WIN11(OSType.DESKTOP),
      LINUX_GENERIC (OSType.DESKTOP);

      /**
       * This is private but read directly by PM, since the enum is nested in it.
       */
      private final OSType osType;
      OSVersion(OSType osType) {
         this.osType = osType;
      }
   };
   
   public enum OSType{
      UNKNOWN,
      DESKTOP,
      SERVER,
      SERVER_AS_DESKTOP;
   }

   public PM(String id, String description, String displayName,
         String ipHostNumber, String macAddressIPv4,
         String subnetBroadcastAddress, OSVersion os, String sid, PmState state,
         String memberDnOf, String adminFolderDN, boolean serverInDesktopMode) {
      this.cn = id;
      this.description = description;
      this.displayName = displayName;
      this.ipHostNumber = ipHostNumber;
      this.macAddressIPv4 = macAddressIPv4;
      this.subnetBroadcastAddress = subnetBroadcastAddress;
      this.os = os;
      this.sid = sid;
      this.state = state;
      this.memberDnOf = memberDnOf;
      this.adminFolderDN = adminFolderDN;
      this.serverInDesktopMode = serverInDesktopMode;
   }

   public String getId() {
      return cn;
   }

   public String getDescription() {
      return description;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
   }

   public String getIpHostNumber() {
      return ipHostNumber;
   }

   public String getMacAddressIPv4() {
      return macAddressIPv4;
   }

   public String getSubnetBroadcastAddress() {
      return subnetBroadcastAddress;
   }
   
   public OSVersion getOs() {
      return os;
   }

   public String getSid() {
      return sid;
   }

   public void setSid(String sid) {
      this.sid = sid;
   }

   public PmState getState() {
      return state;
   }

   public void setState(PmState state) {
      this.state = state;
   }

   /**
    * SERVER is always TS. SERVER_AS_DESKTOP is TS only when not in desktop mode. For a non-null os
    * of type SERVER_AS_DESKTOP, exactly one of isTSPm and isWSPm is true.
    */
   public boolean isTSPm() {
      return (os != null && 
            (os.osType == OSType.SERVER || (os.osType == OSType.SERVER_AS_DESKTOP && !serverInDesktopMode)));
   }

   public boolean isWSPm() {
      // For windows server as desktop, WS PM should be visible only it is configured in desktop mode from OS.
      // However, windows desktop should always be visible.
      return (os != null && 
            (os.osType == OSType.DESKTOP || (os.osType == OSType.SERVER_AS_DESKTOP && serverInDesktopMode)));
   }

   /*
    * Returns whether the PM is not a member of any pool,
    * so that filter rules can be applied based on it.
    */
   public boolean isNotAssignedToPool() {
      // Only a null memberDnOf counts as unassigned; an empty string counts as assigned.
      return (memberDnOf == null);
   }

   /**
    * @return the permanentUser
    */
   public String getPermanentUser() {
      return permanentUser;
   }

   /**
    * @param permanentUser the permanentUser to set
    */
   public void setPermanentUser(String permanentUser) {
      this.permanentUser = permanentUser;
   }

   /**
    * @return the adminFolderDN
    */
   public String getAdminFolderDN() {
      return adminFolderDN;
   }

   /**
    * @return the serverInDesktopMode
    */
   public boolean isServerInDesktopMode() {
      return serverInDesktopMode;
   }

   @Override
   public String toString() {
      StringBuffer sb = new StringBuffer();
      // MAC, broadcast address, member DN, admin folder and desktop mode are not included in this
      // text.
      sb.append("PM :"+getId()
         +" : Description : "+getDescription()
         +" : Display Name : "+getDisplayName()
         +" : FQDN : "+getIpHostNumber()
         +" : OS : "+getOs()
         +" : sid : "+getSid()
         +" : State : "+getState());
      return sb.toString();
   }

   private static class NameComparator implements Comparator<PM> {
      public int compare(PM pm1, PM pm2) {
         // Orders only by display name; PMs with the same name compare as 0.
         int comp = Utility.compare(pm1.getDisplayName(), pm2.getDisplayName(), true);
         return comp;
      }
   }

   /**
    * A shared instance for sorting PMs by display name.
    */
   public static NameComparator NAME_COMPARATOR = new NameComparator();
}
