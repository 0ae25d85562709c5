/*
 * Describes a CustomizationFault subtype with no added fields and only a no-argument constructor.
 * Its toString prints the inherited faultCause and the faultMessage array.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VolumeEditorError")
@versionClass(version1.class)
@fullyQualifiedEvdatixName("vim.fault.VolumeEditorError")
public class VolumeEditorError extends CustomizationFault {

   private static final long serialVersionUID = 1L;

   public VolumeEditorError() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.VolumeEditorError) {\n");
      // The cause is converted with string concatenation, so its own toString output is what gets
      // indented.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
      if (getFaultMessage() != null) { 
              for (int i=0; i<getFaultMessage().length; i++){
                  // The getter is called again for each length check and index rather than cached,
                  // so the loop relies on it returning the same array throughout.
                  objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
              }
      }
      // No comma after the bracket, since no property follows faultMessage in this class.
      objString.append(getFaultMessage() == null ? "" : "   ").append(getFaultMessage() == null ? "" : "]").append("\n");
      objString.append("}");
      return objString.toString();
   }
}
