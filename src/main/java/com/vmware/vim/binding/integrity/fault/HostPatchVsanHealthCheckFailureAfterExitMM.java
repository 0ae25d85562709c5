package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown by host updates when there's a vSAN health check
 * failure after exiting maintenance mode.
 * 
 */
@versionClass(version1.class)
@wsdlName("HostPatchVsanHealthCheckFailureAfterExitMM")
@propertyOrder({ "healthCheckStatus" })
@fullyQualifiedEvdatixName("integrity.fault.HostPatchVsanHealthCheckFailureAfterExitMM")
public class HostPatchVsanHealthCheckFailureAfterExitMM extends
      VcIntegrityFault {

   // Leave this at 1L. A different value makes previously serialized instances of this fault
   // unreadable.
   private static final long serialVersionUID = 1L;

   // This field is marked optional, so the fault may carry no status. The no-argument constructor
   // leaves it null.
   @optional
   @versionClass(version1.class)
   private String healthCheckStatus;

   public HostPatchVsanHealthCheckFailureAfterExitMM() {
   }

   public HostPatchVsanHealthCheckFailureAfterExitMM(
         final String healthCheckStatus) {
      this.healthCheckStatus = healthCheckStatus;
   }

   /**
    * The value of healthCheckStatus.
    *
    *
    * @return Returns the value.
    */
   @optional
   @versionClass(version1.class)
   public String getHealthCheckStatus() {
      return this.healthCheckStatus;
   }

   /**
    * Set the value of healthCheckStatus.
    *
    *
    * @param healthCheckStatus The value to set.
    */
   @optional
   @versionClass(version1.class)
   public void setHealthCheckStatus(
         final String healthCheckStatus) {
      this.healthCheckStatus = healthCheckStatus;
   }

   /**
    * Get the string representation of a
    * HostPatchVsanHealthCheckFailureAfterExitMM instance.
    * 
    * @return a String representation of this object.
    */
   @Override
   public String toString() {
      // 120 is a starting capacity; longer status or message text just grows the builder.
      final StringBuilder objString = new StringBuilder(120);

      // The header repeats the fully qualified evdatix name from the class annotation. Keep the two
      // the same if the type is renamed.
      objString
            .append("(integrity.fault.HostPatchVsanHealthCheckFailureAfterExitMM) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // With no cause, "null" is printed and StringUtil.indent is not called.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                  + this.getFaultMessage()[i], true));
            // The separator is skipped for the last entry. Two entries give one comma. An empty
            // array prints "[" on its own line, then the closing bracket.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("healthCheckStatus = ");
      // An unset optional status prints as "null" rather than being left out.
      objString.append(this.getHealthCheckStatus());
      objString.append("\n}");

      return objString.toString();
   }

}
