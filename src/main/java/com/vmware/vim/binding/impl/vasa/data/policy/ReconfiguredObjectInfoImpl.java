/*
 * Base record for reconfigured objects, extended here by the disk and virtual machine variants. It
 * declares no fields, so toString prints only the inherited dynamicType and dynamicProperty
 * entries.
 */
package com.vmware.vim.binding.impl.vasa.data.policy;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.ReconfiguredObjectInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ReconfiguredObjectInfoImpl是com.vmware.vim.binding.vasa.data.policy.ReconfiguredObjectInfo的实现
 */
@SuppressWarnings("all")
public class ReconfiguredObjectInfoImpl
extends DynamicDataImpl
implements ReconfiguredObjectInfo {


   /**
    * 序列化id
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vasa.data.policy.ReconfiguredObjectInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes through string concatenation, so a null entry prints as null. The
         // comma is skipped after the last element, and an empty array leaves only the header and
         // the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
