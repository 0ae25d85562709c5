/*
 * Reports an invalid virtual machine name from the OVF configuration section. It stores that name
 * beside the line number held by OvfUnsupportedPackage. The name is set by the constructor or the
 * setter, and toString prints it after lineNumber, at the end of the block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The virtual machine name in the OVF virtual machine
 * configuration section is invalid.
 *
 * @fault.name OvfInvalidVmName
**/
@versionClass(version5.class)
@wsdlName("OvfInvalidVmName")
@propertyOrder({"name"})
@fullyQualifiedEvdatixName("vim.fault.OvfInvalidVmName")
public class OvfInvalidVmName extends OvfUnsupportedPackage {
   private static final long serialVersionUID = 1L;

   /**
    * OVF virtual machine name.
   **/
   @versionClass(version5.class)
   private String name;

   public OvfInvalidVmName() {
   }

   // lineNumber is a boxed Integer here, unlike the int parameters of the sibling faults, and it
   // is passed to the parent unchanged.
   public OvfInvalidVmName(Integer lineNumber,
                        String name) {
      super(lineNumber);
      // name is stored as given, with no check for null or length.
      this.name = name;
   }

   @versionClass(version5.class)
   public String getName() {
      return name;
   }

   @versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   public String toString(){
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.OvfInvalidVmName) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent("" + getFaultCause(), false));
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null message array short-circuits to the word null.
      if (getFaultMessage() == null)  {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Ends the message block; lineNumber follows and is read through the inherited getter.
      objString.append(",\n");
      objString.append("   ");
      objString.append("lineNumber = ");
      objString.append(getLineNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // A null name appears as name = null, because StringBuilder.append writes null strings that
      // way.
      objString.append(getName());
      // name is the final field, so it ends with a newline and no comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
