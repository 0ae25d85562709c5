/*
 * Defines a runtime fault, named for a failure to create an SRA log directory, that carries a
 * directory string and a details string on top of the inherited fault cause and fault message.
 * Both fields are plain mutable properties, filled by the two-argument constructor or the setters
 * and read by the getters. toString prints the inherited fields first and these two last, in an
 * indented block. The annotations give the wire name, the property order (directory, then details)
 * and the version class that tags the type and each member.
 */
package com.vmware.vim.binding.drConfig.sra.fault;

import com.vmware.vim.binding.drConfig.fault.DrConfigRuntimeFault;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("DrConfigSraFaultCannotCreateSraLogDirectory")
@propertyOrder({"directory", "details"})
@fullyQualifiedEvdatixName("drConfig.sra.fault.CannotCreateSraLogDirectory")
public class CannotCreateSraLogDirectory extends DrConfigRuntimeFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version3.class)
   private String directory;

   @versionClass(version3.class)
   private String details;

   public CannotCreateSraLogDirectory() { }

   // Stores both arguments as given, with no null or emptiness check, so either may stay null and
   // later print as null.
   public CannotCreateSraLogDirectory(String directory, String details) {
      this.directory = directory;
      this.details = details;
   }

   @versionClass(version3.class)
   public String getDirectory() {
      return directory;
   }

   @versionClass(version3.class)
   public void setDirectory(String directory) {
      this.directory = directory;
   }

   @versionClass(version3.class)
   public String getDetails() {
      return details;
   }

   @versionClass(version3.class)
   public void setDetails(String details) {
      this.details = details;
   }

   @Override
   public String toString() {
      // 160 is only the initial capacity; the builder grows when the cause, the messages or the
      // fields run longer.
      StringBuilder objString =
            new StringBuilder(160);

      objString.append("(drConfig.sra.fault.CannotCreateSraLogDirectory) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the literal word null. Otherwise the cause's string form goes through
      // StringUtil.indent so its lines sit inside this block.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            // A comma follows every entry except the last, so two messages give "msg0," then
            // "msg1". An empty array leaves the opening bracket line followed directly by "   ]".
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("directory = ");
      // StringBuilder writes a null String as null. For example, directory "/var/log/x" with
      // details null ends "   directory = /var/log/x,\n   details = null\n}".
      objString.append(getDirectory()).append(",\n");
      objString.append("   ").append("details = ");
      objString.append(getDetails()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
