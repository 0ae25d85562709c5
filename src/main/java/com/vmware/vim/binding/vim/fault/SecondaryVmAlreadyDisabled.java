/*
 * Models a fault-tolerance fault for a secondary VM that is already disabled, identified by an
 * instance UUID string. The UUID comes in through the 1-arg constructor or the setter. toString
 * prints it as the last entry, after the inherited fault cause and message list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault indicating that the secondary VM is already disabled.
 *
 */
@versionClass(version5.class)
@wsdlName("SecondaryVmAlreadyDisabled")
@propertyOrder({"instanceUuid",})
@fullyQualifiedEvdatixName("vim.fault.SecondaryVmAlreadyDisabled")
public class SecondaryVmAlreadyDisabled extends VmFaultToleranceIssue {

   // Fixed at 1 so serialized copies stay compatible.
   private static final long serialVersionUID = 1L;

   // A plain string; the code does not parse or validate it as a UUID, and it is null by default.
   @versionClass(version5.class)
   private String instanceUuid;

   /**
    * <code>SecondaryVmAlreadyDisabled</code> default constructor.
    */
   public SecondaryVmAlreadyDisabled() {
   }

   /**
    * <code>SecondaryVmAlreadyDisabled</code> 1-arg constructor.
    */
   public SecondaryVmAlreadyDisabled(String instanceUuid) {
      // Stored directly, with no format check.
      this.instanceUuid = instanceUuid;
   }

   /**
    * The instance UUID of the secondary VM.
    *
    * @return instanceUuid
    */
   @versionClass(version5.class)
   public String getInstanceUuid() {
      return instanceUuid;
   }

   /**
    * The instance UUID of the secondary VM.
    *
    * @param instanceUuid
    */
   @versionClass(version5.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   /**
    * Generate the String representation of this object.
    */
   @Override
   public String toString() {
      // 120 is only an initial capacity; the builder grows if needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.SecondaryVmAlreadyDisabled) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause's own toString output is passed through StringUtil.indent before it is
         // appended.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages go one per line with a comma after each but the last; an empty array prints an
         // empty bracket pair.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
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
      objString.append("instanceUuid = ");
      // A null UUID appends the text null.
      objString.append(getInstanceUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
