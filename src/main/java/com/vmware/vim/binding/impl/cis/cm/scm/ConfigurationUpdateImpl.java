/*
 * Describes a change to one resource key: one Parameter array under add and another under update,
 * next to the inherited dynamic fields. Nothing here merges or checks the two arrays; they are
 * stored and returned as given. toString prints dynamicType, dynamicProperty, resourceKey, add and
 * update in that order, expanding each array one element per line.
 */
package com.vmware.vim.binding.impl.cis.cm.scm;

import com.vmware.vim.binding.cis.cm.scm.ConfigurationUpdate;
import com.vmware.vim.binding.cis.cm.scm.Parameter;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConfigurationUpdateImpl extends DynamicDataImpl implements ConfigurationUpdate {
   private static final long serialVersionUID = 1L;
   private String resourceKey;
   private Parameter[] add;
   private Parameter[] update;

   public ConfigurationUpdateImpl() {
   }

   /**
    * Either array may be null or repeat a parameter found in the other, because the constructor
    * accepts both without checks.
    */
   public ConfigurationUpdateImpl(String resourceKey, Parameter[] add, Parameter[] update) {
      this.resourceKey = resourceKey;
      this.add = add;
      this.update = update;
   }

   public String getResourceKey() {
      return resourceKey;
   }

   public void setResourceKey(String val) {
      resourceKey = val;
   }

   public Parameter[] getAdd() {
      return add;
   }

   public void setAdd(Parameter[] val) {
      add = val;
   }

   public Parameter[] getUpdate() {
      return update;
   }

   public void setUpdate(Parameter[] val) {
      update = val;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(200);
      buf.append("(cis.cm.scm.ConfigurationUpdate) {\n");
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
      buf.append("resourceKey = ");
      buf.append(this.getResourceKey());
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("add = ");
      // add and update are printed the same way. Null gives null; otherwise the output is a
      // Parameter type header, one indented element per line and a closing bracket indented by
      // three spaces.
      if (this.getAdd() == null) {
         buf.append("null");
      } else {
         buf.append("(cis.cm.scm.Parameter) [\n");
         for (int i = 0; i < this.getAdd().length; i++) {
            buf.append("      ");
            buf.append(StringUtil.indent("" + this.getAdd()[i], true));
            // With add holding one element, i is 0 and length - 1 is 0, so no comma follows that
            // element.
            if (i < this.getAdd().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      // This comma separates add from update. update comes last and is followed only by a newline.
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("update = ");
      if (this.getUpdate() == null) {
         buf.append("null");
      } else {
         buf.append("(cis.cm.scm.Parameter) [\n");
         for (int i = 0; i < this.getUpdate().length; i++) {
            buf.append("      ");
            buf.append(StringUtil.indent("" + this.getUpdate()[i], true));
            if (i < this.getUpdate().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append("\n");
      buf.append("}");
      return buf.toString();
   }
}
