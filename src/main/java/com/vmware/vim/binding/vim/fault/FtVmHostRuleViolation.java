package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.v8_0_3_0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when a Fault Tolerant virtual machine violates a Virtual Machine/Host rule.
 */
@versionClass(v8_0_3_0.class)
@wsdlName("FtVmHostRuleViolation")
@propertyOrder({
   "vmName",
   "hostName",
   "hostGroup"
})
@fullyQualifiedEvdatixName("vim.fault.FtVmHostRuleViolation")
public class FtVmHostRuleViolation extends VmConfigFault {
   // Changing this value makes instances serialized with the current value fail to deserialize.
   private static final long serialVersionUID = 1L;

   public FtVmHostRuleViolation() {
      super();
   }

   // Stores the three names as given, with no null or empty checks. The inherited fault cause and
   // messages stay as the superclass no-argument constructor leaves them.
   public FtVmHostRuleViolation(String vmName, String hostName, String hostGroup) {
      super();
      this.vmName = vmName;
      this.hostName = hostName;
      this.hostGroup = hostGroup;
   }

   @versionClass(v8_0_3_0.class)
   private String vmName;

   /**
    * Name of virtual machine which is protected by Virtual Machine/Host rule.
    *
    * @return String vmName
    */
   @versionClass(v8_0_3_0.class)
   public String getVmName() {
      return vmName;
   }

   /**
    * Name of virtual machine which is protected by Virtual Machine/Host rule.
    * 
    * @param vmName
    * @see #getVmName()
    */
   @versionClass(v8_0_3_0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @versionClass(v8_0_3_0.class)
   private String hostName;

   /**
    * Name of host which violated Virtual Machine/Host rule.
    *
    * @return String hostName
    */
   @versionClass(v8_0_3_0.class)
   public String getHostName() {
      return hostName;
   }

   /**
    * Name of host which violated Virtual Machine/Host rule.
    * 
    * @param hostName
    * @see #getHostName()
    */
   @versionClass(v8_0_3_0.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   @versionClass(v8_0_3_0.class)
   private String hostGroup;

   /**
    * Name of host group which violated Virtual Machine/Host rule.
    *
    * @return String hostGroup
    */
   @versionClass(v8_0_3_0.class)
   public String getHostGroup() {
      return hostGroup;
   }

   /**
    * Name of host group which violated Virtual Machine/Host rule.
    * 
    * @param hostGroup
    * @see #getHostGroup()
    */
   @versionClass(v8_0_3_0.class)
   public void setHostGroup(String hostGroup) {
      this.hostGroup = hostGroup;
   }

   @Override
   public String toString() {
      // The capacity of 200 is only a sizing hint. The builder grows if the names or messages are
      // longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.FtVmHostRuleViolation) {\n");
      objString.append("   ").append("faultCause = ");
      if(getFaultCause() == null) {
         objString.append("null");
      }else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      }else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every message except the last, so three messages give two commas. An
         // empty array prints the opening bracket line followed directly by the closing one.
         for(int i = 0; i<getFaultMessage().length; i++){
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Fields print in the same order as the property order annotation. A null name appends the
      // text null.
      objString.append("   ").append("vmName = ").append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("hostName = ").append(getHostName());
      objString.append(",\n");
      objString.append("   ").append("hostGroup = ").append(getHostGroup());
      objString.append("\n}");
      return objString.toString();
   }
}
