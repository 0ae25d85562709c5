/*
 * A data object that adds no fields of its own to DynamicDataImpl. It gives the mount spec type a
 * concrete class and a toString that prints only the inherited dynamic type and properties.
 * VsanFlrManagedMountSpecImpl in this package extends it.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrMountSpec;

public class VsanFlrMountSpecImpl extends DynamicDataImpl implements VsanFlrMountSpec {

   private static final long serialVersionUID = 1L;


   public VsanFlrMountSpecImpl() {
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0x50);
      objString.append("(vim.cluster.VsanFlrMountSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if( getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The object closes without a comma, since dynamicProperty is the final entry printed for
      // this type.
      objString.append("\n}");
      return objString.toString();
   }

}
