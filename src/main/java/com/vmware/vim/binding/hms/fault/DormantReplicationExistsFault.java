/*
 * Extends HmsRuntimeFault with a single vcVmName string, alongside the inherited original message,
 * and adds a getter, a setter and a multi-line text form. Unlike the configuration faults it has
 * no group name, so both the constructor and toString leave that field out.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version15;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version15.class)
@wsdlName("HmsFaultDormantReplicationExistsFault")
@propertyOrder("vcVmName")
@fullyQualifiedEvdatixName("hms.fault.DormantReplicationExistsFault")
public class DormantReplicationExistsFault extends HmsRuntimeFault {

   /**
    * Fixed serialization id. Keep it unchanged so earlier serialized instances still load.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version15.class)
   private String vcVmName;

   /**
    * Leaves vcVmName null, which toString then prints as the text null.
    */
   public DormantReplicationExistsFault() {
   }

   public DormantReplicationExistsFault(String originalMessage, String vcVmName) {
      super(originalMessage);
      this.vcVmName = vcVmName;
   }

   @versionClass(version15.class)
   public String getVcVmName() {
      return vcVmName;
   }

   @versionClass(version15.class)
   public void setVcVmName(String vcVmName) {
      this.vcVmName = vcVmName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.DormantReplicationExistsFault) {\n");
      // The cause is converted with String.valueOf and indented with the flag false, while message
      // entries use true.
      objString.append("   ").append("faultCause = "); if (this.getFaultCause() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)); }  objString.append(",\n");
      objString.append("   ").append("faultMessage = "); if (this.getFaultMessage() == null) { objString.append("null"); } else { objString.append("(evdatix.LocalizableMessage) [\n"); for (int idx = 0; idx < this.getFaultMessage().length; ++idx) { objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[idx]), true)); if (idx < this.getFaultMessage().length - 1){ objString.append(",");} objString.append("\n"); }  objString.append("   ").append("]"); }  objString.append(",\n");
      objString.append("   ").append("originalMessage = "); objString.append(this.getOriginalMessage());  objString.append(",\n");
      // Appended without a comma since it is the final field; the closing brace then follows on
      // its own line.
      objString.append("   ").append("vcVmName = "); objString.append(this.getVcVmName()); 
      objString.append("\n}");
      return objString.toString();
   }

}
