/*
 * Turns a tools running-status key and a "version|vendor" string into one localized status line.
 * Missing or not-installed input is resolved first; otherwise the version is localized, optionally
 * wrapped with the vendor, and passed into the running-status message.
 */
package com.vmware.vsphere.client.commonservice.util;

public class VmToolsUtil {

   public static final String GUEST_TOOLS_NA = "guestToolsNA";
   public static final String ONLY = "Only";
   public static final String PIPE = "\\|";
   public static final String GUEST_TOOLS_NOT_RUNNING = "guestToolsNotRunning";
   public static final String GUEST_TOOLS_NOT_INSTALLED = "guestToolsNotInstalled";
   public static final String GUEST_TOOLS_NOT_RUNNING_NOT_INSTALLED = "guestToolsNotRunningNotInstalled";
   public static final String DETAILED_TOOLS_VERSION_STATUS = "detailedToolsVersionStatus";
   public static final String TEXT = ".text";

   public String getVersionStatus(String runningStatus, String versionAndVendor) {
      // The checks run in a fixed order: an empty status gives the not-available text, and a
      // not-running status with no version data or not-installed data gives the combined message.
      if (isNullOrEmpty(runningStatus)) {
         return Util.getLocalizedString(GUEST_TOOLS_NA);
      } else if (runningStatus.equals(GUEST_TOOLS_NOT_RUNNING) && (versionAndVendor == null
            || versionAndVendor.startsWith(GUEST_TOOLS_NOT_INSTALLED))) {
         // Tools are neither running nor installed
         return Util.getLocalizedString(GUEST_TOOLS_NOT_RUNNING_NOT_INSTALLED);
      }

      String localizedDetailedToolsVersion = getLocalizedDetailedToolsVersion(versionAndVendor);
      if (isNullOrEmpty(localizedDetailedToolsVersion)) {
         // With no version text, the key is the status plus "Only", for example
         // "guestToolsNotRunning" becomes "guestToolsNotRunningOnly".
         return Util.getLocalizedString(runningStatus + ONLY);
      } else {
         return Util.getLocalizedString(runningStatus, localizedDetailedToolsVersion);
      }
   }

   private static String getLocalizedDetailedToolsVersion(String versionAndVendor) {
      if (isNullOrEmpty(versionAndVendor)) {
         return null;
      }
      // PIPE is a regex escape, so the split is on a literal bar: "v1|acme" gives version "v1" and
      // vendor "acme".
      String[] toolsVersionDataParts = versionAndVendor.split(PIPE);
      String version = null;
      // The length checks matter because "|" alone splits to an empty array, since Java drops
      // trailing empty strings.
      if (toolsVersionDataParts.length > 0) {
         version = toolsVersionDataParts[0];
      }
      String vendor = null;
      if (toolsVersionDataParts.length > 1) {
         vendor = toolsVersionDataParts[1];
      }

      return localizeDetailedToolsVersionStatus(version, vendor);
   }

   private static String localizeDetailedToolsVersionStatus(String version, String vendor) {
      if (isNullOrEmpty(version)) {
         // An empty version returns the vendor as given, without localization.
         return vendor;
      }

      String result = Util.getLocalizedString(version + TEXT);

      if (!isNullOrEmpty(vendor)) {
         // The vendor and the localized version fill the detailed-status template in that
         // parameter order.
         result = Util.getLocalizedString(DETAILED_TOOLS_VERSION_STATUS, vendor, result);
      }

      return result;
   }

   private static boolean isNullOrEmpty(String str) {
      return str == null || str.length() == 0;
   }
}
