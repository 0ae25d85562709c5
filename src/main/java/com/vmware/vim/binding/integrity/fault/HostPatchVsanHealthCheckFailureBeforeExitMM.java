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
 * failure before exiting maintenance mode.
 * 
 */
@versionClass(version1.class)
@wsdlName("HostPatchVsanHealthCheckFailureBeforeExitMM")
@propertyOrder({ "healthCheckStatus" })
@fullyQualifiedEvdatixName("integrity.fault.HostPatchVsanHealthCheckFailureBeforeExitMM")
public class HostPatchVsanHealthCheckFailureBeforeExitMM extends
      VcIntegrityFault {

   // Do not change this value. Instances serialized under 1L would no longer deserialize.
   private static final long serialVersionUID = 1L;

   // This field is optional, so the fault may carry no status at all. The no-argument constructor
   // leaves it null.
   @optional
   @versionClass(version1.class)
   private String healthCheckStatus;

   public HostPatchVsanHealthCheckFailureBeforeExitMM() {
   }

   public HostPatchVsanHealthCheckFailureBeforeExitMM(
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
    * HostPatchVsanHealthCheckFailureBeforeExitMM instance.
    * 
    * @return a String representation of this object.
    */
   @Override
   public String toString() {
      // This initial capacity of 120 is a hint only; the builder expands for longer content.
      final StringBuilder objString = new StringBuilder(120);

      // The header repeats the fully qualified evdatix name from the class annotation. Update both
      // together if the type is renamed.
      objString
            .append("(integrity.fault.HostPatchVsanHealthCheckFailureBeforeExitMM) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as "null" instead of going through StringUtil.indent.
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
            // Commas separate entries but never follow the last one. With one entry there is no
            // comma. An empty array prints the opening line and then the bracket.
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
      // An absent optional status still appears, printed as "null".
      objString.append(this.getHealthCheckStatus());
      objString.append("\n}");

      return objString.toString();
   }

}
