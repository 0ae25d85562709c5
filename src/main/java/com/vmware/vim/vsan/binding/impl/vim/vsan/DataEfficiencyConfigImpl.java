/*
 * Holds a data-efficiency setting pair as a mutable value object: a primitive dedup flag and an
 * optional compression flag. It is built either empty or through the two-argument constructor. The
 * setters replace values with no checks, and toString prints the inherited dynamic type and
 * dynamic properties followed by both flags in an indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;

public class DataEfficiencyConfigImpl extends DataEfficiencyConfig {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive, so it reads false until set; compressionEnabled, a Boolean, reads null instead.
    */
   private boolean dedupEnabled;
   private Boolean compressionEnabled;

   public DataEfficiencyConfigImpl() {
   }

   public DataEfficiencyConfigImpl(boolean dedupEnabled,
                                   Boolean compressionEnabled) {

      this.dedupEnabled = dedupEnabled;
      this.compressionEnabled = compressionEnabled;
   }

   public boolean isDedupEnabled() {
      return this.dedupEnabled;
   }

   public void setDedupEnabled(boolean dedupEnabled) {
      this.dedupEnabled = dedupEnabled;
   }

   /**
    * Returns the same field as getCompressionEnabled. The result is null when unset, so unboxing
    * it to a boolean throws in that case.
    */
   public Boolean isCompressionEnabled() {
      return this.compressionEnabled;
   }

   public Boolean getCompressionEnabled() {
      return this.compressionEnabled;
   }

   public void setCompressionEnabled(Boolean compressionEnabled) {
      this.compressionEnabled = compressionEnabled;
   }

   /**
    * Prints dynamicType, then the dynamicProperty array or null, then dedupEnabled and
    * compressionEnabled in that order, each field line indented three spaces. A null
    * compressionEnabled prints as null. The initial capacity of 160 only pre-sizes the builder.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.DataEfficiencyConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // Null prints as null. Otherwise each element goes on its own line with a comma after all
      // but the last, and an empty array prints only the brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty)");
         objString.append(" [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dedupEnabled");
      objString.append(" = ");
      objString.append(isDedupEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("compressionEnabled");
      objString.append(" = ");
      objString.append(isCompressionEnabled());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
