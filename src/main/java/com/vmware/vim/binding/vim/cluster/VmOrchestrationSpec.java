/*
 * Pairs the array edit inherited from ArrayUpdateSpec, an operation plus an optional removeKey,
 * with one VmOrchestrationInfo value. The public info field is read and written both directly and
 * through getInfo and setInfo, so both paths share one state. toString prints the inherited
 * properties first and then info, each on its own indented line inside braces.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Array update specification carrying a {@link VmOrchestrationInfo}.
 */
@versionClass(
    value = version11.class
)
@wsdlName(
    value = "ClusterVmOrchestrationSpec"
)
@data
@propertyOrder(
    value = {
        "info"
    }
)
public class VmOrchestrationSpec extends ArrayUpdateSpec
{
   private static final long serialVersionUID = 1L;

   public VmOrchestrationInfo info;

   public VmOrchestrationSpec()
   { }

   // Hands operation and removeKey to the ArrayUpdateSpec constructor before storing info. None of
   // the three is checked, so any may be null.
   public VmOrchestrationSpec(
       final Operation            operation,
       final Object               removeKey,
       final VmOrchestrationInfo  info) 
   { 
      super(operation, removeKey);
      this.info = info; 
   }
   
   @optional
   @versionClass(
       value = version11.class
   )
   public VmOrchestrationInfo getInfo()
   {
      return this.info;
   }
      
   @optional
   @versionClass(
       value = version11.class
   )
   public void setInfo(
       final VmOrchestrationInfo  info) 
   { 
      this.info = info; 
   }
   
   @Override
   public String toString()
   {
      // 200 is only the initial capacity; the builder grows when the fields render longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VmOrchestrationSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. An empty array prints an opening and a closing bracket with
      // nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The getter is called again on each pass. A comma follows every element except the last,
         // so three entries get two commas.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operation = ").append(this.getOperation()).append(",\n");
      objString.append("   ").append("removeKey = ");
      // removeKey is an Object, so its own toString gives the text passed to StringUtil.indent.
      if (this.getRemoveKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRemoveKey(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      // A null info prints as null; otherwise the nested object's toString text is embedded
      // through StringUtil.indent.
      if (this.getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getInfo(), false));
      }
      // The last property ends with a bare newline rather than a comma, so the closing brace
      // follows directly.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
