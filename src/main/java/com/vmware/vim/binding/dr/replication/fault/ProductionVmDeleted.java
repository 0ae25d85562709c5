/*
 * Fault type with no fields of its own, so only its class sets it apart, and it otherwise holds
 * what DrFault supplies. toString lists the inherited faultCause and faultMessage under a header
 * naming this class.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrReplicationFaultProductionVmDeleted")
@fullyQualifiedEvdatixName("dr.replication.fault.ProductionVmDeleted")
public class ProductionVmDeleted extends DrFault {

   /**
    * There is nothing of its own to initialise; any cause or message comes through DrFault's
    * members.
    */
   public ProductionVmDeleted() {
   }

   @SuppressWarnings("nls")
   @Override
   public String toString() {
      // 80 characters covers the fixed text; messages beyond that make the builder grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.replication.fault.ProductionVmDeleted) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line with a comma after all but the last; an empty array
         // prints just the brackets.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The dump ends after faultMessage with no trailing comma because no fields of its own
      // follow.
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Held at 1L so that Java serialization can still read instances written with this value.
    */
   private static final long serialVersionUID = 1L;
}
