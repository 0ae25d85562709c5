/*
 * Base mount fault carrying one string, uuid, which is set by the one-argument constructor or
 * setUuid and read by getUuid and toString. VmfsAlreadyMounted and VmfsAmbiguousMount add no state
 * and pass their uuid up through this class's constructor. Fault cause and message come from
 * HostConfigFault and its ancestors.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VmfsMountFault")
@propertyOrder({ "uuid", })
@versionClass(version5.class)
@fullyQualifiedEvdatixName("vim.fault.VmfsMountFault")
public class VmfsMountFault extends HostConfigFault {

   private static final long serialVersionUID = 1L;

   // Null after the no-argument constructor. Neither the constructor nor the setter checks its
   // format or nullness.
   @versionClass(version5.class)
   private String uuid;

   public VmfsMountFault() {
   }

   public VmfsMountFault(
      String uuid
   ) {
      this.uuid = uuid;
   }

   @versionClass(version5.class)
   /**
    * @return See {@link #setUuid(String)}
    */
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(version5.class)
   /**
    * @param vmfsMountFaultUuid 
    * The uuid of the volume that this fault relates to.
    */
   public void setUuid(String vmfsMountFaultUuid) {
      this.uuid = vmfsMountFaultUuid;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows past it when the cause or messages
      // are long.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.VmfsMountFault) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
      if (getFaultMessage() != null) { 
              // Each message is indented and followed by a comma unless it is last. For two
              // messages, index 0 gets a comma since 0 < 1, and index 1 gets none.
              for (int i=0; i<getFaultMessage().length; i++){
                  objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
              }
      }
      // Both conditionals test the same null case: a non-null array gets an indented closing
      // bracket, a null one gets nothing. Either way a comma follows, because uuid comes next.
      objString.append(getFaultMessage() == null ? "" : "   ").append(getFaultMessage() == null ? "" : "]").append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
