/*
 * Defines a runtime fault, named for a failed Docker command, that holds one free-text reason
 * string next to the inherited fault cause and fault message. The reason is set through the
 * one-argument constructor or the setter and read by the getter and by toString. toString emits
 * the inherited fields first and the reason last in an indented block. The annotations give the
 * wire name, name reason as the only ordered property, and tag the type and members with a version
 * class.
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
@wsdlName("DrConfigSraFaultDockerCommandFailed")
@propertyOrder("reason")
@fullyQualifiedEvdatixName("drConfig.sra.fault.DockerCommandFailed")
public class DockerCommandFailed extends DrConfigRuntimeFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version3.class)
   private String reason;

   public DockerCommandFailed() { }

   /**
    * Takes the reason as given; no trimming or null check is done, so an empty or null reason is
    * kept as is.
    */
   public DockerCommandFailed(String reason) {
      this.reason = reason;
   }

   @versionClass(version3.class)
   public String getReason() {
      return reason;
   }

   @versionClass(version3.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 120 is just the starting capacity of the builder, not a cap on the output.
      StringBuilder objString =
            new StringBuilder(120);

      objString.append("(drConfig.sra.fault.DockerCommandFailed) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause becomes the word null; any other cause is stringified and indented by
      // StringUtil.indent.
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
            // The comma is written after every message but the last, so two messages produce "a,"
            // then "b", and an empty array gives an empty bracketed list.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      // For example, reason "exit 1" ends the text with "   reason = exit 1\n}", and a null reason
      // prints null.
      objString.append(getReason()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
