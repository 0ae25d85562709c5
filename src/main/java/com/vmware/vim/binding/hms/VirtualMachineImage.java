/*
 * Carries the VM configuration to apply at a target site: a VM reference, an instance UUID, an
 * optional storage profile, and lists of config file images and disk images. It extends
 * DynamicDataImpl, from which toString takes the dynamic type and dynamic properties that it
 * prints ahead of its own fields. The fields are public and are also reachable through getters and
 * setters. The annotations mark storageProfileId, configFiles and disks as optional, and the two
 * arrays also as lists.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object represents the VM configuration data that needs to
 * be applied on the target site.
 */
@versionClass(version7.class)
@wsdlName("HmsVirtualMachineImage")
@data
@propertyOrder({"vm", "vmInstanceUuid", "storageProfileId", "configFiles",
      "disks", })
public class VirtualMachineImage extends DynamicDataImpl
{
   /**
    * Default serial version UID
    */
   private static final long serialVersionUID = 1L;

   // All five fields are null after the default constructor; this class itself does not check that
   // vm and vmInstanceUuid, which lack the optional annotation, are ever set.
   public ManagedObjectReference vm;
   public String vmInstanceUuid;
   public ProfileId storageProfileId;
   public ConfigFileImage[] configFiles;
   public DiskImage[] disks;

   /**
    * Default constructor.
    */
   public VirtualMachineImage()
   {
   }

   /**
    * This is a convenience constructor with the parameters of this class.
    * @param vm ManagedObjectReference.
    * @param vmInstanceUuid Unique identifier representing this VM.
    * @param storageProfileId Storage profile associated with the VM.
    * @param configFiles  List of config file image.
    * @param disks  List of disk images to be recovered.
    */
   public VirtualMachineImage(ManagedObjectReference vm,
                              String vmInstanceUuid,
                              ProfileId storageProfileId,
                              ConfigFileImage[] configFiles,
                              DiskImage[] disks)
   {
      // Stores each argument as given, without copying the arrays or checking for null, so the
      // caller's arrays stay shared with this object.
      this.vm = vm;
      this.vmInstanceUuid = vmInstanceUuid;
      this.storageProfileId = storageProfileId;
      this.configFiles = configFiles;
      this.disks = disks;
   }

   // The managedObjectType annotation tags this reference as pointing to a VirtualMachine; the
   // setter carries the same annotations so that both sides of the property match.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public ManagedObjectReference getVm()
   {
      return vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   /**
    * @since HMS.VERSION_7
    */
   @versionClass(version7.class)
   public String getVmInstanceUuid()
   {
      return vmInstanceUuid;
   }

   /**
    * @since HMS.VERSION_7
    */
   @versionClass(version7.class)
   public void setVmInstanceUuid(String vmInstanceUuid)
   {
      this.vmInstanceUuid = vmInstanceUuid;
   }

   /**
    * @since HMS.VERSION_7
    */
   @optional
   @versionClass(version7.class)
   public ProfileId getStorageProfileId()
   {
      return storageProfileId;
   }

   /**
    * @since HMS.VERSION_7
    */
   @optional
   @versionClass(version7.class)
   public void setStorageProfileId(ProfileId storageProfileId)
   {
      this.storageProfileId = storageProfileId;
   }

   /**
    * @since HMS.VERSION_7
    */
   @list
   @optional
   @versionClass(version7.class)
   public ConfigFileImage[] getConfigFiles()
   {
      // Returns the stored array itself, not a copy, so edits made through it change this object.
      return configFiles;
   }

   /**
    * @since HMS.VERSION_7
    */
   @list
   @optional
   @versionClass(version7.class)
   public void setConfigFiles(ConfigFileImage[] configFiles)
   {
      this.configFiles = configFiles;
   }

   /**
    * @since HMS.VERSION_7
    */
   @list
   @optional
   @versionClass(version7.class)
   public DiskImage[] getDisks()
   {
      return disks;
   }

   /**
    * @since HMS.VERSION_7
    */
   @list
   @optional
   @versionClass(version7.class)
   public void setDisks(DiskImage[] disks)
   {
      this.disks = disks;
   }

   /**
    * Returns a string representation of this object.
    * @return A string representation of this object.
    */
   @Override
   public String toString()
   {
      // 280 is only a starting capacity; the buffer grows for longer output, such as many disk
      // images.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(hms.VirtualMachineImage) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // The inherited dynamic properties print first, either as null or as a bracketed list of
      // indented entries.
      objString.append("   ").append("dynamicProperty = ")
      .append((getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null)
      {
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every entry but the last: with length 3, indices 0 and 1 get commas
            // and index 2 does not.
            objString.append((i < getDynamicProperty().length - 1) ? "," : "");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // vm and storageProfileId go through a null test and StringUtil.indent, while the UUID
      // string is appended directly and prints as null when unset.
      objString.append("   ").append("vm = ").append((getVm() == null) ? "null" : StringUtil.indent("" + getVm(), false)).append(",\n");
      objString.append("   ").append("vmInstanceUuid = ").append(getVmInstanceUuid()).append(",\n");
      objString.append("   ").append("storageProfileId = ").append((getStorageProfileId() == null) ? "null" : StringUtil.indent("" + getStorageProfileId(), false)).append(",\n");
      // The ",\n" after the if block is appended in both the null and non-null cases, so the next
      // field always starts on a new line.
      objString.append("   ").append("configFiles = ").append((getConfigFiles() == null) ? "null" : "(hms.ConfigFileImage) [\n");
      if (getConfigFiles() != null)
      {
         for (int i = 0; i < getConfigFiles().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getConfigFiles()[i], true));
            objString.append((i < getConfigFiles().length - 1) ? "," : "");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // An empty but non-null disks array prints the type tag and an opening bracket, followed
      // directly by the closing bracket with no entries; as the last field it gets no trailing
      // comma.
      objString.append("   ").append("disks = ").append((getDisks() == null) ? "null" : "(hms.DiskImage) [\n");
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
      objString.append("\n}");

      return objString.toString();
   }
}
