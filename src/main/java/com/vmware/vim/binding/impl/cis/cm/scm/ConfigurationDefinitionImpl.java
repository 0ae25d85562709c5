/*
 * Pairs a resource key string with a TypeDescriptor held as metadata, next to the inherited
 * dynamic fields. Values are set through the constructor or the setters and read back as the same
 * references. toString prints both fields, with the metadata nested as a single block.
 */
package com.vmware.vim.binding.impl.cis.cm.scm;

import com.vmware.vim.binding.cis.cm.scm.ConfigurationDefinition;
import com.vmware.vim.binding.cis.metadata.TypeDescriptor;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConfigurationDefinitionImpl extends DynamicDataImpl implements ConfigurationDefinition {
   private static final long serialVersionUID = 1L;
   private String resourceKey;
   private TypeDescriptor metadata;

   public ConfigurationDefinitionImpl() {
   }

   /**
    * Keeps the descriptor reference itself and makes no copy. Either argument may be null.
    */
   public ConfigurationDefinitionImpl(String resourceKey, TypeDescriptor metadata) {
      this.resourceKey = resourceKey;
      this.metadata = metadata;
   }

   public String getResourceKey() {
      return resourceKey;
   }

   public void setResourceKey(String val) {
      resourceKey = val;
   }

   public TypeDescriptor getMetadata() {
      return metadata;
   }

   public void setMetadata(TypeDescriptor val) {
      metadata = val;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("(cis.cm.scm.ConfigurationDefinition) {\n");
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
      buf.append("metadata = ");
      // Unlike the array fields, metadata is a single object. Null prints as null; otherwise its
      // text goes through StringUtil.indent with false as the second argument, and no type header
      // or brackets are added around it.
      if (this.getMetadata() == null) {
         buf.append("null");
      } else {
         buf.append(StringUtil.indent("" + this.getMetadata(), false));
      }
      // metadata is the last field, so its line gets no comma before the closing brace.
      buf.append("\n");
      buf.append("}");
      return buf.toString();
   }
}
