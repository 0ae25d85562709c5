/*
 * Defines a fault value that extends MigrationParametersBaseFault with a disk id, a parent backing
 * file name and two ids, parentCgId and childCgId. Callers fill it in one of two ways: the
 * nine-argument constructor, which hands its first five values to the superclass, or the
 * no-argument constructor followed by the setters. The annotations tie the class and each member
 * to version0 and to a wire name. propertyOrder fixes the order of the four own properties, and
 * toString prints them in that same order after the inherited ones.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmDiskBackingSpansConsistencyGroups")
@propertyOrder({
    "diskId",
    "parentBackingFile",
    "parentCgId",
    "childCgId"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDiskBackingSpansConsistencyGroups")
public class VmDiskBackingSpansConsistencyGroups extends MigrationParametersBaseFault
{
   private static final long serialVersionUID = 1L;
   // A plain int, so an instance built with the no-argument constructor holds 0 here until
   // setDiskId is called, and toString prints that 0 rather than null.
   @versionClass(version0.class)
   private int diskId;
   @versionClass(version0.class)
   private String parentBackingFile;
   @versionClass(version0.class)
   private String parentCgId;
   @versionClass(version0.class)
   private String childCgId;
   
   // Leaves diskId at 0 and the three strings at null, relying on the setters to fill them, while
   // the inherited fields stay as the superclass no-argument constructor leaves them.
   public VmDiskBackingSpansConsistencyGroups()
   {
   }
   public VmDiskBackingSpansConsistencyGroups(
         String protectedVmId,
         String vmName,
         ManagedObjectReference vm,
         ManagedObjectReference group,
         String groupName,
         int diskId,
         String parentBackingFile,
         String parentCgId,
         String childCgId)
   {
      // The first five arguments go to MigrationParametersBaseFault, and toString reads them back
      // through getProtectedVmId, getVmName, getVm, getGroup and getGroupName.
      super(
         protectedVmId,
         vmName,
         vm,
         group,
         groupName);
      this.diskId = diskId;
      this.parentBackingFile = parentBackingFile;
      this.parentCgId = parentCgId;
      this.childCgId = childCgId;
   }

   @versionClass(version0.class)
   public int getDiskId()
   {
      return this.diskId;
   }

   @versionClass(version0.class)
   public void setDiskId(int diskId)
   {
      this.diskId = diskId;
   }

   @versionClass(version0.class)
   public String getParentBackingFile()
   {
      return this.parentBackingFile;
   }

   @versionClass(version0.class)
   public void setParentBackingFile(String parentBackingFile)
   {
      this.parentBackingFile = parentBackingFile;
   }

   @versionClass(version0.class)
   public String getParentCgId()
   {
      return this.parentCgId;
   }

   @versionClass(version0.class)
   public void setParentCgId(String parentCgId)
   {
      this.parentCgId = parentCgId;
   }

   @versionClass(version0.class)
   public String getChildCgId()
   {
      return this.childCgId;
   }

   @versionClass(version0.class)
   public void setChildCgId(String childCgId)
   {
      this.childCgId = childCgId;
   }

   @Override
   public String toString()
   {
      // 440 is only the starting capacity, and StringBuilder grows past it when values are long,
      // so the number affects allocation, not output.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(dr.storageProvider.fault.VmDiskBackingSpansConsistencyGroups) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      // A null cause prints as the plain word null without going through StringUtil.indent, while
      // a present cause is indented with the flag set to false.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         // Each message gets its own line with a six-space prefix, and a comma follows every
         // element except the last. For two messages the block reads the header line, then '
         // m0,', then '      m1', then '   ]'. An empty array prints only the header line and the
         // closing bracket.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectedVmId").append(" = ");
      // Strings are appended without a null check because StringBuilder.append writes the text
      // null for a null String, so only object references need the explicit check.
      objString.append(this.getProtectedVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName").append(" = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group").append(" = ");
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName").append(" = ");
      objString.append(this.getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskId").append(" = ");
      objString.append(this.getDiskId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("parentBackingFile").append(" = ");
      objString.append(this.getParentBackingFile());
      objString.append(",\n");
      objString.append("   ");
      objString.append("parentCgId").append(" = ");
      objString.append(this.getParentCgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("childCgId").append(" = ");
      objString.append(this.getChildCgId());
      // The last property ends with a newline and closing brace instead of a comma, so a property
      // added after childCgId must take over this terminator.
      objString.append("\n}");
      return objString.toString();
   }
}
