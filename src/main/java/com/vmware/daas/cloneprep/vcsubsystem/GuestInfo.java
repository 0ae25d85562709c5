package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;

import org.apache.commons.lang.StringUtils;

/**
 * Contains guest information like guest OS version and tools status on vm.
 */
public class GuestInfo
{
   /**
    * Guest Operating system types.
    */
   public enum GuestOsType {
      Other("other"),
      WindowsXP("winXP"),
      WindowsVista("winVista"),
      Windows7("windows7");

      private final String guestId;

      private GuestOsType(String id)
      {
         // Stored in lower case so that getOsType can match regardless of case; for example,
         // "winXP" is held as "winxp".
         this.guestId = id.toLowerCase();
      }

      public String guestId()
      {
         return guestId;
      }
   }

   // Snapshot properties
   private final static String SS_GUEST_ID           = "config.guestId";
   private final static String WINXP_GUEST_ID        = "winXP";
   private final static String WINVISTA_GUEST_ID     = "winVista";
   private final static String WIN7_GUEST_ID         = "windows7";

   private String              guestFullName;
   private String              computerHostName;
   private GuestOsType         guestOs;
   private String              toolsRunningStatus;



   /**
    * Leaves every field null, including guestOs, unlike getOsType, which never returns null.
    */
   public GuestInfo()
   {
   }

   public GuestInfo(com.vmware.vim25hic.GuestInfo guestInfo)
   {
      Assert.notNull(guestInfo, "Guest info should not be null.");
      this.guestFullName = guestInfo.getGuestFullName();
      this.guestOs = getOsType(guestInfo.getGuestId());
      this.computerHostName = guestInfo.getHostName();
      // Keeps only the label before the first dot, so "pc01.a.b" becomes "pc01". A null host name
      // stays null.
      if (this.computerHostName != null && StringUtils.contains(this.computerHostName, "."))
      {
         this.computerHostName = StringUtils.substringBefore(this.computerHostName, ".");
      }

      this.toolsRunningStatus = guestInfo.getToolsVersionStatus();
   }

   /**
    * Returns the guest OS detail of the vm, supported values Other, WindowsXP, WindowsVista, Windows7
    * @return Operating system details.
    */
   public GuestOsType getGuestOS()
   {
      return this.guestOs;
   }

   /**
    * Returns the VMware Tools version status reported by the guest.
    * @return Tools version status.
    */
   public String getToolsRunningStatus()
   {
      return this.toolsRunningStatus;
   }

   /**
    * Returns the hostname part of the fully-qualified DNS hostName name of the vm.
    * @return Hostname of vm.
    */
   public String getComputerHostName()
   {
      return this.computerHostName;
   }

   /**
    * Returns the guest OS name.
    * @return Guest full name.
    */
   public String getGuestFullName()
   {
      return this.guestFullName;
   }

   /**
    * Reads the guest OS type from the snapshot configuration.
    * @param vcSubsystem: vc subsystem
    * @param snapshotMoId: snapshot moid
    * @return guest Os type
    * @throws CPVcException
    * @throws CPVcSubsystemException
    */
   public static GuestOsType getOsTypeFromShapshot(final IVcSubsystem vcSubsystem, final String snapshotMoId)
      throws CPVcSubsystemException, CPVcException
   {
      // Reads config.guestId from the snapshot rather than from a running guest, so no live VM is
      // needed.
      String guestId = vcSubsystem.getSingleProperty(snapshotMoId, MoType.SNAPSHOT, SS_GUEST_ID, String.class);
      return getOsType(guestId);
   }


   /**
    * Converts guest id string to GuestOsType.
    * @param guestId  guest.guestId.
    * @return type of OS.
    */
   public static GuestOsType getOsType(final String guestId)
   {
      // A null or empty guestId, or one that matches no prefix, yields Other.
      GuestOsType result = GuestOsType.Other;
      if (StringUtils.isNotEmpty(guestId))
      {
         final String normalizedGuestId = guestId.toLowerCase();
         for (final GuestOsType value : GuestOsType.values())
         {
            // This is a prefix match, so "windows7_64Guest" maps to Windows7. If several values
            // match, the last one in declaration order wins.
            if (normalizedGuestId.startsWith(value.guestId()))
            {
               result = value;
            }
         }
      }

      return result;
   }
}
