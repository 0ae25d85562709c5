/*
 * A fault-tolerance issue that records one instanceUuid string alongside the inherited fault data.
 * The value is set by the constructor or setInstanceUuid and read back by getInstanceUuid.
 * toString prints it after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("InvalidOperationOnSecondaryVm")
@propertyOrder("instanceUuid")
@fullyQualifiedEvdatixName("vim.fault.InvalidOperationOnSecondaryVm")
public class InvalidOperationOnSecondaryVm extends VmFaultToleranceIssue {

   /**
    * Serialization identifier. Keeping it fixed lets previously serialized instances still be
    * read.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   private String instanceUuid;

   /**
    * Default constructor.
    **/
   public InvalidOperationOnSecondaryVm() {
   }

   /**
    * Value args constructor.
    **/
   public InvalidOperationOnSecondaryVm(String instanceUuid) {
      // No arguments are passed to the superclass, so this constructor sets only instanceUuid. The
      // inherited fault fields come from the superclass's no-argument constructor.
      this.instanceUuid = instanceUuid;
   }

   @versionClass(version5.class)
   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   @versionClass(version5.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   @Override
   public String toString() {
      // Starting capacity of 120 characters; the builder grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.InvalidOperationOnSecondaryVm) {\n");
      objString.append("   ").append("faultCause = ");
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
         // Each message starts on its own line with six spaces of indent. All but the last line
         // end in a comma.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("instanceUuid = ");
      // A null instanceUuid appears as the word null, since StringBuilder.append writes that for a
      // null String.
      objString.append(getInstanceUuid());
      objString.append("\n}");
      return objString.toString();
   }

}
