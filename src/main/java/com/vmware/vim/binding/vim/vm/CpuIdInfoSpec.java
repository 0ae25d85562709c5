package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version1;

/**
 * An update of the CPU feature mask of a virtual machine: the array operation and the CPUID
 * register values it adds or edits.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineCpuIdInfoSpec")
@data
@propertyOrder({"info"})
public class CpuIdInfoSpec extends ArrayUpdateSpec {
   private static final long serialVersionUID = 1L;

   public CpuIdInfo info;

   public CpuIdInfoSpec() {
   }

   public CpuIdInfoSpec(ArrayUpdateSpec.Operation operation, Object removeKey, CpuIdInfo info) {
      super(operation, removeKey);
      this.info = info;
   }

   @optional
   @versionClass(version1.class)
   public CpuIdInfo getInfo() {
      return info;
   }

   @optional
   @versionClass(version1.class)
   public void setInfo(CpuIdInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.CpuIdInfoSpec) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("operation = ");
      if (getOperation() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getOperation(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("removeKey = ");
      if (getRemoveKey() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRemoveKey(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("info = ");
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getInfo(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
