package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>SecondaryVmNotRegistered</code> data object type is thrown when
 * a secondary virtual machine used for fault tolerance is not registered.
 * 
 */
@versionClass(version5.class)
@wsdlName("SecondaryVmNotRegistered")
@propertyOrder({ "instanceUuid" })
@fullyQualifiedEvdatixName("vim.fault.SecondaryVmNotRegistered")
public class SecondaryVmNotRegistered extends VmFaultToleranceIssue {
   
   // Changing this value stops instances serialized under the current value from deserializing.
   private static final long serialVersionUID = 1L;
   
   @versionClass(version5.class)
   private String instanceUuid;
   
   /**
    * Default constructor for SecondaryVmNotRegistered
    */
   public SecondaryVmNotRegistered() {
   }
   
   // The UUID is stored as given, without a check. A null value is accepted and later prints as
   // "null".
   public SecondaryVmNotRegistered(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }
   
   /**
    * Getter for instanceUuid property.
    * 
    * The property <code>instanceUuid</code> is
    * the UUID of the secondary VM.
    * 
    * @return String
    */
   @versionClass(version5.class)
   public String getInstanceUuid() {
      return instanceUuid;
   }
   
   /**
    * Setter for instanceUuid property.
    * 
    * The property <code>instanceUuid</code> is
    * the UUID of the secondary VM.
    * 
    * @param instanceUuid String
    */
   @versionClass(version5.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }
   
   @Override
   public String toString() {
      // The capacity is only a starting size. Longer output grows the buffer rather than being cut
      // off.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.SecondaryVmNotRegistered) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         // Commas go only between messages, so the last entry has none. An empty array prints the
         // opening and closing brackets with nothing between them.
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
      objString.append(",").append("\n");
      // instanceUuid is the last field, so its line ends without a comma. A field added after it
      // must add a comma here.
      objString.append("   ").append("instanceUuid = ");
      objString.append(getInstanceUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
