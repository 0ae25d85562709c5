/*
 * Defines the common base fault, extending DrFault, for the six fault classes in this package
 * shown here. It adds no fields and only overrides toString, which prints the inherited faultCause
 * and faultMessage in the same layout that each subclass repeats in its own override.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value=version0.class)
@wsdlName(value="DrHbrProviderFaultHbrProviderFault")
@fullyQualifiedEvdatixName(value="dr.hbrProvider.fault.HbrProviderFault")
public class HbrProviderFault
extends DrFault {
   /**
    * Kept at 1. Changing it would make previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1;

   @Override
   public String toString() {
      // Subclasses do not call this method; each rebuilds these same two fields itself before
      // adding its own.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.hbrProvider.fault.HbrProviderFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // With no own fields, the faultMessage block is followed directly by the closing brace, with
      // no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
