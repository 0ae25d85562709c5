/*
 * Describes a fault under CannotMoveVsanEnabledHost that records two cluster UUID strings: the
 * host's and the destination's. Both are set together by the two-argument constructor or
 * separately by their setters. toString prints them after the inherited faultCause and
 * faultMessage, in the order propertyOrder gives.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VsanClusterUuidMismatch")
@propertyOrder({ "hostClusterUuid", "destinationClusterUuid", })
@versionClass(version9.class)
@fullyQualifiedEvdatixName("vim.fault.VsanClusterUuidMismatch")
public class VsanClusterUuidMismatch extends CannotMoveVsanEnabledHost {

   private static final long serialVersionUID = 1L;

   // Null after the no-argument constructor. The class does not compare it with
   // destinationClusterUuid or check that the two differ.
   @versionClass(version9.class)
   private String hostClusterUuid;

   @versionClass(version9.class)
   private String destinationClusterUuid;

   public VsanClusterUuidMismatch() {
   }

   // Both parameters are Strings, so swapping the arguments still compiles but records host and
   // destination the wrong way round.
   public VsanClusterUuidMismatch(
      String hostClusterUuid,
      String destinationClusterUuid
   ) {
      this.hostClusterUuid = hostClusterUuid;
      this.destinationClusterUuid = destinationClusterUuid;
   }

   @versionClass(version9.class)
   /**
    * @return See {@link #setHostClusterUuid(String)}
    */
   public String getHostClusterUuid() {
      return this.hostClusterUuid;
   }

   @versionClass(version9.class)
   /**
    * @param vsanClusterUuidMismatchHostClusterUuid 
    * The VSAN cluster UUID of the host being moved.
    */
   public void setHostClusterUuid(String vsanClusterUuidMismatchHostClusterUuid) {
      this.hostClusterUuid = vsanClusterUuidMismatchHostClusterUuid;
   }

   @versionClass(version9.class)
   /**
    * @return See {@link #setDestinationClusterUuid(String)}
    */
   public String getDestinationClusterUuid() {
      return this.destinationClusterUuid;
   }

   @versionClass(version9.class)
   /**
    * @param vsanClusterUuidMismatchDestinationClusterUuid 
    * The VSAN cluster UUID of the destination.
    */
   public void setDestinationClusterUuid(String vsanClusterUuidMismatchDestinationClusterUuid) {
      this.destinationClusterUuid = vsanClusterUuidMismatchDestinationClusterUuid;
   }

   @Override
   public String toString() {
      // Starts at 160 because this class prints two extra fields; longer output just makes the
      // builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.VsanClusterUuidMismatch) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
      if (getFaultMessage() != null) { 
              for (int i=0; i<getFaultMessage().length; i++){
                  objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
              }
      }
      // A comma follows the message block because two more entries come after it.
      objString.append(getFaultMessage() == null ? "" : "   ").append(getFaultMessage() == null ? "" : "]").append(",\n");
      // A comma follows because destinationClusterUuid is still to come. A null value prints as
      // null.
      objString.append("   ").append("hostClusterUuid = ").append(getHostClusterUuid()).append(",\n");
      // The final entry ends with a bare newline before the closing brace.
      objString.append("   ").append("destinationClusterUuid = ").append(getDestinationClusterUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
