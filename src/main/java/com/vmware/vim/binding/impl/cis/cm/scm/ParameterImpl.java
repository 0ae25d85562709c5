/*
 * Represents one named string value, a name and a value, carried with the inherited dynamic type
 * and dynamic properties. It is one implementation of the Parameter elements that the
 * configuration classes print inside their parameter lists.
 */
package com.vmware.vim.binding.impl.cis.cm.scm;

import com.vmware.vim.binding.cis.cm.scm.Parameter;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ParameterImpl extends DynamicDataImpl implements Parameter {
   private static final long serialVersionUID = 1L;
   private String name;
   private String value;

   public ParameterImpl() {
   }

   /**
    * Neither argument is checked, so a parameter with a null name or value can be built, and those
    * fields then print as null.
    */
   public ParameterImpl(String name, String value) {
      this.name = name;
      this.value = value;
   }

   public String getName() {
      return name;
   }

   public void setName(String val) {
      name = val;
   }

   public String getValue() {
      return value;
   }

   public void setValue(String val) {
      value = val;
   }

   @Override
   public String toString() {
      // The text starts with a type tag line and puts each field on its own line indented by three
      // spaces. When this object sits inside a configuration list, the enclosing class passes the
      // whole block through StringUtil.indent.
      StringBuilder buf = new StringBuilder(160);
      buf.append("(cis.cm.scm.Parameter) {\n");
      buf.append("   ");
      buf.append("dynamicType = ");
      buf.append(this.getDynamicType());
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            buf.append("      ");
            buf.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("name = ");
      buf.append(this.getName());
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("value = ");
      buf.append(this.getValue());
      buf.append("\n");
      buf.append("}");
      return buf.toString();
   }
}
