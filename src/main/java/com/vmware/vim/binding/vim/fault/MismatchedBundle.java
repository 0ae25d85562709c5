/*
 * Describes a mismatch between a bundle and the host it was applied to by holding two uuids and
 * two build numbers side by side. These are set through the four-argument constructor or the
 * individual setters. No comparison happens in this code: the values are stored and printed as
 * given, after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a bundle does not match the host it is applied to.
 */
@versionClass(version2.class)
@wsdlName("MismatchedBundle")
@propertyOrder({"bundleUuid", "hostUuid", "bundleBuildNumber", "hostBuildNumber"})
@fullyQualifiedEvdatixName("vim.fault.MismatchedBundle")
public class MismatchedBundle extends VimFault
{
   private static final long serialVersionUID = 1L;

   /**
    * The uuid of the host for which the bundle was packaged.
    */
   @versionClass(version2.class)
   private String bundleUuid;

   /**
    * The uuid of the host for which the package was targeted.
    */
   @versionClass(version2.class)
   private String hostUuid;

   /**
    * The build number contained in the bundle.
    */
   @versionClass(version2.class)
   private int bundleBuildNumber;

   /**
    * The build number currently on the host.
    */
   @versionClass(version2.class)
   private int hostBuildNumber;

   // Leaves both uuids null and both build numbers 0, so an unset build number cannot be told
   // apart from a real 0.
   public MismatchedBundle() {
   }

   // Arguments follow property order, with bundle before host for both the uuid and the build
   // number. Swapping the two strings or the two ints still compiles, since each pair shares a
   // type.
   public MismatchedBundle(final String bundleUuid, final String hostUuid, final int bundleBuildNumber, final int hostBuildNumber)
   {
      this.bundleUuid = bundleUuid;
      this.hostUuid = hostUuid;
      this.bundleBuildNumber = bundleBuildNumber;
      this.hostBuildNumber = hostBuildNumber;
   }

   @versionClass(version2.class)
   public String getBundleUuid()
   {
      return bundleUuid;
   }

   @versionClass(version2.class)
   public void setBundleUuid(final String bundleUuid)
   {
      this.bundleUuid = bundleUuid;
   }

   @versionClass(version2.class)
   public String getHostUuid()
   {
      return hostUuid;
   }

   @versionClass(version2.class)
   public void setHostUuid(final String hostUuid)
   {
      this.hostUuid = hostUuid;
   }

   @versionClass(version2.class)
   public int getBundleBuildNumber()
   {
      return bundleBuildNumber;
   }

   @versionClass(version2.class)
   public void setBundleBuildNumber(final int bundleBuildNumber)
   {
      // Any int is accepted, including negative values; no range check is made.
      this.bundleBuildNumber = bundleBuildNumber;
   }

   @versionClass(version2.class)
   public int getHostBuildNumber()
   {
      return hostBuildNumber;
   }

   @versionClass(version2.class)
   public void setHostBuildNumber(final int hostBuildNumber)
   {
      this.hostBuildNumber = hostBuildNumber;
   }

   @Override
   public String toString()
   {
      // Capacity 240 is just a starting size for the builder.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.MismatchedBundle) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("bundleUuid = ");
      // The uuids are appended without null checks; StringBuilder writes a null String as null.
      objString.append(this.getBundleUuid());
      objString.append(",\n");
      objString.append("   ").append("hostUuid = ");
      objString.append(this.getHostUuid());
      objString.append(",\n");
      objString.append("   ").append("bundleBuildNumber = ");
      // Build numbers are appended in decimal. A bundleBuildNumber of 5 and a hostBuildNumber of 7
      // print as bundleBuildNumber = 5 and hostBuildNumber = 7 on separate lines.
      objString.append(this.getBundleBuildNumber());
      objString.append(",\n");
      objString.append("   ").append("hostBuildNumber = ");
      objString.append(this.getHostBuildNumber());
      // hostBuildNumber is the last property, so the closing brace follows it without a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
