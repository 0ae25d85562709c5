/*
 * Represents a target transport of the PCIe kind as a data object that declares no fields or
 * constructors of its own. Only the implicit no-arg constructor exists, and toString prints just
 * the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * HostPcieTargetTransport encapsulates information about NVMe Controller Targets
 * corresponding to the transport class of PCIe.
 */
@data
@wsdlName("HostPcieTargetTransport")
@versionClass(v7_0.class)
public class PcieTargetTransport
   extends TargetTransport

{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.PcieTargetTransport) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // With no fields of its own after the property list, this line ends with a plain newline
      // rather than the comma that other types put before their fields.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
