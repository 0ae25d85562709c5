/*
 * Holds two in-transit encryption settings, an on/off flag and a rekey interval, both boxed so
 * either may be null when unset. The flag has two getters, isEnabled and getEnabled, which return
 * the same field. toString prints the inherited dynamic data, then both fields in that order.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public class DataInTransitEncryptionConfigImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig {
   private static final long serialVersionUID = 1L;

   private Boolean enabled;

   /**
    * Integer, so null is allowed; no check here rejects zero or negative values.
    */
   private Integer rekeyInterval;

   public DataInTransitEncryptionConfigImpl() {
   }

   public DataInTransitEncryptionConfigImpl(
      Boolean enabled,
      Integer rekeyInterval
   ) {
      this.enabled = enabled;
      this.rekeyInterval = rekeyInterval;
   }

   @Override
   public Boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public Boolean getEnabled() {
      return this.enabled;
   }

   @Override
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public Integer getRekeyInterval() {
      return this.rekeyInterval;
   }

   @Override
   public void setRekeyInterval(Integer rekeyInterval) {
      this.rekeyInterval = rekeyInterval;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.vsan.DataInTransitEncryptionConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // Uses isEnabled, so a null flag prints as "enabled = null".
      objString.append("enabled = ").append(this.isEnabled()).append(",\n");
      objString.append("   ");
      // rekeyInterval is last: no comma follows, and the closing brace goes on the next line.
      objString.append("rekeyInterval = ").append(this.getRekeyInterval());
      objString.append("\n").append("}");

      return objString.toString();
   }
}
