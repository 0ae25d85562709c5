/*
 * Marks a target transport as TCP without adding any fields of its own, so it carries only what
 * TargetTransport provides. toString prints the inherited dynamicType and the dynamicProperty
 * array, or null when that array is absent.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v7_0_3_0.class)
@wsdlName("HostTcpTargetTransport")
@data
public class TcpTargetTransport extends TargetTransport {
   private static final long serialVersionUID = 1L;

   public TcpTargetTransport() {};

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.TcpTargetTransport) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i2 = 0; i2 < this.getDynamicProperty().length; i2++) {
            // Prefixing an empty string turns each element into text, so a null entry prints as
            // null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i2], true));
            if ( i2 < this.getDynamicProperty().length -1 ) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // dynamicProperty is the final entry here, so it closes with a bare newline rather than a
      // comma and newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
