/*
 * Holds the details of a fault for one VM whose file is not replicated. It adds a file name and a
 * file type to the VM reference and VM name that are passed up to VvolVmFault, and it renders all
 * of them as indented text. The full constructor hands vm and vmName to the parent before it sets
 * its own two fields. The no-argument constructor leaves both strings null until the setters are
 * called. toString prints the inherited fields first, then fileName and fileType in the order
 * listed in propertyOrder.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Signifies that a particular VM's file has not been replicated
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultVmFileNotReplicated")
@propertyOrder({"fileName", "fileType"})
@fullyQualifiedEvdatixName("drextapi.vvol.fault.VmFileNotReplicated")
public class VmFileNotReplicated extends VvolVmFault {
   private static final long serialVersionUID = 1L;

   // Unlike optional fields elsewhere in this package, this field has no @optional marker, but
   // nothing here checks it, so it can still hold null.
   @versionClass(version10.class)
   private String fileName;

   @versionClass(version10.class)
   private String fileType;

   public VmFileNotReplicated() {
   }

   public VmFileNotReplicated(ManagedObjectReference vm,
      String vmName,
      String fileName,
      String fileType) {
         super(vm, vmName);
      this.fileName = fileName;
      this.fileType = fileType;
   }

   /**
    * @return The fileName field value
    */
   @versionClass(version10.class)
   public String getFileName() {
      return this.fileName;
   }

   /**
    * @param fileName The new fileName field value
    */
   @versionClass(version10.class)
   public void setFileName(String fileName) {
      this.fileName = fileName;
   }

   /**
    * @return The fileType field value
    */
   @versionClass(version10.class)
   public String getFileType() {
      return this.fileType;
   }

   /**
    * @param fileType The new fileType field value
    */
   @versionClass(version10.class)
   public void setFileType(String fileType) {
      this.fileType = fileType;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity of the builder, which grows when the text runs longer,
      // for example when faultMessage has many entries.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.vvol.fault.VmFileNotReplicated) {\n");

      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line after six spaces, with a comma after every entry but
         // the last. Two messages print as the header, m0 with a comma, m1, then three spaces and
         // a closing bracket. An empty array prints the header line followed directly by the
         // bracket.
         for (int i=0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");

      objString.append("   ").append("fileName = ");
      // StringBuilder.append(String) writes the word null for a null value, so these plain string
      // fields need no null branch, unlike the object fields above.
      objString.append(this.getFileName());
      objString.append(",\n");

      objString.append("   ").append("fileType = ");
      objString.append(this.getFileType());

      objString.append("\n}");

      return objString.toString();
   }
}
