/*
 * Serves as the common base for the vvol provider faults. It adds no fields to DrFault and
 * overrides only toString. The subclasses repeat the same faultCause and faultMessage formatting
 * and then append their own properties after it.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultVvolProviderFault")
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.VvolProviderFault")
public class VvolProviderFault extends com.vmware.vim.binding.dr.fault.DrFault {

   public VvolProviderFault() {
      super ();
   }

   @Override
   public java.lang.String toString() {
      // The capacity of 80 is only a size hint; the builder grows as needed.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(80);
      objString.append("(dr.vvolProvider.fault.VvolProviderFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the literal null. Otherwise its toString output goes through
      // StringUtil.indent with the flag false, while message entries pass true.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Every entry except the last gets a trailing comma. With three messages, indices 0 and 1
         // get a comma, and index 2, where i equals length minus 1, does not.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString
                  .append("      ")
                  .append(
                        com.vmware.vim.vmomi.core.util.StringUtil.indent(
                              "" + this.getFaultMessage()[i], true))
                  .append(i < this.getFaultMessage().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows here, unlike in the subclasses, because no further properties come after
      // it.
      objString.append("\n}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;
}
