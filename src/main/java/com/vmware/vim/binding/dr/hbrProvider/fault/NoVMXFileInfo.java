package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.hms.ConfigFileImage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Error corresponding to the non-existence of a vmx file details
 * for a given vm.
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultNoVMXFileInfo")
@propertyOrder({ "hmsGroup", "hmsGroupName", "imageId", "sourceVm", "configFiles" })
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.NoVMXFileInfo")
public class NoVMXFileInfo extends HbrProviderFault {

   /**
    * Default constructor
    */
   public NoVMXFileInfo() {
   }

   /**
    * Constructor with parameters
    * @param hmsGroup -- A reference to a {@link vim.hms.Group} managed object.
    * @param hmsGroupName -- Name of the hms group whose vmx file is requested.
    * @param imageId -- The ID of the image whose config files does not exist.
    * @param sourceVm -- A reference to a {@link vim.VirtualMachine} managed object.
    * @param configFiles -- optional vmx files which belong to the given vm.
    */
   public NoVMXFileInfo(ManagedObjectReference hmsGroup,
                        String hmsGroupName,
                        String imageId,
                        ManagedObjectReference sourceVm,
                        ConfigFileImage[] configFiles) {
      // Parameters follow the propertyOrder annotation. The configFiles array is kept by
      // reference, so later changes the caller makes to that array show through getConfigFiles and
      // toString.
      this.hmsGroup = hmsGroup;
      this.hmsGroupName = hmsGroupName;
      this.imageId = imageId;
      this.sourceVm = sourceVm;
      this.configFiles = configFiles;
   }

   // Changing this value stops instances serialized under the old value from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * A reference to a {@link vim.hms.Group} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   private ManagedObjectReference hmsGroup;

   /**
    * Get the hmsGroup property.
    *
    * @return hmsGroup
    * A reference to a {@link vim.hms.Group} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   public ManagedObjectReference getHmsGroup() {
      return hmsGroup;
   }

   /**
    * Set the hmsGroup property.
    *
    * @param hmsGroup
    * A reference to a {@link vim.hms.Group} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   public void setHmsGroup(final ManagedObjectReference hmsGroup) {
      this.hmsGroup = hmsGroup;
   }

   /**
    * Name of the hms group whose vmx file is requested.
    */
   @versionClass(version0.class)
   private String hmsGroupName;

   /**
    * Get the hmsGroupName property.
    *
    * @return hmsGroupName
    * Name of the hms group whose vmx file is requested.
    */
   @versionClass(version0.class)
   public String getHmsGroupName() {
      return hmsGroupName;
   }

   /**
    * Set the hmsGroupName property.
    *
    * @param hmsGroupName
    * Name of the hms group whose vmx file is requested.
    */
   @versionClass(version0.class)
   public void setHmsGroupName(final String hmsGroupName) {
      this.hmsGroupName = hmsGroupName;
   }

   /**
    * The ID of the image whose config files does not exist.
    */
   @versionClass(version0.class)
   private String imageId;

   /**
    * Get the imageId property.
    *
    * @return imageId
    * The ID of the image whose config files does not exist.
    */
   @versionClass(version0.class)
   public String getImageId() {
      return imageId;
   }

   /**
    * Set the imageId property.
    *
    * @param imageId
    * The ID of the image whose config files does not exist.
    */
   @versionClass(version0.class)
   public void setImageId(final String imageId) {
      this.imageId = imageId;
   }

   /**
    * A reference to a {@link vim.VirtualMachine} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference sourceVm;

   /**
    * Get the sourceVm property.
    *
    * @return sourceVm
    * A reference to a {@link vim.VirtualMachine} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getSourceVm() {
      return sourceVm;
   }

   /**
    * Set the sourceVm property.
    *
    * @param sourceVm
    * A reference to a {@link vim.VirtualMachine} managed object.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setSourceVm(final ManagedObjectReference sourceVm) {
      this.sourceVm = sourceVm;
   }

   /** optional */
   @list
   @optional
   @versionClass(version0.class)
   private ConfigFileImage[] configFiles;

   /**
    * Get the configFiles property.
    *
    * @return configFiles
    * optional vmx files which belong to the given vm.
    */
   @list
   @optional
   @versionClass(version0.class)
   public ConfigFileImage[] getConfigFiles() {
      // This returns the stored array itself, so writes through it change this fault. It may be
      // null because the property is optional.
      return configFiles;
   }

   /**
    * Set the configFiles property.
    *
    * @param configFiles
    * optional vmx files which belong to the given vm.
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setConfigFiles(final ConfigFileImage[] configFiles) {
      // Null is accepted for this optional list. toString then prints "null" instead of an empty
      // bracketed list.
      this.configFiles = configFiles;
   }

    /**
     * {@inheritDoc}
     */
    @Override
   public String toString() {
      // The capacity is only a starting size. The builder grows when the group name, image ID or
      // config file list make the text longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.hbrProvider.fault.NoVMXFileInfo) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Inherited fields come first, then this class's own fields in propertyOrder order.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Every element except the last gets a trailing comma. With three messages, commas follow
         // indexes 0 and 1 only. An empty array still prints the header and the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hmsGroup = ");
      if (getHmsGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHmsGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hmsGroupName = ");
      // StringBuilder.append writes "null" for a null String, so the string fields here need no
      // null branch.
      objString.append(getHmsGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("imageId = ");
      objString.append(getImageId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceVm = ");
      if (getSourceVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSourceVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("configFiles = ");
      // A null list prints "null", while an empty one prints an empty bracketed block. Elements
      // are joined by string concatenation, so a null element inside the array also prints as
      // "null" instead of throwing.
      if (getConfigFiles() == null) {
         objString.append("null");
      } else {
         objString.append("(hms.ConfigFileImage) [\n");
         for (int i = 0; i < getConfigFiles().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getConfigFiles()[i], true));
            if (i < getConfigFiles().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
