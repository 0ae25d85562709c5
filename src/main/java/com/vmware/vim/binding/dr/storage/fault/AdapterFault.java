package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault raised by a storage adapter. It adds no fields to those inherited from DrFault. The
 * wsdlName and fullyQualifiedEvdatixName literals are the names used on the wire, so renaming the
 * Java class does not change them.
 */
@versionClass(value = version0.class)
@wsdlName(value = "DrStorageFaultAdapterFault")
@fullyQualifiedEvdatixName(value = "dr.storage.fault.AdapterFault")
public class AdapterFault extends DrFault {
   private static final long serialVersionUID = 1L;

//#ifdef jdoc
   /**
    * Returns a String that represents the value of this object.
    * @return a String representation of this object.
    */
//#endif
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.storage.fault.AdapterFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as the word null and skips StringUtil.indent.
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
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // A comma follows every element except the last. Two messages give "m0,\n" then
            // "m1\n", and an empty array prints only the opening and closing brackets.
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
