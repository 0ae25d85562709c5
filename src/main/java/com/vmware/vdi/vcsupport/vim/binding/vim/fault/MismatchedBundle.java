package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault comparing a bundle with a host by UUID and build number. Unlike the migration faults, it
 * extends VimFault directly.
 */
@versionClass(version2.class)
@wsdlName("MismatchedBundle")
@propertyOrder({
   "bundleUuid",
   "hostUuid",
   "bundleBuildNumber",
   "hostBuildNumber"
   })
public class MismatchedBundle extends VimFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private String bundleUuid;

   @versionClass(version2.class)
   private String hostUuid;

   @versionClass(version2.class)
   private int bundleBuildNumber;

   @versionClass(version2.class)
   private int hostBuildNumber;

   // The no-arg form leaves both UUIDs null and both build numbers at 0, so a real build 0 cannot
   // be told apart from unset.
   public MismatchedBundle()
   {
      super();
   }

   public MismatchedBundle(
      String bundleUuid,
      String hostUuid,
      int bundleBuildNumber,
      int hostBuildNumber)
   {
      super();
      this.bundleUuid = bundleUuid;
      this.hostUuid = hostUuid;
      this.bundleBuildNumber = bundleBuildNumber;
      this.hostBuildNumber = hostBuildNumber;
   }

   @versionClass(version2.class)
   public String getBundleUuid()
   {
      return this.bundleUuid;
   }

   @versionClass(version2.class)
   public void setBundleUuid(String bundleUuid)
   {
      this.bundleUuid = bundleUuid;
   }

   @versionClass(version2.class)
   public String getHostUuid()
   {
      return this.hostUuid;
   }

   @versionClass(version2.class)
   public void setHostUuid(String hostUuid)
   {
      this.hostUuid = hostUuid;
   }

   @versionClass(version2.class)
   public int getBundleBuildNumber()
   {
      return this.bundleBuildNumber;
   }

   @versionClass(version2.class)
   public void setBundleBuildNumber(int bundleBuildNumber)
   {
      this.bundleBuildNumber = bundleBuildNumber;
   }

   @versionClass(version2.class)
   public int getHostBuildNumber()
   {
      return this.hostBuildNumber;
   }

   @versionClass(version2.class)
   public void setHostBuildNumber(int hostBuildNumber)
   {
      this.hostBuildNumber = hostBuildNumber;
   }

   public String toString()
   {
      final int capacity = 160;
      StringBuilder buf = new StringBuilder(capacity);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MismatchedBundle");
      buf.append(":\n");
      buf.append("bundleUuid = ");
      buf.append(this.bundleUuid);
      buf.append(",\n");
      buf.append("hostUuid = ");
      buf.append(this.hostUuid);
      buf.append(",\n");
      // Ints print in decimal, so 12345 shows as "bundleBuildNumber = 12345".
      buf.append("bundleBuildNumber = ");
      buf.append(this.bundleBuildNumber);
      buf.append(",\n");
      buf.append("hostBuildNumber = ");
      buf.append(this.hostBuildNumber);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
