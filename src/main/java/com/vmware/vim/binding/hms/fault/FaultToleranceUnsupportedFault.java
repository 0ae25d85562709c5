/*
 * Extends ConfigureReplicationFault with one extra string, vmMoId, added to the inherited original
 * message and group name. The class stores that string and exposes it through a getter and a
 * setter. toString prints all four values plus the inherited cause and message list.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultFaultToleranceUnsupportedFault")
@propertyOrder("vmMoId")
@fullyQualifiedEvdatixName("hms.fault.FaultToleranceUnsupportedFault")
public class FaultToleranceUnsupportedFault extends ConfigureReplicationFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String vmMoId;

   /**
    * Leaves vmMoId null until setVmMoId is called.
    */
   public FaultToleranceUnsupportedFault() {
   }

   public FaultToleranceUnsupportedFault(String originalMessage, String groupName, String vmMoId) {
      // Forwards the message and group name to the parent before storing vmMoId, as Java requires
      // the parent constructor to run first.
      super(originalMessage, groupName);
      this.vmMoId = vmMoId;
   }

   @versionClass(version7.class)
   public String getVmMoId() {
      return vmMoId;
   }

   @versionClass(version7.class)
   public void setVmMoId(String vmMoId) {
      this.vmMoId = vmMoId;
   }

   @Override
   public String toString() {
      // This is the initial capacity only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.FaultToleranceUnsupportedFault) {\n");
      objString.append("   ").append("faultCause = "); if (this.getFaultCause() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)); }  objString.append(",\n");
      objString.append("   ").append("faultMessage = "); if (this.getFaultMessage() == null) { objString.append("null"); } else { objString.append("(evdatix.LocalizableMessage) [\n"); for (int idx = 0; idx < this.getFaultMessage().length; ++idx) { objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[idx]), true)); if (idx < this.getFaultMessage().length - 1){ objString.append(",");} objString.append("\n"); }  objString.append("   ").append("]"); }  objString.append(",\n");
      objString.append("   ").append("originalMessage = "); objString.append(this.getOriginalMessage());  objString.append(",\n");
      // groupName comes from the parent, and a null value prints as the text null.
      objString.append("   ").append("groupName = "); objString.append(this.getGroupName());  objString.append(",\n");
      // This is the final field, so no comma follows; the closing brace comes on a new line.
      objString.append("   ").append("vmMoId = "); objString.append(this.getVmMoId()); 
      objString.append("\n}");
      return objString.toString();
   }

}
