/*
 * A serializable data object that carries two storage-efficiency flags: a required deduplication
 * flag and an optional compression flag. Annotations tie it to a wire type name and fix the order
 * of its two properties. Plain accessors read and write the public fields, and toString renders
 * the inherited dynamic fields followed by both flags.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("VsanDataEfficiencyConfig")
@data
@propertyOrder({

    "dedupEnabled",

    "compressionEnabled"

})

public class DataEfficiencyConfig extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Primitive, so it reads false after the no-arg constructor and can never be unset.
   public boolean dedupEnabled;

   // Nullable wrapper; null means the value was not given, which matches the @optional marks on
   // its accessors.
   public Boolean compressionEnabled;

   public DataEfficiencyConfig() {

   }

   public DataEfficiencyConfig(

      boolean dedupEnabled,

      Boolean compressionEnabled

   ) {
      this.dedupEnabled = dedupEnabled;

      this.compressionEnabled = compressionEnabled;

   }

   @versionClass(version10.class)
   public boolean isDedupEnabled() {
      return this.dedupEnabled;
   }

   @versionClass(version10.class)
   public void setDedupEnabled(boolean dedupEnabled) {
      this.dedupEnabled = dedupEnabled;
   }

   // Deprecated alias that returns the same field as getCompressionEnabled.
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isCompressionEnabled() {
      return this.compressionEnabled;
   }

   @optional
   @versionClass(version10.class)
   public Boolean getCompressionEnabled() {
      return this.compressionEnabled;
   }

   @optional
   @versionClass(version10.class)
   public void setCompressionEnabled(Boolean compressionEnabled) {
      this.compressionEnabled = compressionEnabled;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(80 * 2);
      objString.append("(vim.vsan.DataEfficiencyConfig) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n"); //$NON-NLS-1$
         // A comma follows each entry but the last, so two dynamic properties produce exactly one
         // comma.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true) ); //$NON-NLS-1$ //$NON-NLS-2$
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n"); //$NON-NLS-1$
         }
         objString.append("   ").append("]"); //$NON-NLS-1$ //$NON-NLS-2$
      }
      objString.append(",\n");

      objString.append("   ").append("dedupEnabled = ").append(this.isDedupEnabled()).append(",\n");

      // An unset compressionEnabled prints as "null", because StringBuilder appends a null Boolean
      // that way.
      objString.append("   ").append("compressionEnabled = ").append(this.isCompressionEnabled()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
