/*
 * Extends DasVmConfigSpec and adds one info field holding a DasVmConfigInfo. The operation and
 * removeKey values are passed to the superclass constructor and read back through its getters.
 * toString prints dynamicType, then dynamicProperty, then operation, removeKey and info, in that
 * fixed order. Each null field prints as "null", and non-null nested values are indented through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DasVmConfigSpecImpl extends DasVmConfigSpec {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   public DasVmConfigSpecImpl() {
   }

   public DasVmConfigSpecImpl(ArrayUpdateSpec.Operation operation, Object removeKey, DasVmConfigInfo info) {
      // The superclass constructor receives operation and removeKey; only info is stored here, and
      // the no-argument constructor leaves it null.
      super(operation, removeKey);
      this.info = info;
   }

   private DasVmConfigInfo info;

   public DasVmConfigInfo getInfo() {
      return this.info;
   }

   public void setInfo(DasVmConfigInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(200);

      str.append("(vim.cluster.DasVmConfigSpec) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         str.append("null");
      }
      else {
         str.append("(evdatix.DynamicProperty) [\n");
         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      // The operation is appended directly, so a null operation prints as "null".
      str.append("   ").append("operation = ").append(getOperation()).append(",\n");
      str.append("   ").append("removeKey = ");
      if(getRemoveKey() == null) {
         str.append("null");
      }
      else {
         // removeKey is typed Object, so its own toString decides the text before it is indented;
         // a String key prints as its bare characters.
         str.append(StringUtil.indent("" + getRemoveKey(), false));
      }
      str.append(",\n");
      str.append("   ").append("info = ");
      if(getInfo() == null) {
         str.append("null");
      }
      else {
         // A non-null info contributes its full nested block, whose inner lines StringUtil.indent
         // shifts under this field.
         str.append(StringUtil.indent("" + getInfo(), false));
      }
      // Info is the last field, so a plain newline closes it and no comma precedes the brace.
      str.append("\n");
      str.append("}");
      return str.toString();
   }

}
