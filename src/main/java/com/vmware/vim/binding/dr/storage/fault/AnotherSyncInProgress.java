/*
 * Fault type that extends AdapterFault without adding fields, so it carries only the faultCause
 * and faultMessage properties it inherits. Its one method, toString, renders those two properties
 * under the dr.storage.fault.AnotherSyncInProgress label, which is the same string as its
 * fullyQualifiedEvdatixName annotation.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value = version0.class)
@wsdlName(value = "DrStorageFaultAnotherSyncInProgress")
@fullyQualifiedEvdatixName(value = "dr.storage.fault.AnotherSyncInProgress")
public class AnotherSyncInProgress extends AdapterFault {
   /**
    * Kept at 1L; changing it makes Java serialization reject instances that were written under the
    * old value.
    */
   private static final long serialVersionUID = 1L;

//#ifdef jdoc
   /**
    * Returns a String that represents the value of this object.
    * @return a String representation of this object.
    */
//#endif
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.storage.fault.AnotherSyncInProgress) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is written as the literal null instead of being passed to StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets its own line after six spaces, with a comma after every element but
         // the last. For example, two messages print m0, then m1, then the closing bracket, and an
         // empty array prints the bracket line followed straight by the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
