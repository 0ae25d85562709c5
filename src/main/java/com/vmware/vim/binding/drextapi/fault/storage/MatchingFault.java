/*
 * Root fault for storage matching failures. It adds no properties to RuntimeFault and only
 * overrides toString to dump the inherited fault cause and fault message under its own type name.
 * The device and device-group matching faults in this package extend it and repeat the same cause
 * and message layout before their own fields.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * SRM failed to match the user selected replication relationship between devices with the storage model in vc.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStorageMatchingFault")
@fullyQualifiedEvdatixName("drextapi.fault.storage.MatchingFault")
public class MatchingFault extends RuntimeFault {

   /**
    * Serialization stream version; keep it unchanged so that stored instances still read back.
    */
   private static final long serialVersionUID = 1L;

   @Override
public String toString() {
      // A smaller starting capacity than the subclasses use, because only two properties are
      // printed; the builder still grows if the text is longer.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.storage.MatchingFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Unlike in the subclasses, the message entry ends with a plain newline and no comma,
      // because it is the final property.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
