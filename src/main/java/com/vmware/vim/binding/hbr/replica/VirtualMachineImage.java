/*
 * Describes the image of one virtual machine as an identity plus arrays of config file images and
 * disk images. The fields are public and have plain accessors with no checks. The constructor and
 * setters keep the given arrays by reference and do not copy them. configFiles has no @optional
 * marker, while disks does. toString prints the inherited dynamic data, then each field, and lists
 * both arrays entry by entry.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents a virtual machine image.
 */
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrVirtualMachineImage")
@data
@propertyOrder(value = { "virtualMachineIdent", "configFiles", "disks" })
public class VirtualMachineImage extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   private static final long serialVersionUID = 1L;  
   
   public IdentSpec virtualMachineIdent;
   // The getter and setter share this array with callers, so changing an element of the returned
   // array changes this image.
   public ConfigFileImage[] configFiles;
   public DiskImage[] disks;

   public VirtualMachineImage() {
   }

   // Arguments follow @propertyOrder and are stored without copying or null checks.
   public VirtualMachineImage(
         IdentSpec virtualMachineIdent,
         ConfigFileImage[] configFiles,
         DiskImage[] disks) {
      this.virtualMachineIdent = virtualMachineIdent;
      this.configFiles = configFiles;
      this.disks = disks;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public IdentSpec getVirtualMachineIdent() {
      return virtualMachineIdent;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setVirtualMachineIdent(IdentSpec virtualMachineIdent) {
      this.virtualMachineIdent = virtualMachineIdent;
   }

   @list
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public ConfigFileImage[] getConfigFiles() {
      return configFiles;
   }

   @list
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setConfigFiles(ConfigFileImage[] configFiles) {
      this.configFiles = configFiles;
   }

   // Only disks is marked @optional; the identity and config file properties carry no such marker.
   @list
   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public DiskImage[] getDisks() {
      return disks;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setDisks(DiskImage[] disks) {
      this.disks = disks;
   }

   @Override
   public String toString() {
      // An initial capacity of 200 characters, which grows as needed when many entries are
      // printed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hbr.replica.VirtualMachineImage) {\n");
     objString.append("   ");
     objString.append("dynamicType = ");
     objString.append(getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty = ");
     // The dynamic properties come from the inherited DynamicDataImpl and are listed before the
     // class's own fields.
     if (getDynamicProperty() == null) {
         objString.append("null");
     }
     else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
             objString.append(StringUtil.indent(
"" + getDynamicProperty()[i],
true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
             }
             objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("virtualMachineIdent = ");
    // A single nested object goes through StringUtil.indent with false, while array entries use
    // true.
    if (getVirtualMachineIdent() == null) {
        objString.append("null");
    }
    else {
        objString.append(StringUtil.indent(
"" + getVirtualMachineIdent(),
false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("configFiles = ");
    // A null array prints null, and an empty array prints only the header line and "   ]".
    if (getConfigFiles() == null) {
        objString.append("null");
    }
    else {
       objString.append("(hbr.replica.ConfigFileImage) [\n");
       // Every entry but the last gets a comma; with three files, indexes 0 and 1 get one and
       // index 2 does not.
       for (int i = 0; i < getConfigFiles().length; i++) {
           objString.append("      ");
            objString.append(StringUtil.indent(
"" + getConfigFiles()[i],
true));
           if (i < getConfigFiles().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("disks = ");
   if (getDisks() == null) {
       objString.append("null");
   }
   else {
      // Disks are listed the same way as configFiles, with the element type named in the header.
      objString.append("(hbr.replica.DiskImage) [\n");
      for (int i = 0; i < getDisks().length; i++) {
          objString.append("      ");
           objString.append(StringUtil.indent(
"" + getDisks()[i],
true));
          if (i < getDisks().length - 1) {
             objString.append(",");
           }
           objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
  }
  // No comma follows the last field; the block closes with a newline and a brace.
  objString.append("\n}");
  return objString.toString();
 }


}
