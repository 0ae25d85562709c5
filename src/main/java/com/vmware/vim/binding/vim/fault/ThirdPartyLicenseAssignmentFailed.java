package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Unable to assign third-party license to an embedded module.
 * Thrown when an error occurs while attempting assign or unassign an
 * embedded third party module.
 */
@versionClass(version7.class)
@wsdlName("ThirdPartyLicenseAssignmentFailed")
@propertyOrder({"host", "module", "reason"})
@fullyQualifiedEvdatixName("vim.fault.ThirdPartyLicenseAssignmentFailed")
public class ThirdPartyLicenseAssignmentFailed extends RuntimeFault {

   /**
    * Reason code for the fault.
    */
   @versionClass(version7.class)
   @wsdlName("ThirdPartyLicenseAssignmentFailedReason")
   public enum Reason {

      /**
       * Can not assign a third-party license to a module
       */
      licenseAssignmentFailed,

      /**
       * Third-party module not installed on host
       */
      moduleNotInstalled,

   }

   // Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   // host is tagged as a HostSystem reference, but the setter and constructor do not check the
   // reference's type.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   private ManagedObjectReference host;
   @versionClass(version7.class)
   private String module;
   // Only reason is marked optional. It is kept as a plain String rather than the Reason enum, so
   // nothing here rejects a value other than licenseAssignmentFailed or moduleNotInstalled.
   @optional
   @versionClass(version7.class)
   private String reason;

   // Leaves host, module and reason all null until the setters fill them.
   public ThirdPartyLicenseAssignmentFailed() {
   }

   // Stores the three arguments as given, with no null or value checks.
   public ThirdPartyLicenseAssignmentFailed(
         ManagedObjectReference host,
         String module,
         String reason) {
      this.host = host;
      this.module = module;
      this.reason = reason;
   }

   /**
    * The host that contains the embedded third-party module which
    * a license could not be assigned to.
    * @return the value of the host property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * The host that contains the embedded third-party module which
    * a license could not be assigned to.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * The embedded third-party module which a license could not be assigned
    * to.
    * @return the value of the module property.
    */
   @versionClass(version7.class)
   public String getModule() {
      return this.module;
   }

   /**
    * The embedded third-party module which a license could not be assigned
    * to.
    */
   @versionClass(version7.class)
   public void setModule(String module) {
      this.module = module;
   }

   /**
    * Reason code for the fault.
    * See Reason_enum.
    * @return the value of the reason property.
    */
   @optional
   @versionClass(version7.class)
   public String getReason() {
      return this.reason;
   }

   /**
    * Reason code for the fault.
    * See Reason_enum.
    */
   @optional
   @versionClass(version7.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   // Prints the inherited faultCause and faultMessage first, then host, module and reason in
   // propertyOrder order. Every entry but the last ends with ",\n" and the last ends with "\n", so
   // adding a field means moving that comma.
   public String toString() {
      StringBuilder objString = new StringBuilder(200).append("(vim.fault.ThirdPartyLicenseAssignmentFailed) {\n");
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
         // Commas go between message entries only, so two messages give "m0," then "m1". An empty
         // array prints just the opening "[" line and the closing "]".
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      // A null module or reason prints as "null" through StringBuilder.append.
      objString.append("   ").append("module = ").append(this.getModule()).append(",\n");
      objString.append("   ").append("reason = ").append(this.getReason()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
