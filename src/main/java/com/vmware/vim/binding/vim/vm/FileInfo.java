package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * The VirtualMachineFileInfo data object type contains information about a
 * virtual machine's (VM's) file set.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineFileInfo")
@data
@propertyOrder({ "vmPathName", "snapshotDirectory", "suspendDirectory", "logDirectory", "ftMetadataDirectory" })
public class FileInfo extends DynamicDataImpl {
   // Changing this fixed serialVersionUID makes Java serialization reject instances that were
   // serialized with the old value.
   private static final long serialVersionUID = 1L;

   /**
    *
    * The configuration file for the virtual machine, in the format
    * "[YourDatastore]YourVMDirectory/YourVMDirectory.vmx".
    */
    public String vmPathName;
   /**
    *
    * The location of the snapshot files for the virtual machine.
    */
    public String snapshotDirectory;
   /**
    *
    * The location of the suspend files for the virtual machine.
    */
    public String suspendDirectory;
   /**
    *
    * The virtual machine's log files directory.
    */
    public String logDirectory;
    /**
     * The virtual machine's metadata files directory, in the format
     * "[YourDatastore]YourVMDirectory/.ft-YourVMDirectory.metadata/".
     */
    public String ftMetadataDirectory;

   /**
    * Default constructor which results in fields being initialized to null,
    * false, zero etc.
    */
   public FileInfo() {
   }

   /**
    * Constructor which results in fields being initialized to parameter
    * values without null/exception check.
    * 
    * @param vmPathName See {@link #getVmPathName()}
    * @param snapshotDirectory See {@link #getSnapshotDirectory()}
    * @param suspendDirectory See {@link #getSuspendDirectory()}
    * @param logDirectory See {@link #getLogDirectory()}
    * @param ftMetadataDirectory See {@link #getFtMetadataDirectory()}
    */
   public FileInfo(String vmPathName, String snapshotDirectory,
         String suspendDirectory, String logDirectory,
         String ftMetadataDirectory) {
      // All five paths are optional, and none is checked, so any of them may be null. The path
      // format shown in the field comments is not enforced anywhere in this class.
      this.vmPathName = vmPathName;
      this.snapshotDirectory = snapshotDirectory;
      this.suspendDirectory = suspendDirectory;
      this.logDirectory = logDirectory;
      this.ftMetadataDirectory = ftMetadataDirectory;
   }

   /**
    *
    * @return the value of the vmPathName property.
    */
   @optional
   @versionClass(version1.class)
   public String getVmPathName() {
      return this.vmPathName;
   }

   /**
    * @param vmPathName set the value of the vmPathName property.
    */
   @optional
   @versionClass(version1.class)
   public void setVmPathName(String vmPathName) {
      this.vmPathName = vmPathName;
   }

   /**
    *
    * @return the value of the snapshotDirectory property.
    */
   @optional
   @versionClass(version1.class)
   public String getSnapshotDirectory() {
      return this.snapshotDirectory;
   }

   /**
    * @param snapshotDirectory set the value of the snapshotDirectory property.
    */
   @optional
   @versionClass(version1.class)
   public void setSnapshotDirectory(String snapshotDirectory) {
      this.snapshotDirectory = snapshotDirectory;
   }

   /**
    *
    * @return the value of the suspendDirectory property.
    */
   @optional
   @versionClass(version1.class)
   public String getSuspendDirectory() {
      return this.suspendDirectory;
   }

   /**
    * @param suspendDirectory set the value of the suspendDirectory property.
    */
   @optional
   @versionClass(version1.class)
   public void setSuspendDirectory(String suspendDirectory) {
      this.suspendDirectory = suspendDirectory;
   }

   /**
    *
    * @return the value of the logDirectory property.
    */
   @optional
   @versionClass(version1.class)
   public String getLogDirectory() {
      return this.logDirectory;
   }

   /**
    * @param logDirectory set the value of the logDirectory property.
    */
   @optional
   @versionClass(version1.class)
   public void setLogDirectory(String logDirectory) {
      this.logDirectory = logDirectory;
   }

   /**
    * @return the value of the ftMetadataDirectory property.
    */
   @optional
   @versionClass(version10.class)
   public String getFtMetadataDirectory() {
      // Unlike the other four paths, which are tagged version1, this property is tagged version10.
      return this.ftMetadataDirectory;
   }

   /**
    * @param ftMetadataDirectory set the value of the ftMetadataDirectory
    *                            property.
    */
   @optional
   @versionClass(version10.class)
   public void setFtMetadataDirectory(String ftMetadataDirectory) {
      // The setter carries the same version10 tag as the getter. Both annotations should stay in
      // step if either changes.
      this.ftMetadataDirectory = ftMetadataDirectory;
   }

   /** Returns a string representation of this object */
   @Override
   public String toString() {
      // 280 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.FileInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append prints each null path as the text "null", so an unset path cannot be
      // told apart from a literal "null" string.
      objString.append("   ").append("vmPathName = ").append(getVmPathName()).append(",\n");
      objString.append("   ").append("snapshotDirectory = ").append(getSnapshotDirectory()).append(",\n");
      objString.append("   ").append("suspendDirectory = ").append(getSuspendDirectory()).append(",\n");
      objString.append("   ").append("logDirectory = ").append(getLogDirectory()).append(",\n");
      // ftMetadataDirectory is the last entry, so it gets no trailing comma before the closing
      // brace.
      objString.append("   ").append("ftMetadataDirectory = ").append(getFtMetadataDirectory());
      objString.append("\n}");
      return objString.toString();
   }
}
