/*
 * Wraps a single string, ddpRatio, in a data object that also carries the dynamic type and
 * properties inherited from DynamicDataImpl. The value is stored and returned unchanged, never
 * parsed or checked. toString prints it after the inherited fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MetadataResiliencyConfig;

/**
 * Implementation of vim.vsan.MetadataResiliencyConfig
 */
public class MetadataResiliencyConfigImpl extends DynamicDataImpl implements MetadataResiliencyConfig {

   /**
    * Fixed serial version; changing it breaks deserialization of instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Kept as a raw string, so any text is accepted, including empty or null.
    */
   private String ddpRatio;

   public MetadataResiliencyConfigImpl() {
   }

   public MetadataResiliencyConfigImpl(
      String ddpRatio
   ) {
      this.ddpRatio = ddpRatio;
   }

   @Override
   public String getDdpRatio() {
      return ddpRatio;
   }

   @Override
   public void setDdpRatio(String ddpRatio) {
      this.ddpRatio = ddpRatio;
   }

   @Override
   public String toString() {
      // Capacity 120 is only a starting size; the builder grows when needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.MetadataResiliencyConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // As the sole own field, it ends with a newline and no comma; a null value prints as null.
      objString.append("   ").append("ddpRatio = ").append(getDdpRatio()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
