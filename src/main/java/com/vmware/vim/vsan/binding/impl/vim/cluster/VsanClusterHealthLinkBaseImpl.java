/*
 * Acts as the common base for health link data types, adding no fields beyond the dynamic type and
 * properties it inherits from DynamicDataImpl; the internal link type extends it.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthLinkBase;

public class VsanClusterHealthLinkBaseImpl
   extends DynamicDataImpl
   implements VsanClusterHealthLinkBase
{
   private static final long serialVersionUID = 1L;

   // Constructors

   public VsanClusterHealthLinkBaseImpl()
   {
   }

   // Object methods

   @Override
   public String toString()
   {
      // The internal link subclass overrides this method, so this label and layout appear only for
      // objects whose class does not override it.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.cluster.VsanClusterHealthLinkBase) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // With only inherited data to show, dynamicProperty is the last entry and takes a newline
      // rather than a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
