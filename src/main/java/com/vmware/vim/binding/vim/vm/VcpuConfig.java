/*
 * Holds one optional LatencySensitivity reference, read and written through the public field or
 * its getter and setter, with no checking or copying. toString prints the inherited dynamicType
 * and dynamicProperty first. It then prints the nested value's own text, passed to
 * StringUtil.indent, or "null" when the field is unset.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.LatencySensitivity;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v7_0.class)
@data
@wsdlName("VirtualMachineVcpuConfig")
@propertyOrder({
   "latencySensitivity"
})
public class VcpuConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VcpuConfig() {
   }

   // Keeps the reference as passed, so the LatencySensitivity object stays shared with the caller.
   public VcpuConfig(
         LatencySensitivity latencySensitivity) {
      this.latencySensitivity = latencySensitivity;
   }

   // Null after the no-argument constructor; both accessors are marked @optional.
   public LatencySensitivity latencySensitivity;


   @optional
   @versionClass(v7_0.class)
   public LatencySensitivity getLatencySensitivity() {
      return this.latencySensitivity;
   }

   @optional
   @versionClass(v7_0.class)
   public void setLatencySensitivity(
        LatencySensitivity latencySensitivity) {
      this.latencySensitivity = latencySensitivity;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.VcpuConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      // The ",\n" after the if block runs whether or not dynamicProperty is null, keeping the
      // separator before latencySensitivity.
      objString.append("   ").append("dynamicProperty = ")
         .append((this.getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
         if (this.getDynamicProperty() != null) {
            for (int i = 0 ; i < this.getDynamicProperty().length ; i++) {
               objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      // This is the last field, so no comma follows. A null value prints "latencySensitivity =
      // null"; otherwise the nested object's text goes through StringUtil.indent with false and
      // starts on the label's line.
      objString.append("   ").append("latencySensitivity = ")
         .append((this.getLatencySensitivity() == null) ? "null" : StringUtil.indent(this.getLatencySensitivity() + "", false));
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
