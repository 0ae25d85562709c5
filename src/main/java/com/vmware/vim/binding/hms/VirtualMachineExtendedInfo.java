/*
 * Extends the base VM replication info with four more values: a display name, a test recovery VM
 * reference, target NIC network info and disk space requirement info. Each is kept in a public
 * field with a matching getter and setter. The convenience constructor hands its first ten
 * arguments to the base class and only then fills the four added fields. toString renders the
 * inherited fields and then the added ones as one brace-wrapped, three-space-indented text block.
 * Class and accessor annotations record the wire name, the property order and a version per
 * property; spaceRequirementInfo alone is tagged with version22, while the other added properties
 * use version7.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version22;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object represents information that extends the
 * VCReplicationVMInfo data object.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsVirtualMachineExtendedInfo")
@data
@propertyOrder({"vmName", "testRecoveryVm", "targetNicsNetworkInfo",
      "spaceRequirementInfo", })
public class VirtualMachineExtendedInfo extends VirtualMachine.VcReplicationVmInfo
{
   /**
    * Default serial version UID
    */
   private static final long serialVersionUID = 1L;

   // All four added fields are null after the default constructor, and nothing in this class
   // requires any of them to be set before use or printing.
   public String vmName;
   public ManagedObjectReference testRecoveryVm;
   // The array fields hold the caller's array itself rather than a copy, so later changes to that
   // array show up here and in toString output.
   public VirtualMachine.NicNetworkInfo[] targetNicsNetworkInfo;
   public VirtualMachine.DiskSpaceRequirementInfo[] spaceRequirementInfo;

   /**
    * Default constructor.
    */
   public VirtualMachineExtendedInfo()
   {
   }

   /**
    * This is a convenience constructor with the parameters of the base class
    * and the parameters of this class.
    * @param group Replication group.
    * @param hmsVm ManagedObjectReference.  Nullable.
    * @param vm ManagedObjectReference.
    * @param sourceSiteUuid Source site to replicate from
    * @param destinationSiteUuid Destination site to replicate to
    * @param storageProfileId Nullable.
    * @param replicationTag Nullable
    * @param configFileLocation Nullable
    * @param disks  Disks of the VM.
    * @param excludedDisks Indices of the disks excluded from replication.
    * @param vmName  The display name of the VM that will be created.  Nullable
    * @param testRecoveryVm  Test recovery VM managedObjectReference.  Nullable
    * @param targetNicsNetworkInfo <code>list of target NIC network info</code>  Nullable.
    * @param spaceRequirementInfo  Collection of known facts about disk
    * requirements.  Nullable.
    */
   public VirtualMachineExtendedInfo(ManagedObjectReference group, 
                                     ManagedObjectReference hmsVm, 
                                     ManagedObjectReference vm, 
                                     String sourceSiteUuid,
                                     String destinationSiteUuid, 
                                     ProfileId storageProfileId, 
                                     String replicationTag, 
                                     DatastorePath configFileLocation, 
                                     Disk[] disks, 
                                     int[] excludedDisks, 
                                     String vmName,
                                     ManagedObjectReference testRecoveryVm,
                                     VirtualMachine.NicNetworkInfo[] targetNicsNetworkInfo,
                                     VirtualMachine.DiskSpaceRequirementInfo[] spaceRequirementInfo)
   {
      // The base class receives its ten arguments first, in the order it declares them; the four
      // fields below are assigned only after that call returns.
      super(group, hmsVm, vm, sourceSiteUuid, destinationSiteUuid,
            storageProfileId, replicationTag, configFileLocation, disks,
            excludedDisks);

      // Plain assignments with no null checks or copies; a null argument stays null and toString
      // prints it as the word null.
      this.vmName = vmName;
      this.testRecoveryVm = testRecoveryVm;
      this.targetNicsNetworkInfo = targetNicsNetworkInfo;
      this.spaceRequirementInfo = spaceRequirementInfo;
   }

   /**
    * @since HMS.VERSION_7
    */
   @versionClass(version7.class)
   public String getVmName()
   {
      return vmName;
   }

   /**
    * @since HMS.VERSION_7
    */
   @versionClass(version7.class)
   public void setVmName(String vmName)
   {
      this.vmName = vmName;
   }

   /**
    * @since HMS.VERSION_7
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getTestRecoveryVm()
   {
      // May return null; the annotations mark this reference optional and typed as pointing to a
      // VirtualMachine.
      return testRecoveryVm;
   }

   /**
    * @since HMS.VERSION_7
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   public void setTestRecoveryVm(ManagedObjectReference testRecoveryVm)
   {
      this.testRecoveryVm = testRecoveryVm;
   }

   /**
    * @since HMS.VERSION_7
    */
   @list
   @optional
   @versionClass(version7.class)
   public VirtualMachine.NicNetworkInfo[] getTargetNicsNetworkInfo()
   {
      // Returns the stored array itself, so a caller that edits its elements changes this object's
      // state.
      return targetNicsNetworkInfo;
   }

   /**
    * @since HMS.VERSION_7
    */
   @list
   @optional
   @versionClass(version7.class)
   public void setTargetNicsNetworkInfo(VirtualMachine.NicNetworkInfo[] targetNicsNetworkInfo)
   {
      this.targetNicsNetworkInfo = targetNicsNetworkInfo;
   }

   /**
    * @since HMS.VERSION_22
    */
   @list
   @optional
   @versionClass(version22.class)
   public VirtualMachine.DiskSpaceRequirementInfo[] getSpaceRequirementInfo()
   {
      return spaceRequirementInfo;
   }

   /**
    * @since HMS.VERSION_22
    */
   @list
   @optional
   @versionClass(version22.class)
   public void setSpaceRequirementInfo(VirtualMachine.DiskSpaceRequirementInfo[] spaceRequirementInfo)
   {
      this.spaceRequirementInfo = spaceRequirementInfo;
   }

   /**
    * Returns a string representation of this object.
    * @return A string representation of this object.
    */
   @Override
   public String toString()
   {
      // 640 is only the starting buffer capacity; the StringBuilder grows when the rendered text
      // is longer, for example with many disks.
      StringBuilder objString = new StringBuilder(640);

      objString.append("(hms.VirtualMachineExtendedInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // A null array prints as the word null; otherwise a type tag and an opening bracket start a
      // list that the lines after the loop close.
      objString.append("   ").append("dynamicProperty = ")
      .append((getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null)
      {
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            // Each element becomes text through string concatenation, so a null element prints as
            // null rather than throwing; that text is then passed through StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last: with length 2, index 0 gets a comma and
            // index 1 does not.
            objString.append((i < getDynamicProperty().length - 1) ? "," : "");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The separator is appended outside the if, so it follows both the null case and the closing
      // bracket.
      objString.append(",\n");
      // Reference-valued base fields get the same null test; plain strings such as the site UUIDs
      // are appended directly, and StringBuilder writes a null string as null.
      objString.append("   ").append("group = ").append((getGroup() == null) ? "null" : StringUtil.indent("" + getGroup(), false)).append(",\n");
      objString.append("   ").append("hmsVm = ").append((getHmsVm() == null) ? "null" : StringUtil.indent("" + getHmsVm(), false)).append(",\n");
      objString.append("   ").append("vm = ").append((getVm() == null) ? "null" : StringUtil.indent("" + getVm(), false)).append(",\n");
      objString.append("   ").append("sourceSiteUuid = ").append(getSourceSiteUuid()).append(",\n");
      objString.append("   ").append("destinationSiteUuid = ").append(getDestinationSiteUuid()).append(",\n");
      objString.append("   ").append("storageProfileId = ").append((getStorageProfileId() == null) ? "null" : StringUtil.indent("" + getStorageProfileId(), false)).append(",\n");
      objString.append("   ").append("replicationTag = ").append(getReplicationTag()).append(",\n");
      objString.append("   ").append("configFileLocation = ").append((getConfigFileLocation() == null) ? "null" : StringUtil.indent("" + getConfigFileLocation(), false)).append(",\n");
      objString.append("   ").append("disks = ")
      .append((getDisks() == null) ? "null" : "(hms.Disk) [\n");
      if (getDisks() != null)
      {
         for (int i = 0; i < getDisks().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getDisks()[i], true));
            objString.append((i < getDisks().length - 1) ? "," : "");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("excludedDisks = ")
      .append((getExcludedDisks() == null) ? "null" : "(INT) [\n");
      if (getExcludedDisks() != null)
      {
         for (int i = 0; i < getExcludedDisks().length; i++)
         {
            // Excluded disk indices are ints appended as numbers, without StringUtil.indent; for
            // indices 0 and 3 the lines read 0, then 3.
            objString.append("      ").append(getExcludedDisks()[i]);
            objString.append((i < getExcludedDisks().length - 1) ? "," : "");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The fields added by this class print after all inherited ones, in the order given by the
      // propertyOrder annotation.
      objString.append("   ").append("vmName = ").append(getVmName()).append(",\n");
      objString.append("   ").append("testRecoveryVm = ").append((getTestRecoveryVm() == null) ? "null" : StringUtil.indent("" + getTestRecoveryVm(), false)).append(",\n");
      objString.append("   ").append("targetNicsNetworkInfo = ").append((getTargetNicsNetworkInfo() == null) ? "null" : "(hms.NicNetworkInfo) [\n");
      if (getTargetNicsNetworkInfo() != null)
      {
         for (int i = 0; i < getTargetNicsNetworkInfo().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getTargetNicsNetworkInfo()[i], true));
            objString.append((i < getTargetNicsNetworkInfo().length - 1) ? "," : "");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // spaceRequirementInfo is printed last, so no ",\n" follows its closing bracket; the final
      // newline and brace below end the block.
      objString.append("   ").append("spaceRequirementInfo = ").append((getSpaceRequirementInfo() == null) ? "null" : "(hms.DiskSpaceRequirementInfo) [\n");
      if (getSpaceRequirementInfo() != null)
      {
         for (int i = 0; i < getSpaceRequirementInfo().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getSpaceRequirementInfo()[i], true));
            objString.append((i < getSpaceRequirementInfo().length - 1) ? "," : "");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
