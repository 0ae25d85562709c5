/*
 * Holds the guest details a VM reports: its full OS name, its host name cut at the first dot, and
 * an OS family. It maps raw guest ids to that family, either from a vim25 GuestInfo or from a
 * snapshot's config.guestId property read through IVcSubsystem. Both paths use getOsType.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;

import org.apache.commons.lang.StringUtils;

public class GuestInfo
{
   public static enum GuestOsType
   {
      Other("other"),
      WindowsXP("winXP"),
      WindowsVista("winVista"),
      Windows7("windows7");
      
      private final String guestId;
      
      GuestOsType(String id)
      {
         // Stored lowercased because getOsType lowercases its input too, so the comparison ignores
         // case; "winXP" is kept as "winxp".
         this.guestId = id.toLowerCase();
      }
      
      public String guestId()
      {
         return guestId;
      }
   }
   
   private static final String SS_GUEST_ID          = "config.guestId";
   private static final String WINXP_GUEST_ID       = "winXP";
   private static final String WINVISTA_GUEST_ID    = "winVista";
   private static final String WIN7_GUEST_ID        = "windows7";
   
   private String              guestFullName;
   private String              computerHostName;
   private GuestOsType         guestOs;
   
   /**
    * Leaves every field null, so getGuestOS returns null here rather than Other.
    */
   public GuestInfo()
   {
   }
   
   public GuestInfo(com.vmware.vim25.GuestInfo info)
   {
      Assert.notNull(info, "Guest info should not be null.");
      
      guestFullName = info.getGuestFullName();
      guestOs = getOsType(info.getGuestId());
      computerHostName = info.getHostName();
      // Keeps only the part before the first dot, so "pc1.a.b" becomes "pc1"; a null name or a
      // name with no dot is kept as is.
      if (computerHostName != null && StringUtils.contains(computerHostName, "."))
      {
         computerHostName = StringUtils.substringBefore(computerHostName, ".");
      }
   }
   
   public GuestOsType getGuestOS()
   {
      return guestOs;
   }
   
   public String getComputerHostName()
   {
      return this.computerHostName;
   }
   
   public String getGuestFullName()
   {
      return this.guestFullName;
   }
   
   public static GuestOsType getOsTypeFromShapshot(IVcSubsystem vcSubsystem, String snapshotMoId)
         throws CPVcSubsystemException, CPVcException
   {
      String guestId = vcSubsystem.getSingleProperty(snapshotMoId, MoType.SNAPSHOT, SS_GUEST_ID, String.class);
      return getOsType(guestId);
   }
   
   public static GuestOsType getOsType(String guestId)
   {
      // Every constant is tested, and the last one in declaration order whose id starts the input
      // wins. For example, "windows7_64Guest" becomes "windows7_64guest", misses "other", "winxp"
      // and "winvista", and matches Windows7. A null, empty or unmatched id stays Other.
      GuestOsType result = GuestOsType.Other;
      if (StringUtils.isNotEmpty(guestId))
      {
         String normalizedGuestId = guestId.toLowerCase();
         for (GuestOsType value : GuestOsType.values())
         {
            if (normalizedGuestId.startsWith(value.guestId()))
            {
               result = value;
            }
         }
      }
      return result;
   }
}
