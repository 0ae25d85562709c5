/*
 * Reports that a license could not be assigned, adding one reason string to the inherited
 * MethodFault cause and messages. The nested ReasonType enum names the failure kinds, but reason
 * itself is a plain String. toString prints cause, messages and then reason in an indented block.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when a license cannot be assigned.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseFaultAssignmentFault")
@propertyOrder("reason")
public class AssignmentFault extends MethodFault {
   private static final long serialVersionUID = 1L;

   public AssignmentFault() {
      super();
   }

   /**
    * Stores reason without checking it against ReasonType; any string, or null, is kept.
    */
   public AssignmentFault(String reason) {
      super();
      this.reason = reason;
   }

   /**
    * Supported reason enums
    */
   @versionClass(version1.class)
   @wsdlName("CisLicenseFaultAssignmentFaultReasonType")
   public enum ReasonType {
      invalidLicenseDowngradeError,
      licenseExpiredError,
      licenseIncompatibleError,
      licenseLimitExceededError,
      other,
   }

   /**
    * To record a ReasonType constant, store its name(), for example
    * ReasonType.licenseExpiredError.name() gives "licenseExpiredError"; nothing in this class maps
    * the string back to the enum.
    */
   @versionClass(version1.class)
   private String reason;

   /**
    * This Property indicates the failure to assign license.
    */
   @versionClass(version1.class)
   public String getReason() {
      return this.reason;
   }

   /**
    * This Property indicates the failure to assign license.
    */
   @versionClass(version1.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.fault.AssignmentFault) {\n");
      objString.append("   ").append("faultCause = ");
      {
         // A null cause prints as the word null; otherwise the cause's string form, taken through
         // string concatenation, is passed to StringUtil.indent.
         if (getFaultCause() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
         }
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      {
         if (getFaultMessage() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One message per line, with a comma after all but the last, so two messages give two
            // lines and only the first ends in a comma.
            for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length -1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      {
         // StringBuilder.append writes "null" for a null String, so an unset reason needs no
         // separate check.
         objString.append(getReason());
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
