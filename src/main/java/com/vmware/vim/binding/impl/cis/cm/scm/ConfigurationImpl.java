/*
 * Holds a resource key together with a list of Parameter entries for it, next to the inherited
 * dynamic fields. The constructor and setters assign the fields directly, and the getters return
 * the same references. toString builds a text block in which both the inherited dynamic properties
 * and the parameters are expanded one element per line.
 */
package com.vmware.vim.binding.impl.cis.cm.scm;

import com.vmware.vim.binding.cis.cm.scm.Configuration;
import com.vmware.vim.binding.cis.cm.scm.Parameter;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConfigurationImpl extends DynamicDataImpl implements Configuration {
   private static final long serialVersionUID = 1L;
   private String resourceKey;
   private Parameter[] parameters;

   public ConfigurationImpl() {
   }

   /**
    * The parameters array is stored as passed, so a caller that keeps the array can still change
    * its elements.
    */
   public ConfigurationImpl(String resourceKey, Parameter[] parameters) {
      this.resourceKey = resourceKey;
      this.parameters = parameters;
   }

   public String getResourceKey() {
      return resourceKey;
   }

   public void setResourceKey(String val) {
      resourceKey = val;
   }

   public Parameter[] getParameters() {
      return parameters;
   }

   public void setParameters(Parameter[] val) {
      parameters = val;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("(cis.cm.scm.Configuration) {\n");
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
      buf.append("parameters = ");
      // Null parameters print as null. An empty array prints the Parameter type header and a
      // closing bracket, so the two cases can be told apart in the output.
      if (this.getParameters() == null) {
         buf.append("null");
      } else {
         buf.append("(cis.cm.scm.Parameter) [\n");
         for (int i = 0; i < this.getParameters().length; i++) {
            buf.append("      ");
            buf.append(StringUtil.indent("" + this.getParameters()[i], true));
            // For a two-element array only index 0 gets a trailing comma, so the list ends without
            // a dangling separator.
            if (i < this.getParameters().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      // parameters is the last field, so only a newline comes before the closing brace.
      buf.append("\n");
      buf.append("}");
      return buf.toString();
   }
}
