package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Insufficient number of agent virtual machines deployed on a host.
 *
 */
@versionClass(version7.class)
@wsdlName("InsufficientAgentVmsDeployed")
@propertyOrder({
   "hostName",
   "requiredNumAgentVms",
   "currentNumAgentVms"})
@fullyQualifiedEvdatixName("vim.fault.InsufficientAgentVmsDeployed")
public class InsufficientAgentVmsDeployed extends InsufficientResourcesFault {
   // Fixed serialization version; changing it stops previously serialized instances of this fault
   // from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor, which sets all members to their default values.
    *
    */
   public InsufficientAgentVmsDeployed() {
   }

   /**
    * Initialize a InsufficientAgentVmsDeployed.
    *
    * <p>An alternate constructor which will initialize all members of the data object.
    * @param hostName :Name of the host that does not have sufficient number
    * of agent virtual machines
    * @param requiredNumAgentVms :Required number of agent virtual machines
    * on a host
    * @param currentNumAgentVms :Current number of agent virtual machines
    * on a host
    */
   public InsufficientAgentVmsDeployed(
      String hostName,
      int requiredNumAgentVms,
      int currentNumAgentVms
   ) {
      // No check relates the two counts. A caller may pass a current count at or above the
      // required count, or negative values.
      this.hostName = hostName;
      this.requiredNumAgentVms = requiredNumAgentVms;
      this.currentNumAgentVms = currentNumAgentVms;
   }

   /**
    * Gets Name of the host that does not have sufficient number
    * of agent virtual machines
    *
    * @return hostName
    */
   @versionClass(version7.class)
   public String getHostName() {
      return this.hostName;
   }

   /**
    * Sets Name of the host that does not have sufficient number
    * of agent virtual machines
    *
    * @param
    * hostName
    */
   @versionClass(version7.class)
   public void setHostName(
      String
      hostName
   ) {
      this.hostName = hostName;
   }

   // hostName may be null; toString then prints "null".
   @versionClass(version7.class)
   private String hostName;

   /**
    * Gets Required number of agent virtual machines
    * on a host
    *
    * @return requiredNumAgentVms
    */
   @versionClass(version7.class)
   public int getRequiredNumAgentVms() {
      return this.requiredNumAgentVms;
   }

   /**
    * Sets Required number of agent virtual machines
    * on a host
    *
    * @param
    * requiredNumAgentVms
    */
   @versionClass(version7.class)
   public void setRequiredNumAgentVms(
      int
      requiredNumAgentVms
   ) {
      this.requiredNumAgentVms = requiredNumAgentVms;
   }

   // This is a primitive int, so the no-arg constructor leaves it at 0. An unset count cannot be
   // told apart from a real zero.
   @versionClass(version7.class)
   private int requiredNumAgentVms;

   /**
    * Gets Current number of agent virtual machines
    * on a host
    *
    * @return currentNumAgentVms
    */
   @versionClass(version7.class)
   public int getCurrentNumAgentVms() {
      return this.currentNumAgentVms;
   }

   /**
    * Sets Current number of agent virtual machines
    * on a host
    *
    * @param
    * currentNumAgentVms
    */
   @versionClass(version7.class)
   public void setCurrentNumAgentVms(
      int
      currentNumAgentVms
   ) {
      this.currentNumAgentVms = currentNumAgentVms;
   }

   // This count also defaults to 0. Against requiredNumAgentVms it gives the shortfall: 3 required
   // and 1 current means 2 agent virtual machines are missing.
   @versionClass(version7.class)
   private int currentNumAgentVms;

   /**
    * Returns a string representation of this InsufficientAgentVmsDeployed object.
    * @return A string representation of this InsufficientAgentVmsDeployed object.
    */
   public String toString() {
      // The capacity is only an initial size hint; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(200);

      final String OUTTER_INDENT = "   ";
      final boolean INDENT_FIRST = true;
      final boolean INDENT_OTHER = false;

      objString.append( "(vim.fault.InsufficientAgentVmsDeployed) {\n");

      objString.append(OUTTER_INDENT);
      objString.append(  "faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), INDENT_OTHER)); 
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], INDENT_FIRST));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
 
         objString.append(OUTTER_INDENT);
         objString.append("]");
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "hostName = ");
      objString.append("" + getHostName());
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "requiredNumAgentVms = ");
      // The counts print as plain decimal numbers and never as "null", unlike hostName above.
      objString.append("" + getRequiredNumAgentVms());
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "currentNumAgentVms = ");
      objString.append("" + getCurrentNumAgentVms());
      // currentNumAgentVms is the last property, so it ends with a plain newline.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
