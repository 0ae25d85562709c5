/*
 * Reports a failure to create a local file as a DrFault that records one string, the path of the
 * VMX file involved, next to the inherited fault cause and messages. The path comes in through the
 * one-argument constructor or setVmxFile and is printed last by toString.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultLocalFileCreationError")
@propertyOrder("vmxFile")
@fullyQualifiedEvdatixName("dr.fault.LocalFileCreationError")
public class LocalFileCreationError extends DrFault {
   /**
    * Fixed serialization version; keep it unchanged so stored instances still deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   @versionClass(version0.class)
   private String vmxFile;
   
   /**
    * Leaves vmxFile null until setVmxFile is called; toString then prints null for it.
    */
   public LocalFileCreationError() {
   }
   
   public LocalFileCreationError(
         String vmxFile)
   {
      // The path is stored as given, with no check that it is absolute, non-empty or exists.
      this.vmxFile = vmxFile;
   }
   
   /**
    * Full path to failed VMX file.
    */
   @versionClass(version0.class)
   public String getVmxFile() {
      return this.vmxFile;
   }

   /**
    * Full path to failed VMX file.
    */
   @versionClass(version0.class)
   public void setVmxFile(String vmxFile) {
      this.vmxFile = vmxFile;
   }
   
   @Override
   public String toString() {
      // 120 is a starting capacity only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.LocalFileCreationError) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i=0; i < this.getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(
                      StringUtil.indent(this.getFaultMessage()[i] + "", true));
              if (i < this.getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // The separator is written here because vmxFile follows the message list; as the last field
      // it ends with "\n}" instead of a comma.
      objString.append(",\n");
      objString.append("   ").append("vmxFile = ");
      objString.append(this.getVmxFile());
      objString.append("\n}");
      
      return objString.toString();
   }
}
